/*
 * Finds files with the txt, pdf, doc, html, xls and rtf extensions under external storage, hashes
 * each one with MD5, and lists files whose content matches an earlier one, alongside native and
 * interstitial ads. onCreate sets up the views, the ads and the loading dialog, then starts
 * DocumentsScanTask. That task rebuilds the checksums, uniqueFiles and duplicates lists on a
 * background thread and binds the result to the RecyclerView on the main thread.
 * DocumentsDeleteTask removes the files behind the "yes" rows and then starts a new scan, so the
 * screen shows what is left on disk.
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
import thumbnails.DocumentListAdapter;

/**
 * The task classes are inner, not static, so they read and replace this activity's fields
 * directly.
 */
public class  removefiles_DocumentsActivity extends AppCompatActivity {

    DocumentListAdapter adapter;
    ImageView deleteButton;
    RelativeLayout topAdLayout,innerAdLayout;

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private ImageView backButton;
    private DisplayMetrics metrics;
    /**
     * Width of the display in pixels; each adapter bound after a scan gets half of it, so a
     * 1080-pixel-wide screen gives 540.
     */
    private int screenWidth = 0;
    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private TextView emptyText;
    /**
     * Set to false by the first scan to finish, so the inner ad layout and the Facebook
     * interstitial are set up once, not on the rescans after a delete.
     */
    private boolean firstLoad=true;

    /**
     * Holds the hash of each first-seen file in the same order as uniqueFiles; a contains() hit
     * here is what marks a file as a copy.
     */
    private List<String> checksums = new ArrayList<String>();
    /**
     * One map per distinct content, keyed "check_sum" and "path", for the first file found with
     * that hash.
     */
    private List<HashMap<String, String>> uniqueFiles = new ArrayList<HashMap<String, String>>();
    /**
     * List rows, each mapping "path" to a file and "check" to "yes" for the first-seen file or
     * "no" for a later copy.
     */
    private List<HashMap<String, String>> duplicates = new ArrayList<HashMap<String, String>>();

    /**
     * Feeds the whole file to an MD5 digest in reads of up to 1024 bytes and returns the 16-byte
     * hash; a missing file throws from the FileInputStream constructor, before the try.
     */
    public static byte[] computeMd5(String filename) throws IOException, NoSuchAlgorithmException {
        FileInputStream inputStream = new FileInputStream(filename);
        try {
            byte[] buffer = new byte[1024];

            MessageDigest digest = MessageDigest.getInstance("MD5");

            int numRead = 0;
            // read returns -1 only at end of stream, which ends the loop; a read of zero bytes
            // adds nothing to the digest.
            while (numRead != -1) {
                numRead = inputStream.read(buffer);

                if (numRead > 0)
                    digest.update(buffer, 0, numRead);
            }
            return digest.digest();
        } finally {
            inputStream.close();
        }
    }

    /**
     * Turns the 16 digest bytes into a 32-character lowercase hex string, two digits per byte.
     */
    public static String md5Hex(String filename) throws IOException, NoSuchAlgorithmException {

        byte[] md5 = computeMd5(filename);

        String str = "";

        // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 so single
        // digits keep a zero pad: byte 0x0A gives 266, then "10a", then "0a".
        for (int i = 0, len = md5.length; i < len; i++)
            str += Integer.toString((md5[i] & 0xFF) + 0x100, 16).substring(1);

        return str;
    }

    /**
     * Returns null when location is not a directory; the scan then ends with an empty list.
     */
    private static List<File> findDocuments(String location) {

        String extensionsAll[] = {"txt", "pdf", "doc", "html", "xls", "rtf"};
        File fileList = new File(location);
        return fileList.isDirectory() ? (List<File>) FileFinder.find(fileList, extensionsAll, true) : null;
    }
    /**
     * Called only when the first scan finishes; the listener is given this activity.
     */
    private void loadFacebookInterstitial() {
        facebookInterstitial = new InterstitialAd(this, UrlConfig.FB_INDUSTRIAL_ID);
        facebookInterstitial.setAdListener(new DocumentsInterstitialListener(this));
        facebookInterstitial.loadAd();
    }

    InterstitialAd facebookInterstitial;

    /**
     * Requests one unified native ad for the R.string.native_id unit with default video options;
     * adContainer is handed to the native ad listener.
     */
    public void loadNativeAd(LinearLayout adContainer) {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_id));
        builder.forUnifiedNativeAd(new DocumentsNativeAdListener(this,adContainer));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new DocumentsAdListener(this));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Creates the interstitial and sets its unit and listener, but sends no request.
     */
    public void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_id));
        admobInterstitial.setAdListener(new DocumentsMainInterstitialListener(this));
    }

    /**
     * Does nothing until loadAdmobInterstitial has run, because the field is still null.
     */
    public void requestAdmobInterstitial() {

        if (admobInterstitial != null) {
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the ad only after it has finished loading; an earlier call has no effect.
     */
    public void showAdmobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {

            admobInterstitial.show();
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
        setContentView(R.layout.remove_files_layout);
        topAdLayout = (RelativeLayout) findViewById(R.id.ad_template_header);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adview);
        loadNativeAd(adContainer);
        // Must run before requestAdmobInterstitial, which skips a null interstitial.
        loadAdmobInterstitial();
        requestAdmobInterstitial();
        backButton=(ImageView) findViewById(R.id.back_image);
        deleteButton=(ImageView) findViewById(R.id.delete_image);
        // The dialog has to exist before the scan starts at the end of onCreate, because the
        // scan's onPreExecute shows it.
        loadingDialog=new LoadingDialog(this);
        emptyText=(TextView)findViewById(R.id.no_files_found);
        metrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // A span count of 1 lays the rows out in a single column.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView=(RecyclerView) findViewById(R.id.recycle_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter=new DocumentListAdapter(this,duplicates,screenWidth);
        deleteButton.setOnClickListener(new DocumentsDeleteClickListener(this));
        backButton.setOnClickListener(new DocumentsBackClickListener(this));
        // Started last, once the views, the dialog and screenWidth it relies on are all set.
        new DocumentsScanTask().execute();
    }
    /**
     * Background scan. It runs both at start-up and after each delete pass, so it must begin with
     * a new duplicates list and cleared checksums and uniqueFiles.
     */
    class DocumentsScanTask extends AsyncTask<Void, Void, Void> {
        final removefiles_DocumentsActivity activity = removefiles_DocumentsActivity.this;
        private DocumentsScanTask() {}

        @Override
        protected Void doInBackground(Void... params) {
            // The adapter on screen reads the old duplicates list on the main thread, so the rows
            // go into a new one.
            duplicates = new ArrayList<HashMap<String, String>>();
            // Without this, hashes of files deleted in the last pass would still mark the
            // surviving copies as repeats.
            uniqueFiles.clear();
            checksums.clear();
            // With several copies of one content, every later copy adds a "no" row and then a
            // "yes" row for the first-seen path, once. For example, A, B and C with equal hashes
            // give the rows B/no, A/yes, C/no.
            List<File> list = findDocuments(Environment.getExternalStorageDirectory().getAbsolutePath());
            // With no directory to search, the fresh empty duplicates list stays as it is, and
            // onPostExecute shows the empty text.
            if (list == null) {
                return null;
            }
            for (int i =0; i < list.size(); i++) {
                try {
                    // getting md5 checksums
                    String check = md5Hex((list.get(i)).getAbsolutePath());
                    // checksum already seen, so this file is a duplicate
                    if (checksums.contains(check)) {
                        HashMap<String, String> map=new HashMap<String, String>();
                        map.put("path",((File) list.get(i)).getAbsolutePath());
                        map.put("check","no");
                        duplicates.add(map);
                        // Finds the first-seen path for this hash by a linear search. The match is
                        // there because the hash went into checksums and uniqueFiles together, and
                        // break stops at it.
                        for(int j=0;j<uniqueFiles.size();j++){
                            if(uniqueFiles.get(j).get("check_sum").equals(check)){
                                HashMap<String, String> map_string=new HashMap<String, String>();
                                map_string.put("path",uniqueFiles.get(j).get("path"));
                                map_string.put("check","yes");
                                // HashMap equality compares entries, so a later copy finds the
                                // "yes" row already present and adds only its own "no" row.
                                if (!duplicates.contains(map_string)) {
                                    duplicates.add(map_string);
                                }
                                break;
                            }
                        }
                    } else {
                        // if checksum not exist so add it to uniquefiles
                        checksums.add(check);
                        HashMap<String, String> map=new HashMap<String, String>();
                        map.put("check_sum",check);
                        map.put("path",((File) list.get(i)).getAbsolutePath());
                        uniqueFiles.add(map);

                    }
                } catch (Exception ex) {
                    // A file that cannot be read or hashed gets no row and does not enter
                    // checksums, and the loop goes on to the next file.
                    ex.printStackTrace();
                    Log.e("exception is", ex.getMessage());
                }
            }
            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if(firstLoad) {
                firstLoad = false;
                // show the inner ad layout on the first load
                innerAdLayout = (RelativeLayout) findViewById(R.id.inner_ad_template_header);
                innerAdLayout.setVisibility(View.VISIBLE);
                // The Handler is made here on the main thread, so the runnable, which is given
                // this task, runs there 5000 ms later.
                new Handler().postDelayed(new DocumentsInnerAdHideRunnable(this), 5000);
                // load fb only first time
                loadFacebookInterstitial();
            }
            //dismiss loading dialog
            loadingDialog.dismiss();
            // Binds the list built by this run through a new adapter at half the screen width.
            recyclerView.setAdapter(new DocumentListAdapter(removefiles_DocumentsActivity.this,duplicates,screenWidth/2));
            // An empty result, including the case with no storage directory, hides the list and
            // shows the empty text.
            if(duplicates.size()==0){
                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            else{
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs on the main thread before doInBackground, so the dialog stays up for the whole scan
         * and closes in onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
        }
    }
    /**
     * Deletes the files behind the "yes" rows of the last scan's list, then rescans.
     */
    class DocumentsDeleteTask extends AsyncTask<Void, Void, Void> {
        DocumentsDeleteTask(){
            adapter = new DocumentListAdapter(removefiles_DocumentsActivity.this,duplicates,screenWidth);
        }

        @Override
        protected Void doInBackground(Void... params) {
            int i=0;
            // The index moves forward after each row, so a row that throws, such as one with no
            // "check" key, is logged and skipped.
            while (i<duplicates.size()){
                try {
                    // Only "yes" rows are deleted, and these are the first-seen paths. The "no"
                    // copies stay.
                    if(duplicates.get(i).get("check").equals("yes")){
                        File file = new File(duplicates.get(i).get("path"));
                        // A path that is already gone is skipped.
                        if(file.exists()){
                            file.delete();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    Log.e("exception",ex.getMessage());
                }
                i++;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The rescan rebuilds the rows from storage. If A, B and C matched and A was deleted,
            // a run that finds them in the same order gives C/no and then B/yes.
            new DocumentsScanTask().execute();
        }
    }
}
