/*
 * Checks that the preview screen loads the image file named by the "path" extra into its
 * PhotoView. Native graphics mode makes Bitmap encode and decode real pixels, so the size and
 * colour read back prove that the file's own content is shown.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import uk.co.senab.photoview.PhotoView;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPreviewTest {

    @Test
    public void showsTheImageFileNamedByThePathExtra() throws Exception {
        // The 40 by 30 size and the red fill are the values checked at the end; PNG at quality 100
        // is lossless, so pixel (5,5) reads back exactly as Color.RED.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/red.png");
        // FileOutputStream does not create folders, so DCIM must exist before the write.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), removefiles_PhotoPreviewActivity.class).putExtra("path", file.getPath());
        removefiles_PhotoPreviewActivity preview = Robolectric.buildActivity(removefiles_PhotoPreviewActivity.class, intent).setup().get();

        // The cast assumes the view holds a BitmapDrawable; any other drawable type fails the test
        // with a ClassCastException.
        Bitmap shown = ((BitmapDrawable) ((PhotoView) preview.findViewById(R.id.ivPreview)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }
}
