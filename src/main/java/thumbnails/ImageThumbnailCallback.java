/*
 * Receives the universal image loader's loading events for one list row's image. Only completion
 * does anything; start, failure and cancel leave the row's view as it was.
 */
package thumbnails;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Load image display callback
 * @see ImageListAdapter
 */
class ImageThumbnailCallback implements ImageLoadingListener
{

    final ImageListAdapter.ImageViewHolder holder;
    ImageThumbnailCallback(ImageListAdapter.ImageViewHolder holder)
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
        // The loaded bitmap is scaled, with filtering, to a square of the adapter's thumbSize on
        // each side, whatever its own aspect ratio.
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
