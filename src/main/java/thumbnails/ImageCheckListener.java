package thumbnails;

import android.widget.CompoundButton;

/**
 * If item checked at list view select this item
 * @see ImageListAdapter
 */
class ImageCheckListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Kept but unused. Updates go through holder.adapter().
     */
    final ImageListAdapter adapter;
    /**
     * Each click reads holder.position, so the change lands on the item the holder shows now.
     */
    final ImageListAdapter.ImageViewHolder holder;

    /**
     * Bound to one holder for that holder's lifetime. The item it changes follows the holder's
     * current position.
     */
    ImageCheckListener(ImageListAdapter.ImageViewHolder holder, ImageListAdapter adapter)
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
            // The "check" value is always the string "yes" or "no", never a boolean.
            holder.adapter().items.get(holder.position).put("check","yes");
        }
        else
        {
            holder.adapter().items.get(holder.position).put("check","no");
        }
    }
}
