/*
 * Presents video files as RecyclerView rows with a thumbnail, the path and a check box, each row
 * reflecting one map of "path" and "check" in the caller's list. Each VideoViewHolder gets a
 * VideoCheckListener that writes box changes into the maps. bind starts an ImageLoader request
 * whose VideoThumbnailCallback scales the bitmap to thumbSize. Clicking a row shows the file in
 * the in-app preview when hosted by removefiles_ImageActivity; otherwise it offers the file to an
 * external video player.
 */
package thumbnails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.removefiles_ImageActivity;
import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.removefiles_PhotoPreviewActivity;

/**
 * Adapter for the video list with a thumbnail, path and check box per item
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    /**
     * The list is shared with the caller, not copied, and getItemCount reads its size on every
     * call.
     */
    List<HashMap<String, String>> items;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    /**
     * Pixel edge of the square thumbnail; it must be positive for the scaling in
     * VideoThumbnailCallback.
     */
    int thumbSize;

    public VideoListAdapter(Context context, List<HashMap<String, String>> items, int thumbSize) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        // The ImageLoader singleton must be initialised before any bind requests a thumbnail.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

        this.thumbSize = thumbSize;

        //Options to display image
        DisplayImageOptions.Builder displayOptionBuilder = new DisplayImageOptions.Builder();

        displayOptionBuilder.showImageOnLoading(2131165331);

        // With both caches on, rebinding a row can reuse the loaded image instead of reading the
        // file again.
        displayOptionBuilder.cacheInMemory();
        displayOptionBuilder.cacheOnDisk(true);
        this.displayOptions = displayOptionBuilder.build();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must hold the thumbnail, path and check box ids used by VideoViewHolder;
        // a missing check box id throws NullPointerException in its constructor.
        View view = this.inflater.inflate(2131427371, null);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //Widgets of video list view
        ImageView thumbnail;
        private TextView pathView;
        private CheckBox checkBox;
        int position;

        public VideoViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            this.thumbnail = (ImageView) view.findViewById(2131230863);
            this.pathView = (TextView) view.findViewById(2131231018);
            this.checkBox = (CheckBox) view.findViewById(2131230764);

            this.checkBox.setOnCheckedChangeListener(new VideoCheckListener(this, VideoListAdapter.this));
        }

        //Adapter that owns this holder
        VideoListAdapter adapter() {
            return VideoListAdapter.this;
        }

        public void bind(HashMap<String, String> item, int position) {
            // Must come before setChecked, whose change event runs VideoCheckListener against this
            // position.
            this.position = position;
            pathView.setText("" + item.get("path"));

            // Each map needs a "check" value; a null throws NullPointerException, and only "yes"
            // checks the box.
            if (item.get("check").equals("yes"))
            {
                checkBox.setChecked(true);
            }
            else
            {
                checkBox.setChecked(false);
            }

            //Display thumbnail image
            imageLoader.displayImage("file://" + item.get("path"), thumbnail, displayOptions, new VideoThumbnailCallback(this));
        }

        @Override
        public void onClick(View v)
        {
            if(context instanceof removefiles_ImageActivity)
            {
                context.startActivity(new Intent(context, removefiles_PhotoPreviewActivity.class).putExtra("path", items.get(position).get("path")));
            }
            else
            {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).get("path")));
                // Swaps in a content URI from the provider at the package name plus ".provider";
                // getUriForFile throws IllegalArgumentException if the file lies outside the
                // provider's shared paths.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(items.get(position).get("path"))), "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try
                {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

}
