package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * The dialog a scan screen shows while it searches storage.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, or the window refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        // Back and outside taps cannot close it, so the code that shows it must dismiss it.
        setCancelable(false);
    }
}
