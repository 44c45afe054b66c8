/*
 * Video lifecycle callback set on a native ad's VideoController. Its only override, onVideoEnd,
 * calls the base implementation and adds nothing of its own.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.VideoController;

class DocumentsVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final DocumentsNativeAdListener listener;

    DocumentsVideoCallback(DocumentsNativeAdListener documentsNativeAdListener) {
        this.listener = documentsNativeAdListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
