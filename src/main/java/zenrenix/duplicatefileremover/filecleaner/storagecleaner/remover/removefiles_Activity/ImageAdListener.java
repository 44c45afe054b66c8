/*
 * AdMob ad listener for the image screen. When loading fails, it hides the activity's topAdLayout
 * and logs the error code under "DK's". Clicks and closes are also logged, and every other
 * callback only calls its base method.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class ImageAdListener extends AdListener {
    final removefiles_ImageActivity activity;

    ImageAdListener(removefiles_ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE takes the view out of layout, so no empty ad area is left on screen when nothing
        // could be loaded.
        this.activity.topAdLayout.setVisibility(View.GONE);
        Log.e("DK's", "Failed to load native ad: " + i);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("DK's", "native ad click : ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("DK's", "native ad closed : ");
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
