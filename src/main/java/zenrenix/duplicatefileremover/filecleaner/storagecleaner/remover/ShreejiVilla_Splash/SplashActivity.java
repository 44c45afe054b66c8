package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSettings;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * Full-screen splash that ignores the back button and requests the ads configuration through the
 * shared Volley queue. Its response and error listeners then open LetsGoActivity after 3000 ms and
 * finish this screen.
 */
public class SplashActivity extends AppCompatActivity  {
    public String requestTag = "string_req";

    @Override
    public void onBackPressed() {
        // Back is swallowed so the user cannot leave before the next screen opens.
        return;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        fetchAdsConfig();
    }
    /**
     * finish removes the splash from the back stack, so pressing back in LetsGoActivity does not
     * return here.
     */
    final void openLetsGo() {
        Intent letsGoIntent = new Intent(SplashActivity.this, LetsGoActivity.class);
        startActivity(letsGoIntent);
        finish();
    }
    private void fetchAdsConfig() {
        // AppController.getInstance is set in Application.onCreate, which runs before any activity
        // is created.
        final StringRequest request = new StringRequest(0, UrlConfig.ADS_ID_URL, new AdsConfigResponseListener(this), new AdsConfigErrorListener(this));
        AppController.getInstance().addToRequestQueue(request, requestTag);
    }


}
