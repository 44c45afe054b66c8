/*
 * Handles a failed ads-config request from the splash screen by still moving on to the next
 * screen.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.os.Handler;

class AdsConfigErrorListener implements Response.ErrorListener {
    final SplashActivity activity;

    AdsConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Uses the same 3000 ms delay as the success path.
        new Handler().postDelayed(new DelayedOpenRunnable(this), 3000);
    }
}
