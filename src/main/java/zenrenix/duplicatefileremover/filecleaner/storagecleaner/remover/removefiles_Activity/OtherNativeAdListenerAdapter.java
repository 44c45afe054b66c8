package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.util.Log;

/**
 * Ad-event adapter for the "other" screen; most events only log or call the base class.
 */
class OtherNativeAdListenerAdapter extends com.google.android.gms.ads.b_2 {
    final removefiles_OtherActivity activity;

    OtherNativeAdListenerAdapter(removefiles_OtherActivity remove_othertype) {
        this.activity = remove_othertype;
    }

    public void E() {
        super.E();
        Log.e("QM's", "native ad click : ");
    }

    public void b() {
        super.b();
    }

    public void a() {
        super.a();
        Log.e("QM's", "native ad closed : ");
    }

    public void c() {
        super.c();
    }

    public void d() {
        super.d();
    }

    public void e() {
        super.e();
    }

    /**
     * On a load failure the placeholder is hidden and the error code is logged.
     */
    public void a(int i) {
        this.activity.topAdContainer.setVisibility(8);
        Log.e("QM's", "Failed to load native ad: " + i);
    }
}
