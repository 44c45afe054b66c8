package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;
import uk.co.senab.photoview.PhotoView;

public class removefiles_PhotoPreviewActivity  extends AppCompatActivity {
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        this.imageLoader = ImageLoader.getInstance();
        // The loader is initialised with its default configuration on every creation, before the
        // synchronous load that blocks onCreate until the bitmap is ready.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        ((PhotoView) findViewById(R.id.ivPreview)).setImageBitmap(this.imageLoader.loadImageSync("file://" + getIntent().getStringExtra("path")));
    }
}
