/*
 * Links the confirm button of the video dialog to the video screen, reached through the activity
 * field of the dialog listener that created it.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the video delete dialog; dismisses, starts VideoDeleteTask, then shows an
 * interstitial.
 */
class VideoDeleteConfirmClickListener implements View.OnClickListener {
    final VideoDeleteDialogClickListener dialogListener;
    final Dialog dialog;

    VideoDeleteConfirmClickListener(VideoDeleteDialogClickListener cm_vaa, Dialog dialog) {
        this.dialogListener = cm_vaa;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // A new inner VideoDeleteTask is built on the activity each time, since an AsyncTask
        // instance can be executed only once.
        this.dialogListener.activity.new VideoDeleteTask().execute(new Void[0]);
        // This calls the video activity's showInterstitial method, whereas the APK and VCF confirm
        // handlers call showInterstitialAd.
        this.dialogListener.activity.showInterstitial();
    }
}
