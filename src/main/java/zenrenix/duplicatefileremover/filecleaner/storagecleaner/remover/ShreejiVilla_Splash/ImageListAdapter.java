package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * Binds the shared list of PhotoItem entries to grid cells. Each cell shows the item's title with
 * its bracketed parts removed, plus the image loaded from the item's URL. A click on a cell opens
 * a store page. The list is the same object that LetsGoActivity fills, so its size and contents
 * come from there.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    private LayoutInflater inflater;
    private ProgressDialog progressDialog;
    Context context;
    ArrayList<PhotoItem> items;
    View currentView;

    /**
     * The context must be an activity able to start other activities; it serves inflation, Glide
     * loads and the click listener's intents.
     */
    public ImageListAdapter(FragmentActivity context, ArrayList<PhotoItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("Signing..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder viewHolder, final int position) {

        // The non-greedy pattern removes every bracketed part, so "Cleaner (com.a.b)" becomes
        // "Cleaner " with the trailing space kept.
        String title = items.get(position).getTitle().replaceAll("\\(.*?\\)", "");
        viewHolder.titleView.setText(title);

        // Glide loads the URL as a bitmap, center-crops it and shows the placeholder drawable
        // until the image arrives.
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder = bitmapRequestBuilder.load(items.get(position).getUrl());
        bitmapRequestBuilder = bitmapRequestBuilder.apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_image_black_24dp));
        bitmapRequestBuilder.into(viewHolder.imageView);

        // Opens the app's Play Store page on click of the item
        viewHolder.container.setOnClickListener(new PlayStoreClickListener(this, position));
    }
    /**
     * RecyclerView passes the view type as the second argument; it is ignored here and every cell
     * uses list_item.
     */
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        currentView = inflater.inflate(R.layout.list_item, viewGroup, false);
        return new ImageViewHolder(currentView);
    }
    /**
     * Looks up the three views from list_item once per cell, so binding reuses them instead of
     * searching again.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        FrameLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            titleView.setSelected(true);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            container = (FrameLayout) itemView.findViewById(R.id.container);
        }
    }

}
