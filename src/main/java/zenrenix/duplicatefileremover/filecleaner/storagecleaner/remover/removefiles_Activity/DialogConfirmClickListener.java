/*
 * Handles the confirm button of the video delete dialog: it starts deletion, closes the dialog,
 * then shows the Google interstitial if one has loaded.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final VideoDeleteDialogClickListener owner;
    final Dialog dialog;

    DialogConfirmClickListener(VideoDeleteDialogClickListener deleteDialogOwner, Dialog dialog) {
        this.owner = deleteDialogOwner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // VideoDeleteTask is an inner class, so it is created on the activity reached through
        // owner.
        this.owner.activity.new VideoDeleteTask().execute(new Void[0]);
        this.dialog.dismiss();
        this.owner.activity.showInterstitial();
    }
}
