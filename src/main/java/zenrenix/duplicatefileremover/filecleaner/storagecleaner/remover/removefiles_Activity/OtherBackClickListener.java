/*
 * Back-button click handler for the other-files screen. It calls finish on the stored activity,
 * closing it and returning to the activity beneath it.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

class OtherBackClickListener implements View.OnClickListener {
    final removefiles_OtherActivity activity;

    OtherBackClickListener(removefiles_OtherActivity otherActivity) {
        this.activity = otherActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
