/*
 * On each click, builds a dialog from confirm_dialog1 and shows it. The confirm button gets an
 * AudioDeleteConfirmListener and the cancel button an AudioCancelListener, both constructed with
 * this listener and the dialog; what confirming or cancelling does is decided in those classes.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

class AudioDialogClickListener implements View.OnClickListener {
    final removefiles_AudioActivity activity;

    AudioDialogClickListener(removefiles_AudioActivity removefiles_AudioActivity) {
        this.activity = removefiles_AudioActivity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.confirm_dialog1);
        // ColorDrawable(0) is a fully transparent color, so the window draws no background of its
        // own behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView textView = (TextView) dialog.findViewById(R.id.text_two);
        TextView textView2 = (TextView) dialog.findViewById(R.id.text_one);
        LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.dialog_cancel_button);
        ((LinearLayout) dialog.findViewById(R.id.dialog_confirm_button)).setOnClickListener(new AudioDeleteConfirmListener(this, dialog));
        cancelButton.setOnClickListener(new AudioCancelListener(this, dialog));
        dialog.show();
    }
}
