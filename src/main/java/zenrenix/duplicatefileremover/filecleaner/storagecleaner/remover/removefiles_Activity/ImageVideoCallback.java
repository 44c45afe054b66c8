/*
 * Video lifecycle callback set on a native ad's VideoController for the image screen. onVideoEnd
 * only calls its base method.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.VideoController;

class ImageVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final ImageNativeAdListener listener;

    ImageVideoCallback(ImageNativeAdListener imageNativeAdListener) {
        this.listener = imageNativeAdListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
