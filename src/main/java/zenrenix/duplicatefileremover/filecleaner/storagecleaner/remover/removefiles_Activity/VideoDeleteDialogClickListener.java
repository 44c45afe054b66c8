/*
 * Opens a confirmation step on the video screen before anything is deleted. It uses the same
 * layout and view ids as the APK and VCF dialogs, and passes itself and the Dialog to both child
 * listeners.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the video delete dialog from the shared layout; confirm starts VideoDeleteTask, cancel
 * only dismisses.
 */
class VideoDeleteDialogClickListener implements View.OnClickListener {
    final removefiles_VideoActivity activity;

    VideoDeleteDialogClickListener(removefiles_VideoActivity cm_vaa) {
        this.activity = cm_vaa;
    }

    public void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        // A new Dialog is created per tap; nothing is cached between clicks.
        dialog.setContentView(2131427393);
        // A ColorDrawable of 0 is fully transparent in ARGB, so only the layout's own background
        // is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView up = dialog.findViewById(2131231021);
        TextView mid = dialog.findViewById(2131231019);
        LinearLayout cancel = dialog.findViewById(2131230780);
        ((LinearLayout) dialog.findViewById(2131230782)).setOnClickListener(new VideoDeleteConfirmClickListener(this, dialog));
        cancel.setOnClickListener(new VideoDeleteCancelClickListener(this, dialog));
        dialog.show();
    }
}
