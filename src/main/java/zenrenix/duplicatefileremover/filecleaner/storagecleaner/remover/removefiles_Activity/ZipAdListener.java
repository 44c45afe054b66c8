package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Overrides a() only to call the superclass version.
 */
class ZipAdListener extends com.google.android.gms.ads.l_2.a_2 {
    final ZipAdLoaderListener loaderListener;

    ZipAdListener(ZipAdLoaderListener zipAdLoaderListener) {
        this.loaderListener = zipAdLoaderListener;
    }

    @Override
    public void a() {
        super.a();
    }
}
