package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.view.View;

/**
 * Rate button handler that opens this app's store page through a market URI; openUrl handles a
 * missing store app.
 */
class OpenPlayStoreListener implements View.OnClickListener {
    final LetsGoActivity activity;

    OpenPlayStoreListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("market://details?id=" + activity.getPackageName());
    }
}
