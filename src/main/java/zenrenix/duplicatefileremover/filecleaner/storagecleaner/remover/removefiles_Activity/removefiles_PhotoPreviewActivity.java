package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import imageloader.ImageLoader;
import imageloader.ImageLoaderConfig;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import uk.co.senab.photoview.PhotoView;

/**
 * Shows one image full-screen, taken from the "path" intent extra.
 */
public class removefiles_PhotoPreviewActivity  extends AppCompatActivity {
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(ImageLoaderConfig.createDefault(this));
        ((PhotoView) findViewById(R.id.ivPreview)).setImageBitmap(this.imageLoader.loadBitmap("file://" + getIntent().getStringExtra("path")));
    }
}
