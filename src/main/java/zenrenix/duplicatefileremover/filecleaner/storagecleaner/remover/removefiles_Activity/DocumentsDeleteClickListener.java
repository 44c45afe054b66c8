/*
 * Each click builds a new dialog from a layout resource, wires its two clickable rows and shows
 * it, so no dialog is kept between clicks.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the confirm-delete dialog for the documents screen. Confirm starts the delete task, closes
 * the dialog and shows the admob interstitial; cancel only closes it.
 */
class DocumentsDeleteClickListener implements View.OnClickListener {
    final removefiles_DocumentsActivity activity;

    DocumentsDeleteClickListener(removefiles_DocumentsActivity documentsActivity) {
        this.activity = documentsActivity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(2131427393);
        // A ColorDrawable of colour 0 makes the window background transparent, so only the
        // layout's own drawing shows around its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((LinearLayout) dialog.findViewById(2131230782)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DocumentsDeleteTask is an inner class of the activity, so it is created through
                // that activity instance; the task is started before the dialog closes and the
                // interstitial is shown.
                activity.new DocumentsDeleteTask().execute(new Void[0]);
                dialog.dismiss();
                activity.showAdmobInterstitial();
            }
        });
        ((LinearLayout) dialog.findViewById(2131230780)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
