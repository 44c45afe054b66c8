/*
 * Click handler for a MainActivity button. It starts removefiles_VideoActivity and then calls
 * showInterstitialAd, so the ad request follows the launch.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Intent;
import android.view.View;

class VideoButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    VideoButtonClickListener(MainActivity remove_filemanager) {
        this.activity = remove_filemanager;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, removefiles_VideoActivity.class));
        this.activity.showInterstitialAd();
    }
}
