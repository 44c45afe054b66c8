/*
 * Finds jpg, jpeg, png and bmp files under external storage, groups them by the MD5 of their
 * content, and lists the repeats in a one-column RecyclerView with native and interstitial ads.
 * onCreate prepares the views, the ads and the loading dialog, then launches ImageScanTask. That
 * task hashes every image in the background, fills the activity's checksums, uniqueFiles and
 * duplicates lists, and binds the rows on the main thread. DeleteFilesTask deletes the files of
 * the "yes" rows and then launches a fresh scan to refresh the screen.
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
import thumbnails.ImageListAdapter;

public class  removefiles_ImageActivity extends AppCompatActivity {

    ImageListAdapter adapter;
    private ImageView deleteButton;
    private ImageView backButton;
    RelativeLayout topAdLayout,innerAdLayout;

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private DisplayMetrics metrics;
    /**
     * Display width in pixels; each adapter bound after a scan receives half of it, so a
     * 1440-pixel screen gives 720.
     */
    private int screenWidth = 0;
    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private TextView emptyText;
    /**
     * Cleared by the first completed scan, so the inner ad layout and the Facebook interstitial
     * are set up only once per activity instance.
     */
    public boolean firstLoad=true;

    /**
     * Stores each distinct hash once and is appended together with uniqueFiles, so both lists
     * share positions.
     */
    private List<String> checksums = new ArrayList<String>();
    private List<HashMap<String, String>> uniqueFiles = new ArrayList<HashMap<String, String>>();
    /**
     * Each row maps "path" to an image and "check" to "yes" for the first file with that content
     * or "no" for a later copy.
     */
    private List<HashMap<String, String>> duplicates = new ArrayList<HashMap<String, String>>();
    /**
     * Hashes the whole file with MD5, passing it to the digest in reads of up to 1024 bytes.
     */
    public static byte[] computeMd5(String filename) throws IOException, NoSuchAlgorithmException {
        FileInputStream inputStream = new FileInputStream(filename);
        try {
            byte[] buffer = new byte[1024];

            MessageDigest digest = MessageDigest.getInstance("MD5");

            int numRead = 0;
            // The loop stops only when read reports -1 at end of stream; only positive counts are
            // digested.
            while (numRead != -1) {
                numRead = inputStream.read(buffer);

                if (numRead > 0)
                    digest.update(buffer, 0, numRead);
            }
            return digest.digest();
        } finally {
            // Runs both on success and on any exception thrown while reading.
            inputStream.close();
        }
    }

    /**
     * Builds the lowercase hex form of the digest; MD5's 16 bytes give 32 characters.
     */
    public static String md5Hex(String filename) throws IOException, NoSuchAlgorithmException {

        byte[] md5 = computeMd5(filename);

        String str = "";

        // Each byte is masked to 0..255 and offset by 0x100 so its base-16 form has three digits;
        // dropping the first keeps two, so 0x05 becomes 261, then "105", then "05".
        for (int i = 0, len = md5.length; i < len; i++)
            str += Integer.toString((md5[i] & 0xFF) + 0x100, 16).substring(1);

        return str;
    }

    /**
     * Gives null when location is not a directory; ImageScanTask treats that as nothing found.
     */
    private static List<File> findImages(String location) {

        String extensionsAll[] = {"jpg", "jpeg", "png", "bmp"};
        File fileList = new File(location);
        return fileList.isDirectory() ? (List<File>) FileFinder.find(fileList, extensionsAll, true) : null;
    }
    /**
     * Reached only from the first completed scan; the listener receives this activity.
     */
    private void loadFacebookInterstitial() {
        facebookInterstitial = new InterstitialAd(this, UrlConfig.FB_INDUSTRIAL_ID);
        facebookInterstitial.setAdListener(new ImageInterstitialListener(this));
        facebookInterstitial.loadAd();
    }
    InterstitialAd facebookInterstitial;
    /**
     * Builds a unified native ad request from the R.string.native_id unit and starts loading it,
     * with adContainer passed to the native ad listener.
     */
    public void loadNativeAd(LinearLayout adContainer) {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_id));
        builder.forUnifiedNativeAd(new ImageNativeAdListener(this,adContainer));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new ImageAdListener(this));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Creates the interstitial and binds its listener, but no request is sent here.
     */
    public void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.interstitial_id));
        admobInterstitial.setAdListener(new ImageMainInterstitialListener(this));
    }

    /**
     * Becomes a no-op while the field is null, that is, before loadAdmobInterstitial has run.
     */
    public void requestAdmobInterstitial() {

        if (admobInterstitial != null) {
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * A call made before the ad has loaded shows nothing and does not queue a later show.
     */
    public void showAdmobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {

            admobInterstitial.show();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // go to previous screen when tap on this button
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_files_layout);

        // show admob native ad
        topAdLayout = (RelativeLayout) findViewById(R.id.ad_template_header);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adview);
        loadNativeAd(adContainer);

        // Created before it is requested, since requestAdmobInterstitial ignores a null
        // interstitial.
        loadAdmobInterstitial();
        requestAdmobInterstitial();
        backButton=(ImageView) findViewById(R.id.back_image);
        deleteButton=(ImageView) findViewById(R.id.delete_image);
        // Must exist before the scan below is launched, because ImageScanTask.onPreExecute shows
        // it.
        loadingDialog=new LoadingDialog(this);
        emptyText=(TextView)findViewById(R.id.no_files_found);
        metrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // A span count of 1 puts one item on each row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView=(RecyclerView) findViewById(R.id.recycle_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter=new ImageListAdapter(this,duplicates,screenWidth);
        deleteButton.setOnClickListener(new ImageDeleteDialogListener(this));
        backButton.setOnClickListener(new ImageBackClickListener(this));

        new ImageScanTask().execute();
    }
    /**
     * Runs at start-up and again after every delete; the rows go into a new list, leaving the one
     * on screen alone, and the other two lists must be cleared first because they persist across
     * runs.
     */
    class ImageScanTask extends AsyncTask<Void, Void, Void> {
        final removefiles_ImageActivity activity = removefiles_ImageActivity.this;
        private ImageScanTask() {}

        @Override
        protected Void doInBackground(Void... params) {
            duplicates = new ArrayList<HashMap<String, String>>();
            uniqueFiles.clear();
            // Without this clear, hashes from images removed in the last pass would keep marking
            // the surviving copies as repeats.
            checksums.clear();
            List<File> list = findImages(Environment.getExternalStorageDirectory().getAbsolutePath());
            // No storage directory leaves duplicates empty; onPostExecute still runs and shows the
            // empty text.
            if (list == null) {
                return null;
            }
            for (int i=0;i<list.size();i++){
                try {
                    String check = md5Hex((list.get(i)).getAbsolutePath());
                    // Each later copy adds a "no" row, and the first-seen path gets one "yes"
                    // row, so three equal images give three rows.
                    if (checksums.contains(check)) {
                        HashMap<String, String> map=new HashMap<String, String>();
                        map.put("path",((File) list.get(i)).getAbsolutePath());
                        map.put("check","no");
                        duplicates.add(map);
                        // Looks up the first file with this hash; it is present because the hash
                        // was added to checksums and uniqueFiles in the same step, and break ends
                        // the search there.
                        for(int j=0;j<uniqueFiles.size();j++){
                            if(uniqueFiles.get(j).get("check_sum").equals(check)){
                                HashMap<String, String> map_string=new HashMap<String, String>();
                                map_string.put("path",uniqueFiles.get(j).get("path"));
                                map_string.put("check","yes");

                                // Map equality is by content, so a later copy of the same image
                                // finds the "yes" row already listed and adds only its own "no"
                                // row.
                                if (!duplicates.contains(map_string)) {
                                    duplicates.add(map_string);
                                }
                                break;
                            }
                        }
                    } else {

                        checksums.add(check);
                        HashMap<String, String> map=new HashMap<String, String>();
                        map.put("check_sum",check);
                        map.put("path",((File) list.get(i)).getAbsolutePath());

                        uniqueFiles.add(map);


                    }
                } catch (Exception ex) {
                    // An unreadable image is logged and left out of all three lists, so it never
                    // becomes a row or a first-seen entry.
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
                innerAdLayout = (RelativeLayout) findViewById(R.id.inner_ad_template_header);
                innerAdLayout.setVisibility(View.VISIBLE);
                // The Handler is created in onPostExecute on the main thread, so the runnable also
                // runs there, 5000 ms later.
                new Handler().postDelayed(new ImageInnerAdHideRunnable(this), 5000);
                // load fb only first time
                loadFacebookInterstitial();
            }
           // dismiss loading dialog
            loadingDialog.dismiss();
            // Binds the list built by this run through a new adapter at half the screen width.
            recyclerView.setAdapter(new ImageListAdapter(removefiles_ImageActivity.this,duplicates,screenWidth/2));
            // Zero rows hides the list and shows the empty text; otherwise the reverse.
            if(duplicates.size()==0){
                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            else{
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread just before the background work starts, and dismissed in
            // onPostExecute.
            loadingDialog.show();
        }
    }
    /**
     * Removes the files for the "yes" rows of the last scan's list, then launches a rescan.
     */
    class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
        DeleteFilesTask(){
            adapter = new ImageListAdapter(removefiles_ImageActivity.this,duplicates,screenWidth);
        }

        @Override
        protected Void doInBackground(Void... params) {
            int i=0;
            // i is incremented after the try, so a row that throws is logged and skipped.
            while (i<duplicates.size()){
                try {
                    // Only the first-seen file of each hash group is removed; the "no" paths stay
                    // on disk.
                    if(duplicates.get(i).get("check").equals("yes")){
                        File file = new File(duplicates.get(i).get("path"));
                        // A path that has already disappeared is skipped.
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
            // The new scan is what refreshes the screen: the rows for deleted images disappear
            // because the scan rebuilds its list from storage.
            new ImageScanTask().execute();
        }
    }
}
