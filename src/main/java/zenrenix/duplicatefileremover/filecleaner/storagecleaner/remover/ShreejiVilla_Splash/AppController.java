package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import L.q_2;

import android.app.Application;
import android.text.TextUtils;

public class AppController extends Application {

    public static final String TAG = "AppController";

    private q_2 requestQueue;

    private static AppController mInstance;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(L.p_2<T> req, String tag) {
        req.b(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }

    public q_2 getRequestQueue() {
        if (requestQueue == null)
            requestQueue = M.n_2.a(getApplicationContext());
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

}
