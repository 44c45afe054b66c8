/*
 * Click handler for a MainActivity button. It starts removefiles_ApkActivity and then calls the
 * activity's showInterstitialAd, so the ad request comes after the screen launch.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Intent;
import android.view.View;

class ApkButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    ApkButtonClickListener(MainActivity remove_filemanager) {
        this.activity = remove_filemanager;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, removefiles_ApkActivity.class));
        // The ad is requested after startActivity has queued the APK screen, so the ad does not
        // hold up navigation.
        this.activity.showInterstitialAd();
    }
}
