package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the VCF delete dialog.
 */
class ApkDialogConfirmClickListener implements View.OnClickListener {
    final VcfDialogClickListener dialogListener;
    final Dialog dialog;

    ApkDialogConfirmClickListener(VcfDialogClickListener ap, Dialog dialog) {
        this.dialogListener = ap;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed before the delete task starts so it cannot be pressed twice.
        this.dialog.dismiss();
        this.dialogListener.activity.new DeleteVcfDuplicatesTask().execute(new Void[0]);
        this.dialogListener.activity.showInterstitialAd();
    }
}
