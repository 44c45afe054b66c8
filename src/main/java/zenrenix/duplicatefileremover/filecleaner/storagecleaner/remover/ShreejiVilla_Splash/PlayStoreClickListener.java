package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the store page for one grid item, taking the package ID from inside the parentheses of the
 * item's title.
 */
class PlayStoreClickListener implements View.OnClickListener {
    final ImageListAdapter adapter;
    final int position;

    PlayStoreClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // For the title "Cleaner (com.a.b)" the text between the first "(" and the first ")"
            // gives "com.a.b"; a title with no ")" makes substring throw an exception that this
            // catch does not cover.
            String url = adapter.items.get(position).getTitle().substring(adapter.items.get(position).getTitle().indexOf("(") + 1, adapter.items.get(position).getTitle().indexOf(")"));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + url));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
