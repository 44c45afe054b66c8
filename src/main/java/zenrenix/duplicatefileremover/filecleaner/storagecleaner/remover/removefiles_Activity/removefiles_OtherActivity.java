/*
 * Scans external storage for files with the listed junk extensions, groups files with identical
 * content by MD5 checksum, and shows them in a one-column list where one copy of each group is
 * marked "yes" for deletion. onCreate binds the views, requests ads and starts FindDuplicatesTask.
 * That task fills checksums, uniqueFiles and a fresh duplicateFiles list off the UI thread, then
 * attaches a new FileListAdapter over the result. DeleteDuplicatesTask deletes the files of rows
 * marked "yes" that still exist, then starts a new FindDuplicatesTask so the list is rebuilt from
 * disk. Both tasks read and replace the same three list fields of the activity.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import dialogs.LoadingDialog;
import fileutils.FileFinder;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.UrlConfig;
import thumbnails.FileListAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class removefiles_OtherActivity  extends AppCompatActivity {
    private ImageView backButton, deleteButton;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private DisplayMetrics displayMetrics;
    /**
     * Hex MD5 strings already seen in the current scan, one per entry of uniqueFiles; used only
     * for the membership test that decides whether a file repeats an earlier one.
     */
    private List<String> checksums = new ArrayList<>();
    /**
     * One map per first-seen checksum, with keys "check_sum" and "path"; searched to find the
     * earlier copy when a repeat turns up.
     */
    private List<HashMap<String, String>> uniqueFiles = new ArrayList<>();
    /**
     * Rows handed to the list adapter, each with "path" and "check" set to "yes" or "no"; each
     * scan replaces it with a new list.
     */
    private List<HashMap<String, String>> duplicateFiles = new ArrayList<>();
    private int screenWidth = 0;
    private LoadingDialog progressDialog;
    /**
     * Feeds the file to MD5 in 1024-byte chunks until read stops returning a positive count, so a
     * file of any size is hashed in a fixed buffer and the digest is 16 bytes; the stream is
     * closed in finally even when a read throws.
     */
    public static byte[] computeFileMd5(String filePath) throws IOException, NoSuchAlgorithmException {
        FileInputStream fileInputStream = new FileInputStream(filePath);
        try {
            byte[] dataBytes = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            int readCount;
            while ((readCount = fileInputStream.read(dataBytes)) > 0)
                messageDigest.update(dataBytes, 0, readCount);
            return messageDigest.digest();
        } finally {
            fileInputStream.close();
        }
    }
    /**
     * Builds a 32-character string from the 16 digest bytes. For byte 0x0A, 10 + 0x100 = 266
     * prints as "10a" and substring(1) keeps "0a", so the leading zero survives. For byte -1, the
     * mask gives 255, then 511 prints as "1ff" and becomes "ff", so the sign never shows.
     */
    public static String computeFileChecksum(String filePath) throws IOException, NoSuchAlgorithmException {
        String digest = "";
        byte[] digestBytes = computeFileMd5(filePath);
        // Two lowercase hex digits per byte
        for (byte digestByte : digestBytes)
            digest += Integer.toString((digestByte & 0xff) + 0x100, 0x10).substring(1);
        return digest;
    }
    /**
     * Returns null, not an empty list, when the path is not a directory, and the scan checks for
     * that; otherwise it passes the extension list and the true flag to FileFinder.find and casts
     * the result to a list of files.
     */
    private static List<File> listJunkFiles(String directoryName) {
        String[] extentions = new String[]{"js","css","dat","nomedia","cache","emptyshow"};
        File directory = new File(directoryName);
        if (directory.isDirectory()) {
            return (List<File>) FileFinder.find(directory, extentions,true);
        } else
            return null;
    }
    /**
     * Cleared by the first finished scan, so the timed banner and the Facebook interstitial are
     * set up only once and not again after each rescan that follows a deletion.
     */
    private boolean firstLoad = true;
    RelativeLayout topAdContainer;
    RelativeLayout delayedAdContainer;
    @Override public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * The RecyclerView gets an adapter only when FindDuplicatesTask finishes; until then the list
     * shows nothing.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_list);
        topAdContainer = findViewById(R.id.top_adContainer);
        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(nativeAdContainer);
        createAdmobInterstitialAd();
        loadAdmobInterstitialAd();
        backButton = findViewById(R.id.imgBack);
        deleteButton = findViewById(R.id.imgDelete);
        progressDialog = new LoadingDialog(this);
        emptyView = findViewById(R.id.vLastEmpty);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        (this.recyclerView = findViewById(R.id.rvDuplicateList)).setHasFixedSize(true);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.adapter = new FileListAdapter(this, duplicateFiles, screenWidth);
        deleteButton.setOnClickListener(new OtherDeleteDialogListener(this));
        backButton.setOnClickListener(new OtherBackClickListener(this));
        // Must come after progressDialog is created, because the task's onPreExecute shows it.
        new FindDuplicatesTask().execute();
    }
    /**
     * Creates and loads the Facebook interstitial right away; it is called only from the first
     * scan's onPostExecute, and OtherInterstitialAdListener receives its events.
     */
    private void createInterstitialAd() {
        facebookInterstitialAd = new InterstitialAd(this, UrlConfig.FB_INDUSTRIAL_ID);
        facebookInterstitialAd.setAdListener(new OtherInterstitialAdListener(this));
        facebookInterstitialAd.loadAd();
    }
    InterstitialAd facebookInterstitialAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Must run before loadAdmobInterstitialAd and showAdmobInterstitialAd, both of which do
     * nothing while interstitialAd is still null.
     */
    public void createAdmobInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new OtherInterstitialAdClosedListener(this));
    }
    public void loadAdmobInterstitialAd() {
        if(interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);
        }
    }
    /**
     * Shows nothing if the ad has not finished loading; the call neither waits nor retries.
     */
    public void showAdmobInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }
    /**
     * Requests one unified native ad with default video options; OtherUnifiedNativeAdPopulator
     * gets the container to fill, and OtherNativeAdListenerAdapter gets the loader's events.
     */
    public void loadNativeAd(final LinearLayout nativeAdContainer) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_id_native_large));
        builder.forUnifiedNativeAd(new OtherUnifiedNativeAdPopulator(this, nativeAdContainer));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new OtherNativeAdListenerAdapter(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }
    FileListAdapter adapter;
    @SuppressLint("StaticFieldLeak")
    class FindDuplicatesTask extends AsyncTask<Void, Void, Void> {
        final removefiles_OtherActivity activity = removefiles_OtherActivity.this;
        protected @Override void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
        /**
         * Runs off the UI thread, so the rows go into a new list rather than the one the adapter on
         * screen reads; the other lists are cleared first so a rescan after deletion starts from
         * nothing.
         */
        @Override protected Void doInBackground(Void... params) {
            duplicateFiles = new ArrayList<>();
            uniqueFiles.clear();
            checksums.clear();
            // Null here means external storage is not a directory, so the scan ends with an empty
            // duplicateFiles, which onPostExecute shows as the empty view.
            List<File> files = listJunkFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
            if (files == null) {
                return null;
            }
            for (int i = 0; i < files.size(); i++) {
                try {
                    String fileChecksum = computeFileChecksum(files.get(i).getAbsolutePath());
                    // A repeated checksum lists this file unmarked and the first file seen with it marked for deletion
                    if (checksums.contains(fileChecksum)) {
                        HashMap<String, String> duplicateMap = new HashMap<>();
                        duplicateMap.put("path", files.get(i).getAbsolutePath());
                        duplicateMap.put("check", "no");
                        duplicateFiles.add(duplicateMap);
                        // uniqueFiles holds exactly one entry per checksum, so the search can stop
                        // at the first match.
                        for (int j = 0; j < uniqueFiles.size(); j++) {
                            if (uniqueFiles.get(j).get("check_sum").equals(fileChecksum)) {
                                HashMap<String, String> duplicateMap1 = new HashMap<>();
                                duplicateMap1.put("path", uniqueFiles.get(j).get("path"));
                                duplicateMap1.put("check", "yes");
                                // HashMap equality compares contents. So for three identical files
                                // A, B, C in that order the rows end as B "no", A "yes", C "no":
                                // on C's turn the A "yes" row is already present and is not added
                                // again.
                                if (!duplicateFiles.contains(duplicateMap1)) {
                                    duplicateFiles.add(duplicateMap1);
                                }
                                break;
                            }
                        }
                    } else {
                        checksums.add(fileChecksum);
                        HashMap<String, String> uniqueMap = new HashMap<>();
                        uniqueMap.put("check_sum", fileChecksum);
                        uniqueMap.put("path", files.get(i).getAbsolutePath());
                        uniqueFiles.add(uniqueMap);
                    }
                } catch (Exception e) {
                    // A file that cannot be opened or hashed is logged and left out of both lists,
                    // and the loop moves on to the next file.
                    e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }
        /**
         * Runs on the UI thread after every scan, including the rescan that follows a deletion.
         */
        protected @Override @SuppressLint("WrongConstant") void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (firstLoad) {
                firstLoad = false;
                delayedAdContainer = findViewById(R.id.bannerContainer);
                delayedAdContainer.setVisibility(View.VISIBLE);
                // The banner container is shown once and hidden again 5000 ms later by a Handler
                // created on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        delayedAdContainer.setVisibility(View.GONE);
                    }
                }, 5000L);
                createInterstitialAd();
            }
            progressDialog.dismiss();
            // A new adapter over the newly built list at half the screen width; the empty view and
            // the list then swap visibility depending on whether any rows were found.
            recyclerView.setAdapter(new FileListAdapter(removefiles_OtherActivity.this, duplicateFiles, (screenWidth / 2)));
            if (duplicateFiles.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    class DeleteDuplicatesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Points the adapter field at the current duplicateFiles with the full screen width before
         * the deletion runs.
         */
        DeleteDuplicatesTask() {
            adapter = new FileListAdapter(removefiles_OtherActivity.this, duplicateFiles, screenWidth);
        }
        protected @Override Void doInBackground(Void... params) {
            int i = 0;
            // The index advances after every entry, so an entry that throws is logged and skipped.
            while (i < duplicateFiles.size()) {
                try {
                    // Only rows marked "yes" are deleted, and a path that no longer exists is
                    // skipped; rows marked "no" keep their files.
                    if (duplicateFiles.get(i).get("check").equals("yes")) {
                        File file = new File(duplicateFiles.get(i).get("path"));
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
        protected @Override void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Rescans from disk so deleted files drop out of the list; firstLoad is already false,
            // so the ad setup is not repeated.
            new FindDuplicatesTask().execute(new Void[0]);
        }
    }
}
