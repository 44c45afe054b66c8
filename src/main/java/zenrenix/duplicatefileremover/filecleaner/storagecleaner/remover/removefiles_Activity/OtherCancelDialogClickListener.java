/*
 * Handles the Cancel button of the other-files delete dialog. A click dismisses the dialog passed
 * at construction, without starting the DeleteDuplicatesTask that OtherConfirmDeleteClickListener
 * runs.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class OtherCancelDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final OtherDeleteDialogListener dialogListener;

    OtherCancelDialogClickListener(OtherDeleteDialogListener otherDeleteDialogListener, Dialog dialog) {
        this.dialogListener = otherDeleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
