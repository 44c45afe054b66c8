/*
 * Handles the Cancel button of the image-screen delete dialog. A click dismisses the dialog it was
 * built with, without starting the DeleteFilesTask that ConfirmDeleteClickListener runs.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final ImageDeleteDialogListener dialogListener;

    CancelDialogClickListener(ImageDeleteDialogListener imageDeleteDialogListener, Dialog dialog) {
        this.dialogListener = imageDeleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
