/*
 * Opens the delete-confirmation dialog on the image screen. Each click builds a new Dialog owned
 * by the activity and attaches the confirm and cancel listeners to it.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ImageDeleteDialogListener implements View.OnClickListener {
    final removefiles_ImageActivity activity;

    ImageDeleteDialogListener(removefiles_ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(2131427393);
        // A color value of 0 is fully transparent, so only the inflated layout's own background
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView textView = (TextView) dialog.findViewById(2131231021);
        TextView messageView = (TextView) dialog.findViewById(2131231019);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(2131230780);
        ((LinearLayout) dialog.findViewById(2131230782)).setOnClickListener(new ConfirmDeleteClickListener(this, dialog));
        linearLayout.setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.show();
    }
}
