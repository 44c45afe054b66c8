/*
 * Click handler for a MainActivity button that starts removefiles_OtherActivity. It does not call
 * showInterstitialAd after the launch.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Intent;
import android.view.View;

class OtherButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    OtherButtonClickListener(MainActivity remove_filemanager) {
        this.activity = remove_filemanager;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, removefiles_OtherActivity.class));
    }
}
