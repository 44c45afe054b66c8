package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the VCF dialog; it only closes the dialog.
 */
class ApkDialogCancelClickListener implements View.OnClickListener {
    final VcfDialogClickListener dialogListener;
    final Dialog dialog;

    ApkDialogCancelClickListener(VcfDialogClickListener ap, Dialog dialog) {
        this.dialogListener = ap;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
