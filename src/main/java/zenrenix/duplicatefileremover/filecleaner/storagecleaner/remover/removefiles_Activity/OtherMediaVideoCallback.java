package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Media-content video callback for OtherUnifiedNativeAdPopulator; it only forwards to the base
 * class and keeps a reference to the populator.
 */
class OtherMediaVideoCallback extends com.google.android.gms.ads.l_2.a_2 {
    final OtherUnifiedNativeAdPopulator populator;

    OtherMediaVideoCallback(OtherUnifiedNativeAdPopulator populator) {
        this.populator = populator;
    }

    @Override
    public void a() {
        super.a();
    }
}
