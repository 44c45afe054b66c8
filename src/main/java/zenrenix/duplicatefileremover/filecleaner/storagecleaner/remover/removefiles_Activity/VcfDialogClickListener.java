/*
 * Follows the same dialog flow as the APK and video screens, with the same layout and view ids.
 * Each tap builds a new Dialog and hands it, with this listener, to the confirm and cancel
 * listeners. Those listeners reach the VCF activity through this listener's activity field.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the confirm dialog for the VCF screen; the confirm button starts DeleteVcfDuplicatesTask and cancel
 * only dismisses.
 */
class VcfDialogClickListener implements View.OnClickListener {
    final removefiles_VCFActivity activity;

    VcfDialogClickListener(removefiles_VCFActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(2131427393);
        // A ColorDrawable of 0 is fully transparent in ARGB, so the window adds no background of
        // its own around the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView up = dialog.findViewById(2131231021);
        TextView mid = dialog.findViewById(2131231019);
        LinearLayout cancel = dialog.findViewById(2131230780);
        ((LinearLayout) dialog.findViewById(2131230782)).setOnClickListener(new VcfDialogConfirmClickListener(this, dialog));
        cancel.setOnClickListener(new VcfDialogCancelClickListener(this, dialog));
        // Nothing runs until a button is tapped, because each child listener acts only on its own
        // dialog.
        dialog.show();
    }
}
