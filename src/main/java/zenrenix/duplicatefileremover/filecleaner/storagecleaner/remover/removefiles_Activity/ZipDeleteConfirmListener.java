/*
 * Handles the confirm button of the zip delete dialog. It first starts a new ZipDeleteTask on the
 * activity reached through the dialog listener, then dismisses the dialog, then calls that
 * activity's showInterstitial.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class ZipDeleteConfirmListener implements View.OnClickListener
{
    final Dialog dialog;
    final ZipDialogClickListener listener;

    ZipDeleteConfirmListener(ZipDialogClickListener listener, Dialog dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }

    public void onClick(android.view.View view)
    {
        this.listener.activity.new ZipDeleteTask().execute(new Void[0]);
        this.dialog.dismiss();
        this.listener.activity.showInterstitial();
    }
}
