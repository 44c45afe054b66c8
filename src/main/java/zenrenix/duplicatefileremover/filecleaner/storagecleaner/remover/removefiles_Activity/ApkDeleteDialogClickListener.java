/*
 * Shows a confirmation dialog on the APK screen before anything is deleted. It builds the dialog
 * from a shared layout and wires one child view to ApkDeleteConfirmClickListener and another to
 * ApkDeleteCancelClickListener, then shows it. Both child listeners get this listener and the same
 * Dialog, so the confirm path can reach the activity's delete task.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ApkDeleteDialogClickListener implements View.OnClickListener {
    final removefiles_ApkActivity activity;

    ApkDeleteDialogClickListener(removefiles_ApkActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A new Dialog is built on each tap rather than reused.
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(2131427393);
        // A ColorDrawable of 0 is fully transparent in ARGB, so only the layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView up = dialog.findViewById(2131231021);
        TextView mid = dialog.findViewById(2131231019);
        LinearLayout cancel = dialog.findViewById(2131230780);
        ((LinearLayout) dialog.findViewById(2131230782)).setOnClickListener(new ApkDeleteConfirmClickListener(this, dialog));
        cancel.setOnClickListener(new ApkDeleteCancelClickListener(this, dialog));
        dialog.show();
    }
}
