/*
 * AdMob ad listener for the documents screen. A failed load hides the activity's topAdLayout and
 * logs the error code under the tag "DK's". Clicks and closes are also logged, and the remaining
 * callbacks just defer to the base class.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class DocumentsAdListener extends AdListener {
    final removefiles_DocumentsActivity activity;

    DocumentsAdListener(removefiles_DocumentsActivity documentFilesActivity) {
        this.activity = documentFilesActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE removes the view from layout entirely, so the screen is laid out without that space
        // once no ad could be loaded.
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
