package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import com.android.volley.Response;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the app-list JSON that LetsGoActivity requested and fills its grid. Each entry under
 * photoset.photo becomes a PhotoItem holding its title and url_o values.
 */
class AppListResponseListener implements Response.Listener<String> {
    final LetsGoActivity activity;

    AppListResponseListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        if (response != null) {
            try {
                Log.e("response", ":" + response);
                JSONObject jsnobject = new JSONObject(response);
                JSONObject photosetJsonObj = jsnobject.getJSONObject("photoset");
                // A missing photoset or photo key throws into the catch block before any item is
                // added.
                JSONArray jsonArray = photosetJsonObj.getJSONArray("photo");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String title = object.getString("title");
                    String url = object.getString("url_o");
                    PhotoItem item = new PhotoItem();
                    item.setTitle(title);
                    item.setUrl(url);

                    // adding new item to the list
                    activity.photos.add(item);

                    // A new adapter over the shared photos list is created and attached for each
                    // entry; with an empty array, no adapter is attached at all.
                    activity.adapter = new ImageListAdapter(activity, activity.photos);

                    activity.recyclerView.setLayoutManager(activity.layoutManager);

                    activity.recyclerView.setAdapter(activity.adapter);
                }
            } catch (Exception e) {
                // A bad entry partway through stops the loop, and the items already added stay in
                // the list.
                e.printStackTrace();
            }
        }


    }
}
