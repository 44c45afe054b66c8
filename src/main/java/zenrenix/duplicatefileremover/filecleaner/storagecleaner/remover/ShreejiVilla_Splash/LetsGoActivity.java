package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * Full-screen home screen that shows a three-column grid of apps from UrlConfig.APP_LIST_URL,
 * preloads an interstitial ad and offers rate, start and share buttons. onCreate wires the views
 * and listeners, requests storage permissions if they are missing and queues the app-list request.
 * AppListResponseListener later fills photos and attaches the adapter with the layoutManager
 * created here, so those fields must exist before the response arrives. The interstitial is shown
 * only from the start button, once it has loaded. Back presses use a two-press exit tracked by
 * backPressed.
 */
public class LetsGoActivity extends AppCompatActivity {
    /**
     * Shared with AppListResponseListener and ImageListAdapter; entries are appended while the
     * response is parsed.
     */
    ArrayList<PhotoItem> photos = new ArrayList<PhotoItem>();
    RecyclerView recyclerView;
    ImageListAdapter adapter;
    private Uri shareUri;
    /**
     * True for 2000 ms after a first back press; ExitResetRunnable resets it.
     */
    boolean backPressed;
    public String requestTag = "string_req";
    GridLayoutManager layoutManager;
    private InterstitialAd interstitialAd;
    private ImageView rateButton, startButton, shareButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lets_go_activity);
        // The ad object must exist before loading, because loadInterstitialAd skips quietly when
        // it is null.
        initInterstitialAd();
        loadInterstitialAd();
        recyclerView = (RecyclerView) findViewById(R.id.rv_image);
        recyclerView.setFocusable(false);
        // Created here but attached to recyclerView only when the response listener runs.
        layoutManager = new GridLayoutManager(LetsGoActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rateButton = (ImageView) findViewById(R.id.rate_btn);
        startButton = (ImageView) findViewById(R.id.start_btn);
        shareButton = (ImageView) findViewById(R.id.share_btn);

        rateButton.setOnClickListener(new OpenPlayStoreListener(this));

        startButton.setOnClickListener(new OpenMainActivityListener(this));

        shareButton.setOnClickListener(new ShareImageListener(this));

        if (!hasStoragePermission()) {
            // Requesting the permission
            requestStoragePermission();
        }
        // Sent whatever the permission outcome is, since the dialog result arrives later in
        // onRequestPermissionsResult.
        fetchPhotos();
    }
    private void fetchPhotos() {
        // Method 0 is GET in Volley's Request.Method numbering.
        final StringRequest request = new StringRequest(0, UrlConfig.APP_LIST_URL, new AppListResponseListener(this), new AppListErrorListener(this));
        AppController.getInstance().addToRequestQueue(request, requestTag);
    }
    private void requestStoragePermission() {
        // Request code 1 matches STORAGE_PERMISSION_CODE, which onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

    }

    private static final int STORAGE_PERMISSION_CODE = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case STORAGE_PERMISSION_CODE:
                // An empty result means the request was interrupted, so nothing happens.
                if (grantResults.length > 0) {
                    //Checking the grant results
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    boolean cameraPermission1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writePermission1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readPermission1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (cameraPermission && writePermission && readPermission && cameraPermission1 && writePermission1 && readPermission1)
                    {

                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {//If permission is not granted, ask for it again unless the user chose not to be asked
                        // Asks again only while the system still allows a rationale, so a
                        // permanent denial ends the loop.
                        requestStoragePermission();
                    }
                }
        }


    }

    /**
     * Writes the app icon as a PNG to image.png in the external cache, overwriting any earlier
     * copy. It then offers that image with a store link through a share chooser.
     */
    final void shareImage() {
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        //Save this bitmap to a file.
        File cache = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream out = new FileOutputStream(cache);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A write failure is rethrown unchecked, so no share dialog opens.
            throw new RuntimeException(e);
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=" + getPackageName());
        // From API 23 the file is exposed through a FileProvider with the authority
        // packageName.provider, which must be declared or getUriForFile throws; older versions
        // pass a plain file URI.
        if (Build.VERSION.SDK_INT >= 23) {
            shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cache);
        } else {
            shareUri = Uri.fromFile(cache);
        }
        share.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(share, "Share Image using"));
    }
    /**
     * Opens any URI with ACTION_VIEW; if no app can handle it, a toast names Google Play, since
     * the rate button passes a market URI.
     */
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(LetsGoActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Returns true only when both write and read storage are granted.
     */
    public boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * The ad unit ID comes from a string resource, and InterstitialAdListener receives ad events
     * along with this activity.
     */
    public void initInterstitialAd() {
        interstitialAd = new InterstitialAd(LetsGoActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_splash));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    public void loadInterstitialAd() {
        if(interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }

    }
    public void showInterstitialAd() {
        // Skips showing when the ad has not loaded yet, so the click never waits for an ad.
        if(interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
    @Override
    public void onBackPressed() {
        // A second press within the window exits through the default handling.
        if (backPressed) {
            super.onBackPressed();
            return;
        }
        this.backPressed = true;
        Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
        // ExitResetRunnable clears the flag 2000 ms later.
        new Handler().postDelayed(new ExitResetRunnable(this), 2000);
    }
}
