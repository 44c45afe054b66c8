package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.view.View;

/**
 * Share button handler that passes the click to LetsGoActivity.shareImage, which builds and sends
 * the share intent.
 */
class ShareImageListener implements View.OnClickListener {
    final LetsGoActivity activity;

    ShareImageListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage();
    }
}
