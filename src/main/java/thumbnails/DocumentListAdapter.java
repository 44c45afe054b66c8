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
 * Display document list view
 */
public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>
{

    /**
     * One map per row, keyed "path" and "check". DocumentCheckListener writes "yes" or "no" into
     * "check". Every map needs that key, or bind throws.
     */
    List<HashMap<String, String>> items;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    int thumbSize;


    public DocumentListAdapter(Context context, List<HashMap<String, String>> items, int thumbSize)
    {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        // The ImageLoader instance is shared by all adapters, so this init only takes effect if
        // none ran before.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

        // Edge length in pixels of the square bitmap made by DocumentThumbnailCallback.
        this.thumbSize = thumbSize;

        //Options for display thumbnail
        DisplayImageOptions.Builder displayOptionBuilder = new DisplayImageOptions.Builder();

        // Image shown while the document thumbnail loads.
        displayOptionBuilder.showImageOnLoading(2131165330);

        // Caching in memory and on disk avoids decoding the same file again when a recycled row is
        // rebound.
        displayOptionBuilder.cacheInMemory();
        displayOptionBuilder.cacheOnDisk(true);
        this.displayOptions = displayOptionBuilder.build();
    }

    /**
     *Returns the total number of items in the data set hold by the adapter.
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount()
    {
        // An empty list shows no rows; a null list throws here.
        return items.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents of the ViewHolder's itemView to reflect the item at the given position
     * @param holder The ViewHolder to update
     * @param position The position of the item within the adapter's data set
     */
    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position)
    {
        holder.bind(items.get(position), position);
    }

    /**
     * Called when RecyclerView needs a new ViewHolder to represent an item of a given type. This new ViewHolder will be used to display items of the adapter.
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position
     * @param viewType The view type of the new View
     * @return A new ViewHolder that holds a View of the given view type
     */
    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with no parent; attaching is left to RecyclerView.
        View view = this.inflater.inflate(2131427370, null);
        return new DocumentViewHolder(view);
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        //Widgets used at document view holder
        ImageView thumbnail;
        private TextView pathView;
        private CheckBox checkBox;
        /**
         * Last bound index. onClick and the check listener look up their item by it.
         */
        int position;

        public DocumentViewHolder(View view)
        {
            super(view);
            view.setOnClickListener(this);

            this.thumbnail = (ImageView) view.findViewById(2131230863);
            this.pathView = (TextView) view.findViewById(2131231018);
            this.checkBox = (CheckBox) view.findViewById(2131230764);

            // One listener per holder. It resolves the item from position at the moment the box
            // changes.
            this.checkBox.setOnCheckedChangeListener(new DocumentCheckListener(this, DocumentListAdapter.this));
        }

        //Adapter that owns this holder
        DocumentListAdapter adapter()
        {
            // Lets the listener and the thumbnail callback reach items and thumbSize through the
            // holder.
            return DocumentListAdapter.this;
        }

        public void bind(HashMap<String, String> item, int position)
        {
            // Set before setChecked, which triggers the listener that writes back into items at
            // this index.
            this.position = position;
            // A missing path is shown as the text "null".
            pathView.setText("" + item.get("path"));

            // Only "yes" checks the box. A missing "check" key throws a NullPointerException.
            if (item.get("check").equals("yes"))
            {
                checkBox.setChecked(true);
            }
            else
            {
                checkBox.setChecked(false);
            }

            //Display thumbnail image
            imageLoader.displayImage("file://" + item.get("path"), thumbnail, displayOptions, new DocumentThumbnailCallback(this));
        }


        /**
         * Called when a view has been clicked.
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v)
        {
            // The in-app preview is used only from the image screen. Otherwise, an external app
            // opens the path.
            if (context instanceof removefiles_ImageActivity)
            {
                context.startActivity(new Intent(context, removefiles_PhotoPreviewActivity.class).putExtra("path", items.get(position).get("path")));
            }
            else
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).get("path")));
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
