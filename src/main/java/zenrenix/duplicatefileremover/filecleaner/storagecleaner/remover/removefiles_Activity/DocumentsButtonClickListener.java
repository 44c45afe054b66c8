/*
 * Click handler for a MainActivity button that starts removefiles_DocumentsActivity. Unlike the
 * APK, audio, VCF and video buttons, it does not call showInterstitialAd.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Intent;
import android.view.View;

class DocumentsButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    DocumentsButtonClickListener(MainActivity remove_filemanager) {
        this.activity = remove_filemanager;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, removefiles_DocumentsActivity.class));
    }
}
