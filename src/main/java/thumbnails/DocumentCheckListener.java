package thumbnails;

import android.widget.CompoundButton;

/**
 * Check listener for check box at document list view
 */
class DocumentCheckListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Kept but unused. Updates go through holder.adapter().
     */
    final DocumentListAdapter adapter;
    final DocumentListAdapter.DocumentViewHolder holder;

    /**
     * Bound to one holder for that holder's lifetime. The item it changes follows the holder's
     * current position.
     */
    DocumentCheckListener(DocumentListAdapter.DocumentViewHolder holder, DocumentListAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Callback method to be invoked when the checked state of the check box has changed
     * @param buttonView The compound button view whose state has changed
     * @param isChecked The new checked state of buttonView
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Also fires from setChecked in bind. That write repeats the value just read, so the map
        // stays the same.
        if(isChecked)
        {
            holder.adapter().items.get(holder.position).put("check","yes");
        }
        else
        {
            holder.adapter().items.get(holder.position).put("check","no");
        }
    }
}
