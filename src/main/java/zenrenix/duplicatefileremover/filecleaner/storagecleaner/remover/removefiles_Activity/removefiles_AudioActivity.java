/*
 * Finds audio files with identical contents on external storage and deletes marked copies.
 * onCreate sets up the views, a native banner ad, an interstitial and the buttons, then starts
 * AudioScanTask. That task MD5-hashes every mp3, wav, wma and ogg file off the main thread and
 * builds duplicateFiles, the path and check rows a new FileListAdapter shows.
 * AudioDeleteConfirmListener starts AudioDeleteTask, which deletes the "yes" rows' files and then
 * scans again. The scan and delete tasks share the three lists held as fields.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fileutils.FileFinder;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.UrlConfig;
import thumbnails.FileListAdapter;
import dialogs.LoadingDialog;

public class removefiles_AudioActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private ImageView deleteButton;
    FileListAdapter adapter;
    private ImageView backButton;
    private DisplayMetrics metrics;
    private int screenWidth = 0;

    /**
     * Holds each distinct checksum met in the current scan. Each is added together with a
     * uniqueFiles row holding the same value, so the two lists stay in step.
     */
    private List<String> checkSums = new ArrayList();
    /**
     * Holds one row per distinct checksum, with "check_sum" and the "path" of the first file that
     * had it. The scan looks up the original here when a repeat appears.
     */
    private List<HashMap<String, String>> uniqueFiles = new ArrayList();
    /**
     * Holds the rows behind the list, each with a "path" and a "check" of "yes" or "no".
     * AudioDeleteTask deletes the files of the "yes" rows. Every scan swaps in a new list.
     */
    private List<HashMap<String, String>> duplicateFiles = new ArrayList();
    private LoadingDialog loadingDialog;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    RelativeLayout bannerContainer;
    NativeBannerAd nativeBannerAd;

    /**
     * nativeBannerAd is set before loadAd is called, so the listener finds it assigned when the
     * load callback reads it.
     */
    private void loadBannerAd(Context context) {
        nativeBannerAd = new NativeBannerAd(this, UrlConfig.FB_NATIVE_BANNER_ID);
        nativeBannerAd.setAdListener(new AudioNativeAdListener(this, context));
        nativeBannerAd.loadAd();
    }

    /**
     * Feeds the file to MD5 1024 bytes at a time, so even long recordings are never held in memory
     * whole. The finally block closes the stream even when a read throws. The result is always 16
     * bytes. A file that can't be opened throws before the try.
     */
    public static byte[] computeMd5(String path) throws IOException, NoSuchAlgorithmException {
        FileInputStream fis = new FileInputStream(path);
        try {
            byte[] buffer = new byte[1024];
            MessageDigest complete = MessageDigest.getInstance("MD5");
            int numRead;
            do {
                numRead = fis.read(buffer);
                // End of stream reads as -1, which ends the loop without touching the digest.
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);
            return complete.digest();
        } finally {
            fis.close();
        }
    }

    /**
     * Produces 32 lowercase hex characters, two per digest byte. The scan treats equal strings as
     * identical file contents.
     */
    public static String md5Checksum(String path) throws IOException, NoSuchAlgorithmException {
        String result = "";
        byte[] md5bytes = computeMd5(path);
        for (byte c : md5bytes) {
            // Adding 0x100 forces three hex digits, so dropping the first keeps any leading zero.
            // For example, byte 0x05 gives 261, then "105", then "05". A byte of -128 masks to
            // 128, gives 384, then "180", then "80".
            result += Integer.toString((c & 0xFF) + 0x100, 16).substring(1);
        }
        return result;
    }

    /**
     * Passes four extensions without dots. Returns null, not an empty list, when rootPath is not a
     * directory.
     */
    private static List<File> findAudioFiles(String rootPath) {
        String[] exts = {"mp3", "wav", "wma", "ogg"};
        File root = new File(rootPath);
        if (root.isDirectory())
            //noinspection unchecked
            return (List<File>) FileFinder.find(root, exts, true);
        return null;
    }

    /**
     * Must run before loadInterstitialAd, which silently does nothing while the ad object is null.
     * The unit id is read from a string resource.
     */
    public void initInterstitialAd() {
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(2131558439));
        this.interstitialAd.setAdListener(new AudioInterstitialListener(this));
    }

    public void loadInterstitialAd() {
        if (this.interstitialAd != null)
            this.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Shows nothing unless the ad has finished loading. AudioDeleteConfirmListener calls this
     * right after starting the delete task.
     */
    public void showInterstitialAd() {
        if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_ad_list_view);
        // Assigned before the banner load starts, since both the error and load callbacks hide
        // this view.
        bannerContainer = findViewById(R.id.banner_container);
        loadBannerAd(this);
        initInterstitialAd();
        loadInterstitialAd();
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.deleteButton = (ImageView) findViewById(R.id.deleteButton);
        this.loadingDialog = new LoadingDialog(this);
        this.emptyView = (TextView) findViewById(R.id.empty_view);
        this.metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        // Holds the full width in pixels. The scan's adapter gets half: 720 on a 720-pixel-wide
        // screen becomes 360.
        this.screenWidth = this.metrics.widthPixels;
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(layoutManager);
        // This adapter is not attached to recyclerView. What the screen shows comes from the
        // adapter that AudioScanTask sets in onPostExecute.
        this.adapter = new FileListAdapter(this, this.duplicateFiles, this.screenWidth);
        this.deleteButton.setOnClickListener(new AudioDialogClickListener(this));
        this.backButton.setOnClickListener(new AudioFinishClickListener(this));
        // The first scan starts once the screen is built.
        new AudioScanTask().execute(new Void[0]);
    }

    private class AudioScanTask extends AsyncTask<Void, Void, Void> {
        private AudioScanTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before hashing starts. onPostExecute dismisses the dialog.
            removefiles_AudioActivity.this.loadingDialog.show();
        }

        /**
         * The rows go into a new list and the other two lists are cleared first, so a rescan after
         * deleting rebuilds them from the files that are left while the list on screen stays as it
         * is.
         */
        protected Void doInBackground(Void... params) {
            removefiles_AudioActivity.this.duplicateFiles = new ArrayList();
            removefiles_AudioActivity.this.uniqueFiles.clear();
            removefiles_AudioActivity.this.checkSums.clear();
            // Searches from the root of external storage.
            List<File> files = removefiles_AudioActivity.findAudioFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            // When nothing is found, duplicateFiles stays as the new empty list, and onPostExecute
            // shows the empty view.
            if (files == null) {
                return null;
            }
            // Each file is compared only with those before it in the list. Which copy counts as
            // first-seen, and so gets "yes", depends on the finder's order.
            for (int i = 0; i < files.size(); i++) {
                try {
                    String checkSum = removefiles_AudioActivity.md5Checksum(((File) files.get(i)).getAbsolutePath());

                    // A repeat checksum adds the current path as "no" and then the first-seen path
                    // as "yes", once. With three identical files A, B, C, the list becomes B no,
                    // A yes, C no.
                    if (removefiles_AudioActivity.this.checkSums.contains(checkSum)) {
                        HashMap<String, String> file = new HashMap();
                        file.put("path", ((File) files.get(i)).getAbsolutePath());
                        file.put("check", "no");
                        removefiles_AudioActivity.this.duplicateFiles.add(file);
                        for (int j = 0; j < removefiles_AudioActivity.this.uniqueFiles.size(); j++) {
                            if (removefiles_AudioActivity.this.uniqueFiles.get(j).get("check_sum").equals(checkSum)) {
                                HashMap<String, String> file1 = new HashMap();
                                file1.put("path", removefiles_AudioActivity.this.uniqueFiles.get(j).get("path"));
                                file1.put("check", "yes");
                                // HashMap.equals compares entries, so a second repeat of the same
                                // content still finds the earlier "yes" row for that path.
                                if (!removefiles_AudioActivity.this.duplicateFiles.contains(file1)) {
                                    removefiles_AudioActivity.this.duplicateFiles.add(file1);
                                }
                                break;
                            }
                        }
                    } else {
                        removefiles_AudioActivity.this.checkSums.add(checkSum);
                        HashMap<String, String> file = new HashMap();
                        file.put("check_sum", checkSum);
                        file.put("path", ((File) files.get(i)).getAbsolutePath());
                        removefiles_AudioActivity.this.uniqueFiles.add(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }

        @SuppressLint("WrongConstant")
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            removefiles_AudioActivity.this.loadingDialog.dismiss();
            // Setting a new adapter over the rebuilt list is how each scan's result reaches the
            // screen. It gets half the screen width.
            removefiles_AudioActivity.this.recyclerView.setAdapter(new FileListAdapter(removefiles_AudioActivity.this, removefiles_AudioActivity.this.duplicateFiles, removefiles_AudioActivity.this.screenWidth / 2));

            // An empty result covers three cases: no repeated content, no audio file found, or a
            // storage root that is not a directory.
            if (duplicateFiles.size() == 0) {
                removefiles_AudioActivity.this.emptyView.setVisibility(View.VISIBLE);
                removefiles_AudioActivity.this.recyclerView.setVisibility(View.GONE);
            } else {
                removefiles_AudioActivity.this.emptyView.setVisibility(View.GONE);
                removefiles_AudioActivity.this.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An AsyncTask instance runs only once, which is why the confirm listener builds a new task
     * for each delete. Its onPostExecute chains a new scan.
     */
    class AudioDeleteTask extends AsyncTask<Void, Void, Void> {
        AudioDeleteTask() {
            // Runs on the thread that creates the task. It points the adapter field at the current
            // duplicateFiles with the full screen width, without attaching it to recyclerView.
            removefiles_AudioActivity.this.adapter = new FileListAdapter(removefiles_AudioActivity.this, removefiles_AudioActivity.this.duplicateFiles, removefiles_AudioActivity.this.screenWidth);
        }

        protected Void doInBackground(Void... params) {
            int i = 0;
            while (i < removefiles_AudioActivity.this.duplicateFiles.size()) {
                try {
                    // Only "yes" rows are deleted. The scan gives that mark to the first-seen copy
                    // of each group, while "no" rows remain on disk.
                    if (((String) ((HashMap) removefiles_AudioActivity.this.duplicateFiles.get(i)).get("check")).equals("yes")) {
                        File deleteFile = new File((String) ((HashMap) removefiles_AudioActivity.this.duplicateFiles.get(i)).get("path"));
                        // A path that no longer exists is skipped. The result of delete is
                        // ignored, so a file that could not be removed reappears in the next scan.
                        if (deleteFile.exists()) {
                            deleteFile.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("exception", e.getMessage());
                }
                i++;
            }
            return null;
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Rescans from scratch, so the list matches the files left. For example, with two
            // identical files X and Y shown as Y no and X yes, deleting X leaves Y alone. The
            // group then drops out, and the empty view appears if nothing else repeats.
            new AudioScanTask().execute(new Void[0]);
        }
    }
}
