package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the delete dialog. It starts the delete task, closes the dialog, then shows
 * the admob interstitial.
 */
class ConfirmDeleteClickListener implements View.OnClickListener {
    final Dialog dialog;
    final ImageDeleteDialogListener dialogListener;

    ConfirmDeleteClickListener(ImageDeleteDialogListener imageDeleteDialogListener, Dialog dialog) {
        this.dialogListener = imageDeleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The task runs asynchronously, so showAdmobInterstitial runs before the deletion has
        // finished.
        this.dialogListener.activity.new DeleteFilesTask().execute(new Void[0]);
        this.dialog.dismiss();
        this.dialogListener.activity.showAdmobInterstitial();
    }
}
