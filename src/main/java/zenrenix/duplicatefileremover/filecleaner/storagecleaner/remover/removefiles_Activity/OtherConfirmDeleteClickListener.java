package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button for the other-files screen. It starts the delete task, closes the dialog, then
 * shows the admob interstitial.
 */
class OtherConfirmDeleteClickListener implements View.OnClickListener {
    final Dialog dialog;
    final OtherDeleteDialogListener dialogListener;

    OtherConfirmDeleteClickListener(OtherDeleteDialogListener otherDeleteDialogListener, Dialog dialog) {
        this.dialogListener = otherDeleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The task is asynchronous, so the confirmation callback does not wait for the deletion.
        this.dialogListener.activity.new DeleteDuplicatesTask().execute(new Void[0]);
        this.dialog.dismiss();
        this.dialogListener.activity.showAdmobInterstitialAd();
    }
}
