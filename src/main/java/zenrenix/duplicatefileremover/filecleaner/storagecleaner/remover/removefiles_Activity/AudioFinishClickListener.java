/*
 * Closes removefiles_AudioActivity by calling finish() on it whenever the view this listener is
 * set on is clicked.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

class AudioFinishClickListener implements View.OnClickListener {
    final removefiles_AudioActivity activity;

    AudioFinishClickListener(removefiles_AudioActivity removefiles_AudioActivity) {
        this.activity = removefiles_AudioActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
