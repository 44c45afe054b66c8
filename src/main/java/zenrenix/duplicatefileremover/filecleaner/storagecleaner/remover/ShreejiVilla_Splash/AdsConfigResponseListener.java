/*
 * Parses the ads-config JSON that the splash screen fetched and stores three ad unit IDs in
 * UrlConfig's static fields. It then opens LetsGoActivity after 3000 ms. A parse failure also
 * opens it after the same delay.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import com.android.volley.Response;

import android.os.Handler;
import android.util.Log;

import org.json.JSONObject;

class AdsConfigResponseListener implements Response.Listener<String> {
    final SplashActivity activity;

    AdsConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        // A null body schedules nothing, so the splash screen stays open.
        if (response != null) {
            try {
                // All reads finish before any write, so a missing key throws into the catch block
                // while every UrlConfig field is still unchanged.
                JSONObject jsnobject = new JSONObject(response);
                JSONObject obj_native  = jsnobject.getJSONObject("fb_native");
                JSONObject obj_native_banner = jsnobject.getJSONObject("fb_native_banner");
                JSONObject obj_industrial = jsnobject.getJSONObject("fb_industrial");

                String fb_industrial_aArray = obj_industrial.getString("fb_industrial_in");
                String fb_native_aArray = obj_native.getString("fb_native_in");
                String fb_native_banner_aArray = obj_native_banner.getString("fb_native_in_banner");

                UrlConfig.FB_INDUSTRIAL_ID = fb_industrial_aArray;
                UrlConfig.FB_NATIVE_ID = fb_native_aArray;
                UrlConfig.FB_NATIVE_BANNER_ID = fb_native_banner_aArray;

                Log.e("fb_industrial_aArray", ":======" + fb_industrial_aArray);
                Log.e("fb_native_aArray", ":======" + fb_native_aArray);
                Log.e("fb_native_banner_aArray", ":======" + fb_native_banner_aArray);
                new Handler().postDelayed(new DelayedNavigateRunnable(this), 3000);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure still leads to LetsGoActivity, and the ad IDs keep their previous
                // values.
                new Handler().postDelayed(new FallbackNavigateRunnable(this), 3000);
            }
        }
    }
}
