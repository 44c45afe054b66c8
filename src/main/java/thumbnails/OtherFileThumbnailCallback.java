/*
 * Receives loading events for one other-file row. On success the bitmap is scaled to a square of
 * the adapter's thumbSize and shown in the holder's thumbnail; the start, failure and cancel
 * events do nothing.
 */
package thumbnails;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Load image display callback
 * @see	OtherFileListAdapter
 */
class OtherFileThumbnailCallback implements ImageLoadingListener
{

    final OtherFileListAdapter.OtherFileViewHolder holder;
    OtherFileThumbnailCallback(OtherFileListAdapter.OtherFileViewHolder holder)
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
        // The aspect ratio is not kept: a 300x500 bitmap with thumbSize 80 becomes 80x80.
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
