/*
 * Home screen. onCreate inflates the layout, starts an Audience Network native ad load, and
 * creates and loads an AdMob interstitial. It then asks for both storage permissions if either is
 * missing and gives each of eight category buttons its own click listener holding this activity.
 * The interstitial must be created before it is loaded or shown; both helper methods quietly do
 * nothing otherwise. The permission answer arrives later in onRequestPermissionsResult, which may
 * ask once more.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.UrlConfig;

public class MainActivity extends AppCompatActivity {
    RelativeLayout adContainer;
    ImageView imageButton;
    ImageView audioButton;
    ImageView documentsButton;
    ImageView apkButton;
    ImageView zipButton;
    ImageView videoButton;
    ImageView vcfButton;
    ImageView otherButton;
    /**
     * Stays null until createInterstitialAd runs; loadInterstitialAd and showInterstitialAd both
     * check for that.
     */
    private InterstitialAd interstitialAd;
    NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;

    private void requestStoragePermission() {
        String writePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
        String readPermission = "android.permission.READ_EXTERNAL_STORAGE";
        // Request code 1 is the value onRequestPermissionsResult matches; both permissions are
        // requested in one call.
        ActivityCompat.requestPermissions(this, new String[]{writePermission, readPermission}, 1);
    }

    public void loadNativeAd(Context context, NativeAdLayout adLayout) {
        // Each call replaces the nativeAd reference with a new ad. The listener receives adLayout
        // and context for when loading completes.
        this.nativeAd = new NativeAd(this, UrlConfig.FB_NATIVE_ID);
        this.nativeAd.setAdListener(new MainNativeAdViewListener(this, adLayout, context));
        this.nativeAd.loadAd();
    }

    public boolean hasStoragePermissions() {
        // 0 is PackageManager.PERMISSION_GRANTED, so the result is true only when both write and
        // read are granted; if either is missing, onCreate requests both.
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    public void createInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource. Nothing is loaded here, so
        // loadInterstitialAd has to follow.
        this.interstitialAd.setAdUnitId(getResources().getString(2131558439));
        this.interstitialAd.setAdListener(new MainInterstitialListener(this));
    }

    public void loadInterstitialAd() {
        if (this.interstitialAd != null) {
            // Each call builds a fresh AdRequest; before createInterstitialAd has run, the null
            // check makes this a no-op.
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitialAd() {
        // If the ad has not finished loading, nothing is shown and no later attempt is scheduled
        // here.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427358);
        this.nativeAdLayout = (NativeAdLayout) findViewById(2131230911);
        this.adContainer = (RelativeLayout) findViewById(2131230905);
        // nativeAdLayout is looked up first because loadNativeAd receives it.
        loadNativeAd(this, this.nativeAdLayout);
        // The order matters: loading before creating would find interstitialAd null and skip the
        // load.
        createInterstitialAd();
        loadInterstitialAd();
        // The request is asynchronous; onCreate goes on wiring the buttons without waiting for the
        // user's answer.
        if (!hasStoragePermissions()) {
            requestStoragePermission();
        }
        this.audioButton = (ImageView) findViewById(2131230887);
        this.imageButton = (ImageView) findViewById(2131230886);
        this.videoButton = (ImageView) findViewById(2131230890);
        this.documentsButton = (ImageView) findViewById(2131230885);
        this.apkButton = (ImageView) findViewById(2131230884);
        this.zipButton = (ImageView) findViewById(2131230883);
        this.vcfButton = (ImageView) findViewById(2131230889);
        this.otherButton = (ImageView) findViewById(2131230888);
        this.audioButton.setOnClickListener(new AudioButtonClickListener(this));
        this.imageButton.setOnClickListener(new ImageButtonClickListener(this));
        this.videoButton.setOnClickListener(new VideoButtonClickListener(this));
        this.documentsButton.setOnClickListener(new DocumentsButtonClickListener(this));
        this.apkButton.setOnClickListener(new ApkButtonClickListener(this));
        this.zipButton.setOnClickListener(new ZipButtonClickListener(this));
        this.vcfButton.setOnClickListener(new VcfButtonClickListener(this));
        this.otherButton.setOnClickListener(new OtherButtonClickListener(this));
    }

    // Asks again for the storage permissions when they were denied.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any request code other than the 1 used by requestStoragePermission are
        // ignored.
        if (requestCode == 1) {
            boolean sixthCheck = false;
            // Android can deliver an empty grantResults when the request is interrupted; in that
            // case nothing is re-requested.
            if (grantResults.length > 0) {
                boolean firstCheck = grantResults[0] == 0;
                boolean secondCheck = grantResults[0] == 0;
                boolean thirdCheck = grantResults[0] == 0;
                boolean fourthCheck = grantResults[0] == 0;
                boolean fifthCheck = grantResults[0] == 0;
                // All six flags come from grantResults[0], so the negated conjunction below holds
                // exactly when that first result is not granted.
                if (grantResults[0] == 0) {
                    sixthCheck = true;
                }
                if (!(firstCheck && secondCheck && thirdCheck && fourthCheck && fifthCheck && sixthCheck)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // Asks again on a denial, unless the user chose not to be asked again.
                    requestStoragePermission();
                }
            }
        }
    }
}
