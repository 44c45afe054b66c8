/*
 * Handles image-loader events for one file row. When a bitmap finishes loading, it is resized to
 * the adapter's thumbSize square and placed in the holder's thumbnail; the other three events are
 * left empty.
 */
package thumbnails;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Load image display callback
 * @see	FileListAdapter
 */
class FileThumbnailCallback implements ImageLoadingListener
{

    final FileListAdapter.FileViewHolder holder;
    FileThumbnailCallback(FileListAdapter.FileViewHolder holder)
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
        // Filtered scaling to thumbSize by thumbSize, so 640x480 at thumbSize 96 gives 96x96;
        // thumbSize must be above zero.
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
