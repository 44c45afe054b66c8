/*
 * Checks the main menu under Robolectric: each of eight buttons starts its own scan screen, the ad
 * container ends hidden after the ad load fails, and a denied storage permission is requested
 * again only when the system says a rationale should be shown. Each test builds a fresh activity
 * through setup, which runs the lifecycle from create to resume; that is where the first
 * permission request is made.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Loop;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are paired by index, so button i must start screen i; a change in either
        // order must be made in both.
        int[] buttons = {R.id.image_button, R.id.audio_button, R.id.video_button, R.id.documents_button,
                R.id.apk_button, R.id.zip_button, R.id.vcf_button, R.id.other_button};
        Class<?>[] screens = {removefiles_ImageActivity.class, removefiles_AudioActivity.class, removefiles_VideoActivity.class,
                removefiles_DocumentsActivity.class, removefiles_ApkActivity.class, removefiles_ZipActivity.class,
                removefiles_VCFActivity.class, removefiles_OtherActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each intent is taken off the queue as it is read, so every click is checked against
            // only the intent that it started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void hidesTheAdSlotWhenNoAdComes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait is the whole assertion: the ad load ends in failure, and the test passes only
        // once the container's visibility is GONE.
        Loop.until(() -> main.findViewById(R.id.ad_container).getVisibility() == View.GONE);
    }

    @Test
    public void deniedStoragePermissionIsAskedForAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // The request made during setup is the baseline; comparing later requests to it by
        // identity shows whether a new request was made.
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        // Denied with "don't ask again": asking again would be denied at once, over and over.
        main.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertSame(first, shadow.getLastRequestedPermission());

        // With a rationale to show, the same denial must now lead to a new request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(first.requestedPermissions[0], true);
        main.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest second = shadow.getLastRequestedPermission();
        assertNotSame(first, second);
        // A grant must not trigger another request, so the last request stays the same object.
        main.onRequestPermissionsResult(1, second.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertSame(second, shadow.getLastRequestedPermission());
    }
}
