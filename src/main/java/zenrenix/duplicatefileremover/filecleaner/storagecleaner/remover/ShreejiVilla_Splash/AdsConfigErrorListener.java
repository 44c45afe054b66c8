package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import L.r_2;
import L.w_2;

import android.os.Handler;

class AdsConfigErrorListener implements r_2.a_2 {
    final SplashActivity activity;

    AdsConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w_2 error) {
        new Handler().postDelayed(new DelayedOpenRunnable(this), 3000);
    }
}
