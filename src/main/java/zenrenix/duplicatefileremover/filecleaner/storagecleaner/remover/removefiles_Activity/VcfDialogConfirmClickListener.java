/*
 * Confirm handler for the VCF dialog. It dismisses the dialog, runs a new DeleteVcfDuplicatesTask
 * on the activity, then calls showInterstitialAd.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class VcfDialogConfirmClickListener implements View.OnClickListener {
    final VcfDialogClickListener dialogListener;
    final Dialog dialog;

    VcfDialogConfirmClickListener(VcfDialogClickListener dialogListener, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // A fresh inner task instance is needed per tap, because an AsyncTask can be executed only
        // once.
        this.dialogListener.activity.new DeleteVcfDuplicatesTask().execute(new Void[0]);
        this.dialogListener.activity.showInterstitialAd();
    }
}
