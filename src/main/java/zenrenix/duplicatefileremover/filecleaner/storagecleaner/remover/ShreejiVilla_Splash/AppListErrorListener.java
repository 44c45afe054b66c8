package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import L.r_2;
import L.w_2;
import L.x_2;

class AppListErrorListener implements r_2.a_2 {
    final LetsGoActivity activity;

    AppListErrorListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w_2 error) {
        x_2.a("", "Error: " + error.getMessage());
    }
}
