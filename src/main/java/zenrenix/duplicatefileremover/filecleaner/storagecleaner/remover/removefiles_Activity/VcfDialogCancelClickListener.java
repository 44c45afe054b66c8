/*
 * Cancel handler for the VCF confirm dialog. It only dismisses the dialog, so
 * DeleteVcfDuplicatesTask is not started.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class VcfDialogCancelClickListener implements View.OnClickListener {
    final VcfDialogClickListener dialogListener;
    final Dialog dialog;

    VcfDialogCancelClickListener(VcfDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
