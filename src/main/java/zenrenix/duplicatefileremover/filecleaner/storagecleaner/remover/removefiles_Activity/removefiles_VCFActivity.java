/*
 * Finds .vcf files on external storage whose contents are identical, by comparing MD5 checksums,
 * and lists them with one copy of each group marked "yes" for deletion. onCreate requests a
 * Facebook native banner and an AdMob interstitial, binds the views and launches
 * FindVcfDuplicatesTask. That task rebuilds duplicateFiles off the UI thread, then attaches a
 * DocumentListAdapter at half the screen width. DeleteVcfDuplicatesTask deletes the files of "yes"
 * rows that still exist and chains a fresh scan, so the list matches what is left on disk. Both
 * tasks read and replace the same three list fields.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dialogs.LoadingDialog;
import fileutils.FileFinder;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.UrlConfig;
import thumbnails.DocumentListAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class removefiles_VCFActivity extends AppCompatActivity {
    private ImageView backButton, deleteButton;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private DisplayMetrics displayMetrics;
    /**
     * Hex checksums already seen in the current scan, one per entry of uniqueFiles; only tested
     * for membership.
     */
    private List<String> checksums = new ArrayList<>();
    /**
     * One map per first-seen checksum, with "check_sum" and "path", searched when a later file
     * repeats that checksum.
     */
    private List<HashMap<String, String>> uniqueFiles = new ArrayList<>();
    /**
     * Rows for the adapter with "path" and "check" ("yes" or "no"); each scan swaps in a new list.
     */
    private List<HashMap<String, String>> duplicateFiles = new ArrayList<>();
    private int screenWidth = 0;
    private LoadingDialog progressDialog;
    /**
     * Hashes the file in 1024-byte chunks, so memory use does not grow with file size; the digest
     * is 16 bytes and the stream is closed in finally even if reading fails.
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
     * For byte 0xF0, held as -16, the mask gives 240 and adding 0x100 gives 496, which prints as
     * "1f0"; dropping the first character leaves "f0". So the 16 bytes become exactly 32
     * characters.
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
     * Searches only for the "vcf" extension; it returns null instead of an empty list when the
     * path is not a directory.
     */
    private static List<File> listVcfFiles(String directoryName) {
        String[] extentions = new String[]{"vcf"};
        File directory = new File(directoryName);
        if (directory.isDirectory()) {
            return (List<File>) FileFinder.find(directory, extentions,true);
        } else
            return null;
    }
    @Override public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * The RecyclerView receives an adapter only after the first scan finishes.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_list);
        adContainer = findViewById(R.id.top_adContainer);
        loadNativeBannerAd(this);
        createInterstitialAd();
        loadInterstitialAd();
        backButton = findViewById(R.id.imgBack);
        deleteButton = findViewById(R.id.imgDelete);
        progressDialog = new LoadingDialog(this);
        emptyView = (TextView) findViewById(R.id.vLastEmpty);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        (this.recyclerView = findViewById(R.id.rvDuplicateList)).setHasFixedSize(true);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.adapter = new DocumentListAdapter(this, this.duplicateFiles, screenWidth);
        deleteButton.setOnClickListener(new VcfDialogClickListener(this));
        backButton.setOnClickListener(new FinishVcfClickListener(this));
        // Must follow the creation of progressDialog, which the task's onPreExecute shows.
        new FindVcfDuplicatesTask().execute();
    }

    NativeBannerAd nativeBannerAd;
    /**
     * Loads one Facebook native banner; VcfNativeBannerAdListener receives both the activity and
     * the context argument, which are the same object when called from onCreate.
     */
    private void loadNativeBannerAd(Context context) {
        nativeBannerAd = new NativeBannerAd(this, UrlConfig.FB_NATIVE_BANNER_ID);
        nativeBannerAd.setAdListener(new VcfNativeBannerAdListener(this, context));
        nativeBannerAd.loadAd();
    }

    /**
     * Must run before loadInterstitialAd and showInterstitialAd, which both do nothing while
     * interstitialAd is null.
     */
    public void createInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new VcfInterstitialAdListener(this));
    }
    public void loadInterstitialAd() {
        if(interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);
        }
    }
    /**
     * Does nothing unless loading has finished; it does not wait or retry.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }
    private InterstitialAd interstitialAd;
    RelativeLayout adContainer;

    /**
     * Unlike the scan in the other screens, it has no first-load branch, so each scan only updates
     * the dialog, the adapter and the visibility of the views.
     */
    private class FindVcfDuplicatesTask extends AsyncTask<Void, Void, Void> {
        protected @Override void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
        /**
         * The rows go into a new list, leaving the one on screen alone, and the other lists are
         * cleared first so a rescan after deletion does not keep stale entries.
         */
        @Override protected Void doInBackground(Void... params) {
            duplicateFiles = new ArrayList<>();
            uniqueFiles.clear();
            checksums.clear();
            // A null result, meaning external storage is not a directory, leaves duplicateFiles
            // empty, and the empty view is shown.
            List<File> files = listVcfFiles(Environment.getExternalStorageDirectory().getAbsolutePath());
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
                        // There is one uniqueFiles entry per checksum, so the first match is the
                        // only one.
                        for (int j = 0; j < uniqueFiles.size(); j++) {
                            if (uniqueFiles.get(j).get("check_sum").equals(fileChecksum)) {
                                HashMap<String, String> duplicateMap1 = new HashMap<>();
                                duplicateMap1.put("path", uniqueFiles.get(j).get("path"));
                                duplicateMap1.put("check", "yes");
                                // Map equality compares contents, so three identical cards A, B, C
                                // end as B "no", A "yes", C "no": A's row is added once, on B's
                                // turn.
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
                    // An unreadable file is logged and left out of both lists; the other files are
                    // still scanned.
                    e.printStackTrace();
                    Log.e("exception is", e.getMessage());
                }
            }
            return null;
        }
        protected @Override @SuppressLint("WrongConstant") void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // A new adapter over the new list at half the screen width; then either the empty view
            // or the list is made visible.
            recyclerView.setAdapter(new DocumentListAdapter(removefiles_VCFActivity.this, duplicateFiles, (screenWidth / 2)));
            if (duplicateFiles.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    class DeleteVcfDuplicatesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Points the adapter field at the current duplicateFiles with the full screen width before
         * deletion starts.
         */
        DeleteVcfDuplicatesTask() {
            adapter = new DocumentListAdapter(removefiles_VCFActivity.this, duplicateFiles, screenWidth);
        }
        protected @Override Void doInBackground(Void... params) {
            int i = 0;
            // The index advances after every entry, so an entry that throws is logged and skipped.
            while (i < duplicateFiles.size()) {
                try {
                    // Only "yes" rows are deleted, and only when their file still exists.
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
            // A fresh scan afterwards drops the deleted cards from the list.
            new FindVcfDuplicatesTask().execute(new Void[0]);
        }
    }

    /**
     * Set in onCreate and again in DeleteVcfDuplicatesTask's constructor; the list on screen gets
     * its adapter from FindVcfDuplicatesTask instead.
     */
    DocumentListAdapter adapter;
}
