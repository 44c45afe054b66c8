package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.util.Log;

/**
 * Ad-event listener for the zip screen's native ad; on a load failure the placeholder is hidden.
 */
class ZipAdFailedListener extends com.google.android.gms.ads.b_2 {
    final removefiles_ZipActivity activity;

    ZipAdFailedListener(removefiles_ZipActivity activity) {
        this.activity = activity;
    }

    public void a(int i) {
        this.activity.adLayout.setVisibility(8);
        Log.e("QM's", "Failed to load native ad: " + i);
    }
}
