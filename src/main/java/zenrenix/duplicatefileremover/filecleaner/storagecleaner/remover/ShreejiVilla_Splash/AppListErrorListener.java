/*
 * Handles a failed app-list request by only logging the error message. Nothing is added to the
 * photo list and no retry is made.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class AppListErrorListener implements Response.ErrorListener {
    final LetsGoActivity activity;

    AppListErrorListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("", "Error: " + error.getMessage());
    }
}
