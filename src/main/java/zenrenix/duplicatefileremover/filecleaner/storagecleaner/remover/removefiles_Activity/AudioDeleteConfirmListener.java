/*
 * Handles the confirm button of the audio delete dialog. It dismisses the dialog, then starts a
 * fresh AudioDeleteTask on the activity reached through the dialog listener. Last, it asks that
 * activity to show its interstitial, which happens only if one has loaded.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.view.View;

class AudioDeleteConfirmListener implements View.OnClickListener
{
    final Dialog dialog;
    final AudioDialogClickListener listener;

    AudioDeleteConfirmListener(AudioDialogClickListener listener, Dialog dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }

    public void onClick(android.view.View view)
    {
        this.dialog.dismiss();
        this.listener.activity.new AudioDeleteTask().execute(new Void[0]);
        this.listener.activity.showInterstitialAd();
    }
}
