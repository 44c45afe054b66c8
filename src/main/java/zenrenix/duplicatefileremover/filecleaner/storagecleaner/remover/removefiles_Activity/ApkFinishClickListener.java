package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

/**
 * Closes the APK screen on click by calling finish on the held removefiles_ApkActivity; nothing
 * else runs first.
 */
class ApkFinishClickListener implements View.OnClickListener {
    final removefiles_ApkActivity activity;

    ApkFinishClickListener(removefiles_ApkActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
