/*
 * Finds duplicate .zip files under external storage by MD5 checksum, lists them through
 * OtherFileListAdapter and deletes the entries marked "yes" on request. onCreate requests a Google
 * native ad and interstitial, wires the back and delete buttons, and runs ZipScanTask, which
 * rebuilds checkSums, originals and results from disk. The first completed scan also shows
 * native_ad_container, posts ZipDelayedRunnable for five seconds later and starts the Facebook
 * interstitial, whose listener hides that container. ZipDeleteTask removes the marked files and
 * runs ZipScanTask again, which then skips the ad setup because firstLoad is false.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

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
import thumbnails.OtherFileListAdapter;

public class removefiles_ZipActivity extends AppCompatActivity {
    /**
     * Fully qualified because the InterstitialAd import here is the Facebook class; this one is
     * Google's, set up by initInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd googleInterstitial;
    RelativeLayout adLayout;
    /**
     * Null until the first scan finishes; it is assigned before loadFbInterstitial so
     * ZipInterstitialAdListener and InterstitialRetryRunnable can hide it.
     */
    RelativeLayout nativeAdLayout;
    /**
     * Facebook interstitial, created only after the first scan; ZipInterstitialAdListener checks
     * it for null before showing it.
     */
    InterstitialAd fbInterstitial;
    private ImageView backButton;
    private ImageView deleteButton;

    private RecyclerView recyclerView;
    private DisplayMetrics metrics;
    private LoadingDialog loadingDialog;
    private TextView emptyText;
    OtherFileListAdapter adapter;
    /**
     * Distinct checksums of the current scan, appended alongside originals and cleared along with
     * it.
     */
    private List<String> checkSums = new ArrayList();
    private List<HashMap<String, String>> originals = new ArrayList();
    /**
     * The displayed list: later copies with check "no" and their first-found file once with "yes";
     * each scan replaces it with a new list.
     */
    private List<HashMap<String, String>> results = new ArrayList();
    private int screenWidth = 0;
    /**
     * True until the first ZipScanTask completes, so the ad setup in onPostExecute runs once and
     * not on the rescan after each deletion.
     */
    private boolean firstLoad = true;

    /**
     * Reads the file in 1024-byte chunks into MD5. The loop breaks on -1 and the digest is taken
     * after it, while finally closes the stream on every path, including a failed read.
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
                if (read == -1) {
                    break;
                }
            }
            return instance.digest();
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Two lowercase hex digits per digest byte, 32 in all: & 0xff lifts negatives into 0..255, +
     * 256 forces three hex digits, and substring(1) drops the leading 1. Byte -128 gives 128, then
     * 384, "180", "80".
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
     * Only the zip extension is searched; returns null for a path that is not a directory, which
     * ZipScanTask treats as no files.
     */
    private static List<File> findZipFiles(String path) {
        String[] extensions = {"zip"};
        File file = new File(path);
        if (file.isDirectory()) {
            return (List) FileFinder.find(file, extensions, true);
        }
        return null;
    }

    /**
     * Uses UrlConfig's placement ID and starts loading at once; the ad is shown in
     * ZipInterstitialAdListener.onAdLoaded, not here.
     */
    private void loadFbInterstitial() {
        this.fbInterstitial = new InterstitialAd(this, UrlConfig.FB_INDUSTRIAL_ID);
        this.fbInterstitial.setAdListener(new ZipInterstitialAdListener(this));
        this.fbInterstitial.loadAd();
    }

    /**
     * Requests a Google unified native ad for the unified_ad unit. ZipAdLoaderListener receives
     * the loaded ad along with linearLayout, ZipAdFailedListener is attached as the AdListener,
     * and the video options are built with defaults.
     */
    public void loadNativeAds(LinearLayout linearLayout) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.unified_ad));
        builder.forUnifiedNativeAd(new ZipAdLoaderListener(this, linearLayout));
        VideoOptions options = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(options);
        builder.withNativeAdOptions(optionsBuilder.build());
        builder.withAdListener(new ZipAdFailedListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only configures the ad; loadInterstitial must run next, or showInterstitial never finds it
     * loaded.
     */
    public void initInterstitial() {
        this.googleInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.googleInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_1));
        this.googleInterstitial.setAdListener(new ZipInterstitialListener(this));
    }

    public void loadInterstitial() {
        if (this.googleInterstitial != null) {
            this.googleInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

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
     * The loading dialog and views are created before ZipScanTask starts, since onPreExecute shows
     * the dialog and onPostExecute uses recyclerView and emptyText.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_delete_data_1);
        this.adLayout = (RelativeLayout) findViewById(R.id.admobnativeLayout);
        loadNativeAds((LinearLayout) findViewById(R.id.ad_unified));
        initInterstitial();
        loadInterstitial();

        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.backButton.setOnClickListener(new ZipBackClickListener(this));
        this.deleteButton = (ImageView) findViewById(R.id.delete_button);
        this.loadingDialog = new LoadingDialog(this);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        this.screenWidth = this.metrics.widthPixels;
        // Span count 1 gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_List);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new OtherFileListAdapter(this, this.results, this.screenWidth);
        this.deleteButton.setOnClickListener(new ZipDialogClickListener(this));
        new ZipScanTask().execute(new Void[0]);
    }

    /**
     * Hashes every zip file off the main thread and groups them by checksum, with loadingDialog
     * shown meanwhile.
     */
    class ZipScanTask extends AsyncTask<Void, Void, Void> {
        final removefiles_ZipActivity activity = removefiles_ZipActivity.this;
        private ZipScanTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A new results list and resetting the others lets the rescan after deletion rebuild
            // them from disk while the list on screen stays as it is.
            removefiles_ZipActivity.this.results = new ArrayList();
            removefiles_ZipActivity.this.originals.clear();
            removefiles_ZipActivity.this.checkSums.clear();
            List files = removefiles_ZipActivity.findZipFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            // No storage directory leaves results as the new empty list, so the empty text is
            // shown.
            if (files == null) {
                return null;
            }
            // Example: x.zip, y.zip and z.zip all share one checksum. x becomes the original. y
            // adds {y, no} and {x, yes}. z adds {z, no}, and {x, yes} is not added again because
            // HashMap equality compares contents. results is y no, x yes, z no.
            for (int i = 0; i < files.size(); i++) {
                try {
                    String fileChecksum = removefiles_ZipActivity.fileChecksum(((File) files.get(i)).getAbsolutePath());
                    // An original with several duplicates is added once.
                    if (removefiles_ZipActivity.this.checkSums.contains(fileChecksum)) {
                        HashMap duplicateEntry = new HashMap();
                        duplicateEntry.put("path", ((File) files.get(i)).getAbsolutePath());
                        duplicateEntry.put("check", "no");
                        removefiles_ZipActivity.this.results.add(duplicateEntry);
                        // originals holds each checksum once, so the search meets at most one
                        // match before break.
                        for (int i2 = 0; i2 < removefiles_ZipActivity.this.originals.size(); i2++) {
                            if (((HashMap) removefiles_ZipActivity.this.originals.get(i2)).get("check_sum").equals(fileChecksum)) {
                                HashMap originalEntry = new HashMap();
                                originalEntry.put("path", (String) ((HashMap) removefiles_ZipActivity.this.originals.get(i2)).get("path"));
                                originalEntry.put("check", "yes");
                                if (!removefiles_ZipActivity.this.results.contains(originalEntry)) {
                                    removefiles_ZipActivity.this.results.add(originalEntry);
                                }
                                break;
                            }
                        }
                    } else {
                        removefiles_ZipActivity.this.checkSums.add(fileChecksum);
                        HashMap entry = new HashMap();
                        entry.put("check_sum", fileChecksum);
                        entry.put("path", ((File) files.get(i)).getAbsolutePath());
                        removefiles_ZipActivity.this.originals.add(entry);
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
            if (removefiles_ZipActivity.this.firstLoad) {
                removefiles_ZipActivity.this.firstLoad = false;
                // nativeAdLayout is assigned and made VISIBLE before loadFbInterstitial, so the
                // interstitial callbacks never see it null.
                removefiles_ZipActivity.this.nativeAdLayout = (RelativeLayout) removefiles_ZipActivity.this.findViewById(R.id.native_ad_container);
                removefiles_ZipActivity.this.nativeAdLayout.setVisibility(0);
                // Handler() here binds to the main looper, since onPostExecute runs on the UI
                // thread; ZipDelayedRunnable runs 5000 ms later.
                new Handler().postDelayed(new ZipDelayedRunnable(this), 5000);
                removefiles_ZipActivity.this.loadFbInterstitial();
            }
            removefiles_ZipActivity.this.loadingDialog.dismiss();
            // A new adapter over the new results list is set on every scan, using half the
            // screen width.
            removefiles_ZipActivity.this.recyclerView.setAdapter(new OtherFileListAdapter(removefiles_ZipActivity.this, removefiles_ZipActivity.this.results, removefiles_ZipActivity.this.screenWidth / 2));
            // Visibility 0 is VISIBLE and 8 is GONE, so an empty result shows only the empty text.
            if (removefiles_ZipActivity.this.results.size() == 0) {
                removefiles_ZipActivity.this.emptyText.setVisibility(0);
                removefiles_ZipActivity.this.recyclerView.setVisibility(8);
                return;
            }
            removefiles_ZipActivity.this.emptyText.setVisibility(8);
            removefiles_ZipActivity.this.recyclerView.setVisibility(0);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            removefiles_ZipActivity.this.loadingDialog.show();
        }
    }

    /**
     * Deletes each listed file whose entry has check "yes". The scan sets that value only on the
     * first-found file of each duplicated checksum, so the later copies marked "no" remain on
     * disk.
     */
    class ZipDeleteTask extends AsyncTask<Void, Void, Void> {
        ZipDeleteTask() {
            removefiles_ZipActivity.this.adapter = new OtherFileListAdapter(removefiles_ZipActivity.this, removefiles_ZipActivity.this.results, removefiles_ZipActivity.this.screenWidth);
        }

        @Override
        protected Void doInBackground(Void... params) {
            int i = 0;
            // A failure on one entry is logged and the index still advances, so the rest of the
            // entries are processed.
            while (i < removefiles_ZipActivity.this.results.size()) {
                try {
                    if (((HashMap) removefiles_ZipActivity.this.results.get(i)).get("check").equals("yes")) {
                        File file = new File((String) ((HashMap) removefiles_ZipActivity.this.results.get(i)).get("path"));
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
            // Rescanning rebuilds results from disk: removed files drop out, and a checksum left
            // with a single file disappears from the list.
            new ZipScanTask().execute(new Void[0]);
        }
    }
}
