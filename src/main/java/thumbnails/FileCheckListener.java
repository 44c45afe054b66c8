/*
 * Mirrors a row's check box into its item map, writing "yes" or "no" under "check" at the holder's
 * current position in the owning FileListAdapter's list.
 */
package thumbnails;

import android.widget.CompoundButton;

/**
 * If item checked at list view select this item
 * @see	FileListAdapter
 */
class FileCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final FileListAdapter adapter;
    final FileListAdapter.FileViewHolder holder;

    FileCheckListener(FileListAdapter.FileViewHolder holder, FileListAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onCheckedChanged(CompoundButton bv, boolean isChecked)
    {
        // Also runs when bind calls setChecked, not only on taps.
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
