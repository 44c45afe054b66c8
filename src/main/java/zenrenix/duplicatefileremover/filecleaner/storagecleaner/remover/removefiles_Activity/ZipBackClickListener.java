/*
 * Click handler that finishes the removefiles_ZipActivity it was built with, closing that screen.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;

class ZipBackClickListener implements View.OnClickListener
{
    final removefiles_ZipActivity activity;

    ZipBackClickListener(removefiles_ZipActivity activity)
    {this.activity = activity;}

    public void onClick(android.view.View view)
    {
        this.activity.finish();
    }
}
