/*
 * Writes a row's check box state into its item map as "check" = "yes" or "no". The holder's
 * position at the time of the change picks the map from the owning OtherFileListAdapter's list.
 */
package thumbnails;

import android.widget.CompoundButton;

/**
 * If item checked at list view select this item
 * @see	OtherFileListAdapter
 */
class OtherFileCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final OtherFileListAdapter adapter;
    final OtherFileListAdapter.OtherFileViewHolder holder;

    OtherFileCheckListener(OtherFileListAdapter.OtherFileViewHolder holder, OtherFileListAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Runs for user taps and for setChecked calls made in bind.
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
