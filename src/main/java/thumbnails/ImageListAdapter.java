/*
 * Lists image files as rows with a thumbnail, the path and a check box, each backed by a map from
 * the shared items list holding "path" and "check". ImageViewHolder passes itself to an
 * ImageCheckListener on its check box. bind sets the views from a map and starts an ImageLoader
 * request with an ImageThumbnailCallback for that holder. Clicking a row previews the image inside
 * the app or hands it to an external image viewer, depending on the host context.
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
 * Adapter for the image list with a thumbnail, path and check box per item
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>
{

    /**
     * The caller's own list, kept by reference; items added or removed there show up only after
     * the adapter is notified.
     */
    List<HashMap<String, String>> items;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    int thumbSize;

    public ImageListAdapter(Context context, List<HashMap<String, String>> items, int thumbSize)
    {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        // Every adapter initialises the same ImageLoader singleton with a default configuration;
        // this has to happen before the first displayImage in bind.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

        this.thumbSize = thumbSize;

        //Options to display image
        DisplayImageOptions.Builder displayOptionBuilder = new DisplayImageOptions.Builder();

        // Resource shown in the row's thumbnail while the image loads.
        displayOptionBuilder.showImageOnLoading(2131165324);

        // Keeps loaded images in memory and on disk, so scrolling back to a row need not read the
        // file again.
        displayOptionBuilder.cacheInMemory();
        displayOptionBuilder.cacheOnDisk(true);
        this.displayOptions = displayOptionBuilder.build();

    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position)
    {
        holder.bind(items.get(position), position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row layout must contain the three ids the holder looks up; without the check box id,
        // the holder constructor throws NullPointerException.
        View view = this.inflater.inflate(2131427368, null);
        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        //Widgets of image list view
        ImageView thumbnail;
        private TextView pathView;
        private CheckBox checkBox;
        /**
         * Set on every bind and used by onClick to find this row's map.
         */
        int position;

        public ImageViewHolder(View view)
        {
            super(view);
            view.setOnClickListener(this);

            this.thumbnail = (ImageView) view.findViewById(2131230863);
            this.pathView = (TextView) view.findViewById(2131231018);
            this.checkBox = (CheckBox) view.findViewById(2131230764);

            this.checkBox.setOnCheckedChangeListener(new ImageCheckListener(this, ImageListAdapter.this));
        }

        //Adapter that owns this holder
        ImageListAdapter adapter()
        {
            return ImageListAdapter.this;
        }

        public void bind(HashMap<String, String> item, int position)
        {
            // Set before setChecked, which fires the attached check listener on a state change, so
            // a listener reading position sees this row.
            this.position = position;
            pathView.setText("" + item.get("path"));

            // A missing "check" entry throws NullPointerException here; only "yes" checks the box.
            if (item.get("check").equals("yes"))
            {
                checkBox.setChecked(true);
            }
            else
            {
                checkBox.setChecked(false);
            }

            //Display thumbnail image
            imageLoader.displayImage("file://" + item.get("path"), thumbnail, displayOptions, new ImageThumbnailCallback(this));
        }


        @Override
        public void onClick(View v)
        {
            //Goes to photo preview activity
            if (context instanceof removefiles_ImageActivity)
            {
                // Only the path string is passed, as the "path" extra.
                context.startActivity(new Intent(context, removefiles_PhotoPreviewActivity.class).putExtra("path", items.get(position).get("path")));
            }
            else
            {
                //Open with any image viewing application
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).get("path")));
                // Replaces the data set by the constructor with the file's content URI and adds
                // the type in one call. An external viewer is matched on both; with none
                // installed, a toast says so.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(items.get(position).get("path"))), "image/*");
                // Grants the chosen viewer read access to the content URI for this intent.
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
