/*
 * Mirrors a video row's check box into the matching item map, storing "yes" or "no" under "check"
 * at the holder's current position in the owning VideoListAdapter's list.
 */
package thumbnails;

import android.widget.CompoundButton;

/**
 * If item checked at list view select this item
 * @see VideoListAdapter
 */
class VideoCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final VideoListAdapter adapter;
    final VideoListAdapter.VideoViewHolder holder;

    VideoCheckListener(VideoListAdapter.VideoViewHolder holder, VideoListAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Fires for taps and for setChecked in bind alike.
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
