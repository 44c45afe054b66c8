package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callback that OtherUnifiedNativeAdPopulator attaches to each native ad's
 * VideoController. onVideoEnd only defers to the base class.
 */
class OtherMediaVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final OtherUnifiedNativeAdPopulator populator;

    OtherMediaVideoCallback(OtherUnifiedNativeAdPopulator populator) {
        this.populator = populator;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
