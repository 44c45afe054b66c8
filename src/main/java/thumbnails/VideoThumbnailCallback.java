/*
 * Handles image-loader events for one video row by putting the loaded bitmap, scaled to the
 * adapter's thumbSize on both sides, into that row's thumbnail; start, failure and cancel need no
 * action.
 */
package thumbnails;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Load image display callback
 * @see	VideoListAdapter
 */
class VideoThumbnailCallback implements ImageLoadingListener
{

    final VideoListAdapter.VideoViewHolder holder;
    VideoThumbnailCallback(VideoListAdapter.VideoViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        // Reads thumbSize through the holder at completion time, so 1280x720 at thumbSize 128
        // gives a 128x128 thumbnail.
        holder.thumbnail.setImageBitmap(Bitmap.createScaledBitmap(loadedImage, holder.adapter().thumbSize, holder.adapter().thumbSize, true));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {

    }
}
