package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Ad-event listener for the zip screen's native ad; on a load failure the placeholder is hidden.
 */
class ZipAdFailedListener extends AdListener {
    final removefiles_ZipActivity activity;

    ZipAdFailedListener(removefiles_ZipActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
        // GONE rather than INVISIBLE, so the failed ad leaves no empty space.
        this.activity.adLayout.setVisibility(8);
        // i is the error code the ad SDK passes in.
        Log.e("QM's", "Failed to load native ad: " + i);
    }
}
