/*
 * Video lifecycle callback for a Google native ad's VideoController; it keeps the
 * ZipAdLoaderListener passed in, and every other callback keeps the superclass behaviour.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() only to call the superclass version.
 */
class ZipVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final ZipAdLoaderListener loaderListener;

    ZipVideoCallback(ZipAdLoaderListener zipAdLoaderListener) {
        this.loaderListener = zipAdLoaderListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
