/*
 * Opens the delete-confirmation dialog on the other-files screen. Every click creates a new Dialog
 * from the same layout and attaches confirm and cancel listeners bound to that dialog.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class OtherDeleteDialogListener implements View.OnClickListener {
    final removefiles_OtherActivity activity;

    OtherDeleteDialogListener(removefiles_OtherActivity otherActivity) {
        this.activity = otherActivity;
    }

    @Override
    public void onClick(View view) {
        // A new Dialog is built per click, so each listener closes only the instance it was given.
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(2131427393);
        // The transparent window background lets only the inflated layout's own shape and colours
        // show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textView = (TextView) dialog.findViewById(2131231021);
        TextView messageView = (TextView) dialog.findViewById(2131231019);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(2131230780);
        ((LinearLayout) dialog.findViewById(2131230782)).setOnClickListener(new OtherConfirmDeleteClickListener(this, dialog));
        linearLayout.setOnClickListener(new OtherCancelDialogClickListener(this, dialog));
        dialog.show();
    }
}
