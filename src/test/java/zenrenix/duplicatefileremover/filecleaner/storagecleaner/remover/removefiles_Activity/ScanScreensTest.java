/*
 * Eight per-type tests share the check routine, which takes the view ids that each layout uses and
 * the way a row opens its file. A null viewerType means the preview activity; otherwise a VIEW
 * intent with that MIME type and a FileProvider URI is expected. The remaining tests cover
 * cancelling the dialog, three copies, storage that is not a folder, and the back button. All
 * tests share files written to Robolectric's external storage.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import testsupport.FileProviderRoots;
import testsupport.Loop;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * Each scan screen, as Main starts it, over files made on external storage: it lists the two
 * copies of one content, a row tap opens the file, the check boxes choose what confirm deletes,
 * and the rescan shows what is left. Its ad slots are hidden once the ad stand-ins answer no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanScreensTest {

    /**
     * Runs before every test so that FileProvider roots kept from an earlier test are not reused
     * for this test's storage.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        FileProviderRoots.forget();
    }

    @Test
    public void imageScreen() throws IOException {
        // The null viewerType selects the preview check; a nonzero last id turns on the
        // five-second ad-slot check at the end of check.
        check(removefiles_ImageActivity.class, "jpg", R.id.recycle_view, R.id.no_files_found, R.id.delete_image, R.id.ad_template_header, R.id.inner_ad_template_header, null);
    }

    @Test
    public void audioScreen() throws IOException {
        // Passing 0 as the delayed slot id skips the five-second wait for this screen.
        check(removefiles_AudioActivity.class, "mp3", R.id.recycler_view, R.id.empty_view, R.id.deleteButton, R.id.banner_container, 0, "application/*");
    }

    @Test
    public void videoScreen() throws IOException {
        check(removefiles_VideoActivity.class, "mkv", R.id.recycler_List, R.id.empty_text, R.id.delete_button, R.id.admobnativeLayout, 0, "video/*");
    }

    @Test
    public void documentsScreen() throws IOException {
        check(removefiles_DocumentsActivity.class, "pdf", R.id.recycle_view, R.id.no_files_found, R.id.delete_image, R.id.ad_template_header, R.id.inner_ad_template_header, "application/*");
    }

    @Test
    public void apkScreen() throws IOException {
        check(removefiles_ApkActivity.class, "apk", R.id.recycler_view, R.id.empty_view, R.id.deleteButton, R.id.banner_container, 0, "application/*");
    }

    @Test
    public void zipScreen() throws IOException {
        check(removefiles_ZipActivity.class, "zip", R.id.recycler_List, R.id.empty_text, R.id.delete_button, R.id.admobnativeLayout, R.id.native_ad_container, "application/*");
    }

    @Test
    public void vcfScreen() throws IOException {
        check(removefiles_VCFActivity.class, "vcf", R.id.rvDuplicateList, R.id.vLastEmpty, R.id.imgDelete, R.id.top_adContainer, 0, "application/*");
    }

    @Test
    public void otherScreen() throws IOException {
        check(removefiles_OtherActivity.class, "nomedia", R.id.rvDuplicateList, R.id.vLastEmpty, R.id.imgDelete, R.id.top_adContainer, R.id.bannerContainer, "application/*");
    }

    @Test
    public void cancelDeletesNothing() throws IOException {
        // Same content in two folders gives exactly one duplicate pair for the audio screen.
        File first = write("a/one.wav", "same");
        File second = write("two.wav", "same");
        Activity screen = scanned(removefiles_AudioActivity.class);
        screen.findViewById(R.id.deleteButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog, leave both files in place, and keep both rows in the list.
        confirm.findViewById(R.id.dialog_cancel_button).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(first.exists() && second.exists());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void threeCopiesListTheFirstOnce() throws IOException {
        // Three copies of one content at three depths must each be listed, with none repeated.
        write("one.nomedia", "same");
        write("a/two.nomedia", "same");
        write("b/three.nomedia", "same");
        Activity screen = scanned(removefiles_OtherActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvDuplicateList);
        Loop.until(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // A set of the three row paths has size 3 only if no path appears twice.
        assertEquals(3, new HashSet<>(Arrays.asList(path(list, 0), path(list, 1), path(list, 2))).size());
    }

    @Test
    public void storageThatIsNoFolderShowsTheEmptyText() {
        // File.delete removes only an empty folder, so this also asserts that no earlier file
        // remains; after it, storage is no folder at all.
        assertTrue(Environment.getExternalStorageDirectory().delete());
        assertEquals(View.VISIBLE, scanned(removefiles_ImageActivity.class).findViewById(R.id.no_files_found).getVisibility());
        assertEquals(View.VISIBLE, scanned(removefiles_VideoActivity.class).findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.VISIBLE, scanned(removefiles_ZipActivity.class).findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void backButtonClosesTheScreen() {
        Activity screen = scanned(removefiles_ImageActivity.class);
        screen.findViewById(R.id.back_image).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * listId, emptyId, deleteId and the ad-slot ids are the ids of the screen under test;
     * delayedAdSlotId 0 means no delayed slot is checked.
     */
    private void check(Class<? extends Activity> type, String extension, int listId, int emptyId, int deleteId,
                       int adSlotId, int delayedAdSlotId, String viewerType) throws IOException {
        // Only deep and top may be listed: otherType has the same content but another extension,
        // and distinct has the right extension but no copy.
        File deep = write("a/b/copy." + extension, "same content");
        File top = write("copy." + extension, "same content");
        File otherType = write("c/copy.bin", "same content");
        File distinct = write("distinct." + extension, "other content");

        Activity screen = scanned(type);
        RecyclerView list = screen.findViewById(listId);
        // Polls until the list has laid out exactly its two rows.
        Loop.until(() -> list.getChildCount() == 2, Duration.ofMillis(20));
        // Compared as sets, because the test does not fix the row order.
        assertEquals(new HashSet<>(Arrays.asList(deep.getPath(), top.getPath())), new HashSet<>(Arrays.asList(path(list, 0), path(list, 1))));
        // Exactly one box is checked, so one copy is marked to keep and the other to delete.
        assertNotEquals(box(list, 0).isChecked(), box(list, 1).isChecked());
        assertEquals(View.GONE, screen.findViewById(emptyId).getVisibility());
        // The first ad slot is hidden once the ad's no-fill failure has arrived.
        assertEquals(View.GONE, screen.findViewById(adSlotId).getVisibility());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        if (viewerType == null) {
            assertEquals(removefiles_PhotoPreviewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(path(list, 0), opened.getStringExtra("path"));
        } else {
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(viewerType, opened.getType());
            assertEquals(FileProvider.getUriForFile(screen, screen.getPackageName() + ".provider", new File(path(list, 0))), opened.getData());
            // The viewer must receive read access to the URI, or it could not open the file.
            assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // With no app for the file, a toast says so instead of a crash.
            shadowOf(screen.getApplication()).checkActivities(true);
            list.getChildAt(0).performClick();
            assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
            // Switching the check off again lets later starts be recorded without needing an app
            // to handle them.
            shadowOf(screen.getApplication()).checkActivities(false);
        }

        // Swap the marks: the copy first listed "no" is the one confirm now deletes.
        int kept = box(list, 0).isChecked() ? 0 : 1;
        // Which file is kept and which is deleted is read before the clicks, because the clicks
        // swap the two check states.
        File keep = new File(path(list, kept));
        File delete = new File(path(list, 1 - kept));
        box(list, 0).performClick();
        box(list, 1).performClick();
        // The adapter on screen before the delete is saved so that it can be compared after the
        // rescan.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        screen.findViewById(deleteId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();

        // With one copy deleted, the rescan finds no duplicates, so the empty text appears and the
        // list hides.
        Loop.until(() -> screen.findViewById(emptyId).getVisibility() == View.VISIBLE, Duration.ofMillis(20));
        assertFalse(delete.exists());
        // Confirm removes only the marked copy; files that were never listed must survive.
        assertTrue(keep.exists() && otherType.exists() && distinct.exists());
        assertEquals(View.GONE, list.getVisibility());
        // The rescan filled a list of its own, not the one the adapter on screen was reading.
        assertEquals(2, shown.getItemCount());
        if (delayedAdSlotId != 0) {
            // Five seconds of main-looper time lets the delayed ad load run and fail, which hides
            // its slot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(View.GONE, screen.findViewById(delayedAdSlotId).getVisibility());
        }
    }

    /**
     * Builds the screen and waits until the latest dialog has closed; this assumes the screen
     * shows a dialog while it scans.
     */
    private static Activity scanned(Class<? extends Activity> type) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        Loop.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    /**
     * Creates any missing parent folders and writes the content as UTF-8, replacing an existing
     * file of the same name.
     */
    private static File write(String name, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * getChildAt indexes laid-out child views, not adapter positions, so only rows on screen can
     * be read.
     */
    private static String path(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.path_text)).getText().toString();
    }

    private static CheckBox box(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.checkbox);
    }
}
