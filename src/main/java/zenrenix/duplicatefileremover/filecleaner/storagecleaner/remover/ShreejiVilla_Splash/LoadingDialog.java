package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * Dialog fragment that shows the loading_dialog layout in a full-width, title-less window with a
 * transparent background.
 */
public class LoadingDialog extends DialogFragment {

    Dialog dialog;
    public LoadingDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before setContentView, otherwise the platform throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With a transparent background, only what the layout itself draws is visible instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.loading_dialog);
        // Set after the content, so the window spans the full screen width and wraps its height.
        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
