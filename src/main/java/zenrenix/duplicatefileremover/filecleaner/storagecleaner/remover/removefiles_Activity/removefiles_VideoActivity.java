/*
 * Finds duplicate video files under external storage by comparing MD5 checksums, lists them, and
 * deletes the entries marked "yes" on request. onCreate starts the ads, wires the delete button
 * and runs VideoScanTask, which hashes every file FileFinder returns for the listed extensions and
 * fills results with path/check maps shown by a new VideoListAdapter. VideoDeleteTask removes the
 * marked files and then runs a fresh VideoScanTask, so the list is rebuilt from disk after
 * deletion. checkSums, originals and results are reset at the start of each scan.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dialogs.LoadingDialog;
import fileutils.FileFinder;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.UrlConfig;
import thumbnails.VideoListAdapter;

public class removefiles_VideoActivity extends AppCompatActivity {
    /**
     * Created by initInterstitial and null until then, which loadInterstitial and showInterstitial
     * both check.
     */
    private InterstitialAd googleInterstitial;
    RelativeLayout adLayout;
    NativeBannerAd nativeBannerAd;

    private ImageView deleteButton;

    private RecyclerView recyclerView;
    private DisplayMetrics metrics;
    private LoadingDialog loadingDialog;
    private TextView emptyText;
    VideoListAdapter adapter;
    /**
     * Each distinct checksum seen in the current scan; it grows together with originals, so the
     * two hold the same checksums in the same order.
     */
    private List<String> checkSums = new ArrayList();
    /**
     * First file found for each checksum, as a check_sum/path map; only these files can enter
     * results with check set to "yes".
     */
    private List<HashMap<String, String>> originals = new ArrayList();
    /**
     * What the list shows: every later copy as check "no" plus its first-found file once as "yes";
     * a file whose checksum is unique never appears.
     */
    private List<HashMap<String, String>> results = new ArrayList();
    /**
     * Display width in pixels, read in onCreate and 0 until then.
     */
    private int screenWidth = 0;

    /**
     * Creates the banner with UrlConfig's placement ID and starts loading right away; the listener
     * receives both this activity and the context argument.
     */
    private void loadNativeBannerAd(Context context) {
        this.nativeBannerAd = new NativeBannerAd(this, UrlConfig.FB_NATIVE_BANNER_ID);
        this.nativeBannerAd.setAdListener(new VideoNativeAdListener(this, context));
        this.nativeBannerAd.loadAd();
    }

    /**
     * Hashes the whole file in 1 KiB chunks and returns the 16-byte MD5 digest. The stream is
     * closed at the end, also when a read fails.
     */
    public static byte[] md5Digest(String path) throws IOException, NoSuchAlgorithmException {
        FileInputStream fileInputStream = new FileInputStream(path);
        try {
            byte[] buffer = new byte[1024];
            MessageDigest instance = MessageDigest.getInstance("MD5");
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    instance.update(buffer, 0, read);
                }
                // For an empty file the first read already returns -1, so the digest covers no
                // bytes.
                if (read == -1) {
                    return instance.digest();
                }
            }
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Hex-encodes the 16 digest bytes into 32 lowercase characters. & 0xff maps a negative byte to
     * 0..255, adding 256 forces a three-digit hex form, and substring(1) drops its leading 1: byte
     * 0x0a gives 266, "10a", "0a"; byte 0xff gives 511, "1ff", "ff".
     */
    public static String fileChecksum(String path) throws IOException, NoSuchAlgorithmException {
        byte[] digest = md5Digest(path);
        int length = digest.length;
        String checksum = "";
        for (int i = 0; i < length; i++) {
            checksum = checksum + Integer.toString((digest[i] & 0xff) + 256, 16).substring(1);
        }
        return checksum;
    }

    /**
     * Returns null rather than an empty list when path is not a directory; VideoScanTask treats
     * null as nothing to scan.
     */
    private static List<File> findVideoFiles(String path) {
        String[] extensions = {"mp4", "avi", "wmv", "gif", "mkv"};
        File file = new File(path);
        if (file.isDirectory()) {
            return (List) FileFinder.find(file, extensions, true);
        }
        return null;
    }

    /**
     * Only configures the ad unit and listener; loadInterstitial must follow before
     * showInterstitial can find a loaded ad.
     */
    public void initInterstitial() {
        this.googleInterstitial = new InterstitialAd(this);
        this.googleInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_1));
        this.googleInterstitial.setAdListener(new VideoInterstitialAdListener(this));
    }

    public void loadInterstitial() {
        if (this.googleInterstitial != null) {
            this.googleInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Does nothing when the ad was never created or has not finished loading.
     */
    public void showInterstitial() {
        if (this.googleInterstitial != null && this.googleInterstitial.isLoaded()) {
            this.googleInterstitial.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * loadingDialog, emptyText and recyclerView are set up before VideoScanTask starts, because
     * its onPreExecute shows the dialog and its onPostExecute updates those views.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_delete_data_1);
        this.adLayout = (RelativeLayout) findViewById(R.id.admobnativeLayout);
        loadNativeBannerAd(this);
        initInterstitial();
        loadInterstitial();

        this.deleteButton = (ImageView) findViewById(R.id.delete_button);
        this.loadingDialog = new LoadingDialog(this);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        this.screenWidth = this.metrics.widthPixels;
        // Span count 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_List);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new VideoListAdapter(this, this.results, this.screenWidth);
        this.deleteButton.setOnClickListener(new VideoDeleteDialogClickListener(this));
        new VideoScanTask().execute(new Void[0]);
    }

    /**
     * Runs the hashing off the main thread while loadingDialog is shown.
     */
    private class VideoScanTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // A new results list and clearing the other two lets a rescan after deletion start from
            // scratch while the list on screen stays as it is.
            removefiles_VideoActivity.this.results = new ArrayList();
            removefiles_VideoActivity.this.originals.clear();
            removefiles_VideoActivity.this.checkSums.clear();
            List files = removefiles_VideoActivity.findVideoFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            // With no storage directory, results stays the new empty list, so onPostExecute shows
            // the empty text.
            if (files == null) {
                return null;
            }
            // Example: files A, B, C, D in that order, where C and D share A's checksum. A and B
            // are new and go only to checkSums and originals. C adds {C, no} and then {A, yes}. D
            // adds {D, no}, and {A, yes} is skipped because it equals the existing map by content.
            // results ends as C no, A yes, D no.
            for (int i = 0; i < files.size(); i++) {
                try {
                    String fileChecksum = removefiles_VideoActivity.fileChecksum(((File) files.get(i)).getAbsolutePath());
                    // An original with several copies is added to results once, as "yes".
                    if (removefiles_VideoActivity.this.checkSums.contains(fileChecksum)) {
                        HashMap duplicateEntry = new HashMap();
                        duplicateEntry.put("path", ((File) files.get(i)).getAbsolutePath());
                        duplicateEntry.put("check", "no");
                        removefiles_VideoActivity.this.results.add(duplicateEntry);
                        // originals holds each checksum once, so this linear search finds at most
                        // one match, and break ends it there.
                        for (int i2 = 0; i2 < removefiles_VideoActivity.this.originals.size(); i2++) {
                            if (((HashMap) removefiles_VideoActivity.this.originals.get(i2)).get("check_sum").equals(fileChecksum)) {
                                HashMap originalEntry = new HashMap();
                                originalEntry.put("path", String.valueOf(((HashMap) removefiles_VideoActivity.this.originals.get(i2)).get("path")));
                                originalEntry.put("check", "yes");
                                if (!removefiles_VideoActivity.this.results.contains(originalEntry)) {
                                    removefiles_VideoActivity.this.results.add(originalEntry);
                                }
                                break;
                            }
                        }
                    } else {
                        removefiles_VideoActivity.this.checkSums.add(fileChecksum);
                        HashMap entry = new HashMap();
                        entry.put("check_sum", fileChecksum);
                        entry.put("path", ((File) files.get(i)).getAbsolutePath());
                        removefiles_VideoActivity.this.originals.add(entry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }

        @Override
        @SuppressLint("WrongConstant")
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            removefiles_VideoActivity.this.loadingDialog.dismiss();
            // Each rescan installs a fresh adapter over the new results list, using half the
            // screen width.
            removefiles_VideoActivity.this.recyclerView.setAdapter(new VideoListAdapter(removefiles_VideoActivity.this, removefiles_VideoActivity.this.results, removefiles_VideoActivity.this.screenWidth / 2));
            // Visibility 0 is VISIBLE and 8 is GONE, so with no duplicates only the empty text
            // shows.
            if (removefiles_VideoActivity.this.results.size() == 0) {
                removefiles_VideoActivity.this.emptyText.setVisibility(0);
                removefiles_VideoActivity.this.recyclerView.setVisibility(8);
                return;
            }
            removefiles_VideoActivity.this.emptyText.setVisibility(8);
            removefiles_VideoActivity.this.recyclerView.setVisibility(0);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            removefiles_VideoActivity.this.loadingDialog.show();
        }
    }

    /**
     * Started from the delete confirmation. It removes, off the main thread, every file whose
     * results entry has check "yes", which the scan sets on the first-found file of each
     * duplicated checksum.
     */
    class VideoDeleteTask extends AsyncTask<Void, Void, Void> {
        VideoDeleteTask() {
            removefiles_VideoActivity.this.adapter = new VideoListAdapter(removefiles_VideoActivity.this, removefiles_VideoActivity.this.results, removefiles_VideoActivity.this.screenWidth);
        }

        @Override
        protected Void doInBackground(Void... params) {
            int i = 0;
            while (i < removefiles_VideoActivity.this.results.size()) {
                try {
                    // Entries marked "no" are left on disk, and exists() skips paths that are
                    // already gone.
                    if (((HashMap) removefiles_VideoActivity.this.results.get(i)).get("check").equals("yes")) {
                        File file = new File((String) ((HashMap) removefiles_VideoActivity.this.results.get(i)).get("path"));
                        if (file.exists()) {
                            file.delete();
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

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The rescan rebuilds results from disk: deleted files drop out, and a checksum now
            // held by only one file no longer appears.
            new VideoScanTask().execute(new Void[0]);
        }
    }
}
