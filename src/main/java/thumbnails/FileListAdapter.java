/*
 * Shows a list of files as RecyclerView rows holding a thumbnail, the path and a check box, each
 * row backed by a map with "path" and "check" entries. onCreateViewHolder inflates a row, and its
 * FileViewHolder attaches a FileCheckListener that writes box changes back into the maps. bind
 * fills the views and has the shared ImageLoader fetch a thumbnail that FileThumbnailCallback
 * scales to thumbSize. A row click opens the file in the in-app preview or in an external viewer,
 * chosen by the hosting context.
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
 * Adapter for a file list with a thumbnail, path and check box per item
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored as passed, so check changes reach the caller's maps; getItemCount reads its size each
     * time.
     */
    List<HashMap<String, String>> items;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Square edge in pixels for scaled thumbnails; it must be above zero.
     */
    int thumbSize;

    private DisplayImageOptions displayOptions;

    public FileListAdapter(Context context,List<HashMap<String, String>> items, int thumbSize) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        // ImageLoader is one shared instance, and it must be initialised before bind calls
        // displayImage.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

        this.thumbSize = thumbSize;

        //Options to display image
        DisplayImageOptions.Builder displayOptionBuilder = new DisplayImageOptions.Builder();

        displayOptionBuilder.showImageOnLoading(2131165329);

        displayOptionBuilder.cacheInMemory();
        displayOptionBuilder.cacheOnDisk(true);
        this.displayOptions = displayOptionBuilder.build();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        holder.bind(items.get(position),position);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(2131427369, null);
        return new FileViewHolder(view);
    }

    public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView thumbnail;
        private TextView pathView;
        private CheckBox checkBox;
        int position;

        public FileViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            this.thumbnail = (ImageView) view.findViewById(2131230863);
            this.pathView = (TextView) view.findViewById(2131231018);
            this.checkBox = (CheckBox) view.findViewById(2131230764);
            // One listener per holder; it reads position when the event fires, so it follows the
            // holder through recycling.
            this.checkBox.setOnCheckedChangeListener(new FileCheckListener(this, FileListAdapter.this));

        }

        //Adapter that owns this holder
        FileListAdapter adapter() {
            return FileListAdapter.this;
        }

        public void bind(HashMap<String, String> item,int position) {
            // Assigned before setChecked below, because a state change there fires
            // FileCheckListener, which writes to items at this position.
            this.position = position;
            pathView.setText(""+item.get("path"));

            // Each item needs a non-null "check" value or this throws NullPointerException;
            // anything other than "yes" leaves the box unchecked.
            if (item.get("check").equals("yes"))
            {
                checkBox.setChecked(true);
            }
            else
            {
                checkBox.setChecked(false);
            }

            //Display thumbnail image
            imageLoader.displayImage("file://" + item.get("path"), thumbnail, displayOptions ,new FileThumbnailCallback(this));
        }

        @Override
        public void onClick(View v)
        {
            // Inside removefiles_ImageActivity the path goes to removefiles_PhotoPreviewActivity
            // as the "path" extra; any other host uses an external viewer.
            if (context instanceof removefiles_ImageActivity)
            {
                context.startActivity(new Intent(context, removefiles_PhotoPreviewActivity.class).putExtra("path", items.get(position).get("path")));
            }
            else
            {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(items.get(position).get("path")));
                // Replaces the URI parsed above with a content URI; getUriForFile needs a provider
                // registered under the package name plus ".provider" and throws
                // IllegalArgumentException for files outside its shared paths.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(items.get(position).get("path"))), "application/*");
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
