/*
 * Robolectric tests of LetsGoActivity that share one FilesHost across the class, started before
 * the first test and stopped after the last. Before each test, FileProvider's cached roots are
 * cleared, the app list URL is pointed at the host and a fresh activity is set up, so every test
 * starts from the screen's first state. The tests cover the app grid and its store links, rate,
 * share, start, the double back press and the storage permission request.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import filehost.FilesHost;
import testsupport.FileProviderRoots;
import testsupport.Loop;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LetsGoTest {
    private static final String PACKAGE = "zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover";
    private static FilesHost host;
    private LetsGoActivity activity;

    @BeforeClass
    public static void startHost() throws Exception {
        host = new FilesHost();
    }

    @AfterClass
    public static void stopHost() {
        host.stop();
    }

    @Before
    public void open() throws ReflectiveOperationException {
        // The share test builds a content URI for a file in this test's new cache folder, and that
        // URI needs the fresh roots.
        FileProviderRoots.forget();
        UrlConfig.APP_LIST_URL = host.url("/apps/RemoveDuplicateFiles/AppList.json");
        activity = Robolectric.buildActivity(LetsGoActivity.class).setup().get();
    }

    @Test
    public void listsTheAppsWithoutTheirPackageAndATapOpensTheStorePage() {
        RecyclerView grid = activity.findViewById(R.id.rv_image);
        // The grid fills only after the app list is fetched on another thread, so the looper runs
        // in 20 ms steps until three rows are bound.
        Loop.until(() -> grid.getChildCount() == 3, Duration.ofMillis(20));
        assertEquals("Photo Editor", title(grid, 0));
        assertEquals("Music Player", title(grid, 1));
        assertEquals("Phone Cleaner", title(grid, 2));

        // Row 1 is Music Player. The asserted URI shows that its package comes from the list, even
        // though the title shown leaves the package out.
        grid.getChildAt(1).findViewById(R.id.container).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.musicplayer"), store.getData());
    }

    @Test
    public void rateOpensTheMarketAndWithoutAStoreSaysSo() {
        activity.findViewById(R.id.rate_btn).performClick();
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(activity).getNextStartedActivity().getData());

        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // second tap reaches the no-store toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate_btn).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheIconThroughTheFileProvider() {
        activity.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(PACKAGE + ".provider", stream.getAuthority());
        // The share also writes the icon as image.png in the external cache; a length above zero
        // shows its bytes were written, not just the URI built.
        assertTrue(new File(activity.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void startOpensTheHomeScreen() {
        activity.findViewById(R.id.start_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        activity.onBackPressed();
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the clock on two seconds lets the first press's window lapse. The next press then
        // counts as a new first press, and only the third, right after it, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStoragePermissionIsAskedForAgain() {
        ShadowActivity shadow = shadowOf(activity);
        // The activity asks for storage permission while it is set up, so the request is already
        // recorded here.
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, first.requestedPermissions[0]);

        // Denied with "don't ask again": asking again would be denied at once, over and over.
        activity.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertSame(first, shadow.getLastRequestedPermission());

        // Once a rationale would be shown, the same denial makes the activity ask again, which
        // records a new request object.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(first.requestedPermissions[0], true);
        activity.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest second = shadow.getLastRequestedPermission();
        assertNotSame(first, second);

        // A grant ends the asking: no further request follows.
        activity.onRequestPermissionsResult(1, second.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertSame(second, shadow.getLastRequestedPermission());
    }

    /**
     * Rows are read by child index; here all three items are bound, so index and list position
     * match.
     */
    private static String title(RecyclerView grid, int row) {
        return ((TextView) grid.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }
}
