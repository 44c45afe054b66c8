/*
 * Cancel handler for the dialog built by VideoDeleteDialogClickListener. It only dismisses the
 * dialog, so VideoDeleteTask never starts from this button.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class VideoDeleteCancelClickListener implements View.OnClickListener {
    final VideoDeleteDialogClickListener dialogListener;
    final Dialog dialog;

    VideoDeleteCancelClickListener(VideoDeleteDialogClickListener cm_vaa, Dialog dialog) {
        this.dialogListener = cm_vaa;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
