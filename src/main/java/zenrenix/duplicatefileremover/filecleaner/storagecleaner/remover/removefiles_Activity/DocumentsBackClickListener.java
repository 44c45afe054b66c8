/*
 * Keeps the documents activity given at construction and finishes it on any click of the view this
 * listener is set on.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

/**
 * Back button that closes the documents screen.
 */
class DocumentsBackClickListener implements View.OnClickListener {
    final removefiles_DocumentsActivity activity;

    DocumentsBackClickListener(removefiles_DocumentsActivity documentsActivity) {
        this.activity = documentsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
