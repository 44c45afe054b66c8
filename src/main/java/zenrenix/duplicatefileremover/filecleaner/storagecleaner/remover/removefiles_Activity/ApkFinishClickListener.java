package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

/**
 * Closes the APK screen.
 */
class ApkFinishClickListener implements View.OnClickListener {
    final removefiles_ApkActivity activity;

    ApkFinishClickListener(removefiles_ApkActivity ap) {
        this.activity = ap;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
