/*
 * Cancel handler for the dialog built by ApkDeleteDialogClickListener. It only dismisses that
 * dialog, so no delete task starts and the activity state is left as it was.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class ApkDeleteCancelClickListener implements View.OnClickListener {
    final ApkDeleteDialogClickListener dialogListener;
    final Dialog dialog;

    ApkDeleteCancelClickListener(ApkDeleteDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
