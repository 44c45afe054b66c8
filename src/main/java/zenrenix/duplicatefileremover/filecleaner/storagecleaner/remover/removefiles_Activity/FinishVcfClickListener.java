/*
 * Closes the VCF screen on click by calling finish on the held removefiles_VCFActivity; nothing
 * else runs first.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

class FinishVcfClickListener implements View.OnClickListener {
    final removefiles_VCFActivity activity;

    FinishVcfClickListener(removefiles_VCFActivity vCFActivity) {
        this.activity = vCFActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
