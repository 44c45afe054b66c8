/*
 * Handles the cancel button of an audio confirmation dialog. A click only dismisses the dialog, so
 * no task starts and no file is touched.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class AudioCancelListener implements View.OnClickListener
{
    final Dialog dialog;
    final AudioDialogClickListener listener;

    AudioCancelListener(AudioDialogClickListener listener, Dialog dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }

    public void onClick(android.view.View view)
    {
        this.dialog.dismiss();
    }
}
