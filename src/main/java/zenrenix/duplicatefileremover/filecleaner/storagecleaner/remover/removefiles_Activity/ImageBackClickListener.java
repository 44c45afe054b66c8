/*
 * Back-button click handler for the image screen. It calls finish on the stored activity, which
 * closes it and returns to the activity beneath it.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
    final removefiles_ImageActivity activity;

    ImageBackClickListener(removefiles_ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
