/*
 * Points UrlConfig's two URLs at a local FilesHost, then drives both screens under Robolectric
 * with native graphics so the saved PNGs hold real pixels. Loop waits for the splash to finish,
 * and later for the grid's images, before each save. The host is stopped in finally, even when a
 * wait times out.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import filehost.FilesHost;
import testsupport.Loop;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.LetsGoActivity;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.SplashActivity;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash.UrlConfig;

/**
 * The start: does the host's part for the app. With the stub files host up, it launches
 * SplashActivity (the launcher), lets it hand over to LetsGoActivity, and saves a PNG of each
 * screen under target/start/. Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        FilesHost host = new FilesHost();
        // Both URLs are static fields, and they are set before either activity is built.
        UrlConfig.ADS_ID_URL = host.url("/apps/RemoveDuplicateFiles/AdsId.json");
        UrlConfig.APP_LIST_URL = host.url("/apps/RemoveDuplicateFiles/AppList.json");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            save(splash, "1-splash.png");
            // Each 100 ms step moves the main looper's clock on, so the splash's delayed posts can
            // run until it finishes.
            Loop.until(splash::isFinishing, Duration.ofMillis(100));

            // The LetsGo screen is built from the intent the splash started, so it gets any extras
            // the splash put in it.
            Intent next = shadowOf(splash).getNextStartedActivity();
            LetsGoActivity letsGo = Robolectric.buildActivity(LetsGoActivity.class, next).setup().get();
            RecyclerView grid = letsGo.findViewById(R.id.rv_image);
            // Waits until the grid has rows and every row's image has replaced the placeholder, so
            // the screenshot shows the fetched images.
            Loop.until(() -> grid.getChildCount() > 0 && allImagesLoaded(grid), Duration.ofMillis(50));
            save(letsGo, "2-letsgo.png");
        } finally {
            host.stop();
        }
    }

    private static boolean allImagesLoaded(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            Drawable shown = ((ImageView) grid.getChildAt(i).findViewById(R.id.image)).getDrawable();
            // The placeholder is a 48 pixel square; the apps' images are larger.
            if (!(shown instanceof BitmapDrawable) || ((BitmapDrawable) shown).getBitmap().getWidth() <= 48) {
                return false;
            }
        }
        return true;
    }

    private static void save(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and draw renders the whole window into
        // it.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For PNG, which is lossless, the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath());
    }
}
