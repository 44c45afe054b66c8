/*
 * Application subclass that makes itself reachable through a static instance set in onCreate. It
 * lazily builds one Volley request queue that both the splash and list screens share.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.app.Application;
import android.text.TextUtils;

public class AppController extends Application {

    public static final String TAG = "AppController";

    private RequestQueue requestQueue;

    private static AppController mInstance;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // TextUtils.isEmpty is true for null or "", so any request added here always carries a
        // tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        mInstance = this;
    }

}
