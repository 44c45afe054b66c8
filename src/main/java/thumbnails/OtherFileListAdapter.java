/*
 * Binds other files to RecyclerView rows, each showing a thumbnail, the path and a check box fed
 * from a map with "path" and "check" entries in the caller's list. An OtherFileCheckListener per
 * holder copies box changes back into those maps. bind starts a thumbnail load whose
 * OtherFileThumbnailCallback scales the bitmap to thumbSize. A click either opens the in-app photo
 * preview or asks another app to view the file, depending on which activity hosts the list.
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
 * Adapter for the other files list with a thumbnail, path and check box per item
 */
public class OtherFileListAdapter extends RecyclerView.Adapter<OtherFileListAdapter.OtherFileViewHolder> {


    /**
     * Kept by reference, so the caller sees "check" updates and must notify the adapter after
     * changing the list's size.
     */
    List<HashMap<String, String>> items;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    /**
     * Side length in pixels that OtherFileThumbnailCallback scales to; zero or less makes that
     * scaling throw.
     */
    int thumbSize;

    public OtherFileListAdapter(Context context, List<HashMap<String, String>> items, int thumbSize) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        // Initialises the shared ImageLoader singleton, a step needed before bind's displayImage
        // call.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

        this.thumbSize = thumbSize;

        DisplayImageOptions.Builder displayOptionBuilder = new DisplayImageOptions.Builder();

        // Resource shown while a thumbnail is loading.
        displayOptionBuilder.showImageOnLoading(2131165332);

        displayOptionBuilder.cacheInMemory();
        displayOptionBuilder.cacheOnDisk(true);
        this.displayOptions = displayOptionBuilder.build();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OtherFileViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public OtherFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(2131427372, null);
        return new OtherFileViewHolder(view);
    }

    public class OtherFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        private TextView pathView;
        private CheckBox checkBox;
        /**
         * Position of the item last bound to this holder; clicks and check changes resolve their
         * map through it.
         */
        int position;

        public OtherFileViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            this.thumbnail = (ImageView) view.findViewById(2131230863);
            this.pathView = (TextView) view.findViewById(2131231018);
            this.checkBox = (CheckBox) view.findViewById(2131230764);

            this.checkBox.setOnCheckedChangeListener(new OtherFileCheckListener(this, OtherFileListAdapter.this));
        }

        //Adapter that owns this holder
        OtherFileListAdapter adapter() {
            return OtherFileListAdapter.this;
        }

        public void bind(HashMap<String, String> item, int position) {
            // Updated before setChecked, so the OtherFileCheckListener fired by a state change
            // writes to this row's map and not the previous one.
            this.position = position;
            pathView.setText("" + item.get("path"));

            // Requires a non-null "check" value in each map; a null would throw
            // NullPointerException.
            if (item.get("check").equals("yes"))
            {
                checkBox.setChecked(true);
            }
            else
            {
                checkBox.setChecked(false);
            }

            imageLoader.displayImage("file://" + item.get("path"), thumbnail, displayOptions, new OtherFileThumbnailCallback(this));
        }


        @Override
        public void onClick(View v)
        {

            // In removefiles_ImageActivity the click opens removefiles_PhotoPreviewActivity with
            // the path as an extra; elsewhere an ACTION_VIEW intent is used.
            if(context instanceof removefiles_ImageActivity)
            {
                context.startActivity(new Intent(context, removefiles_PhotoPreviewActivity.class).putExtra("path", items.get(position).get("path")));
            }
            else
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).get("path")));
                // Sets the file's content URI and the type in one call, replacing the data from the
                // constructor. With no matching app, a toast says so.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(items.get(position).get("path"))), "application/*");
                // Lets the receiving app read the content URI for this request.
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
