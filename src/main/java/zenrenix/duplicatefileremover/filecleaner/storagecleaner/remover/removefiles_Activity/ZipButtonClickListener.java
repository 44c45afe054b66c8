package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for a MainActivity button that starts removefiles_ZipActivity. It does not call
 * showInterstitialAd after the launch.
 */
class ZipButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    ZipButtonClickListener(MainActivity remove_filemanager) {
        this.activity = remove_filemanager;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, removefiles_ZipActivity.class));
    }
}
