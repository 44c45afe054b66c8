package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.content.Intent;
import android.view.View;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.MainActivity;

/**
 * Start button handler that opens MainActivity and then shows the interstitial if one has loaded.
 */
class OpenMainActivityListener implements View.OnClickListener {
    final LetsGoActivity activity;

    OpenMainActivityListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(activity, MainActivity.class);
        activity.startActivity(intent2);
        // Called after startActivity; it does nothing when no ad is loaded yet.
        activity.showInterstitialAd();
    }
}
