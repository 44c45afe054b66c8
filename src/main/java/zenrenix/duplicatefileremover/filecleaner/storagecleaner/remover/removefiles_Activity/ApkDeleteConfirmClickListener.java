/*
 * Links the dialog's confirm button to the APK screen's background delete work. It reaches that
 * screen through the activity field of the dialog listener that created it.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the APK delete dialog; dismisses, starts ApkDeleteTask, then shows an
 * interstitial.
 */
class ApkDeleteConfirmClickListener implements View.OnClickListener {
    final ApkDeleteDialogClickListener dialogListener;
    final Dialog dialog;

    ApkDeleteConfirmClickListener(ApkDeleteDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed before the task starts, so it cannot be tapped twice while the
        // delete runs.
        this.dialog.dismiss();
        // ApkDeleteTask is an inner class of the activity and is built on it as outer instance; a
        // new one is made per tap because an AsyncTask can be executed only once.
        this.dialogListener.activity.new ApkDeleteTask().execute(new Void[0]);
        this.dialogListener.activity.showInterstitialAd();
    }
}
