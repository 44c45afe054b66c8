/*
 * Click handler for a MainActivity button that starts removefiles_ImageActivity. It does not call
 * showInterstitialAd, unlike the APK, audio, VCF and video buttons.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Intent;
import android.view.View;

class ImageButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    ImageButtonClickListener(MainActivity remove_filemanager) {
        this.activity = remove_filemanager;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, removefiles_ImageActivity.class));
    }
}
