package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

/**
 * Holds one app-list entry. Only title and url have setters; AppListResponseListener fills them,
 * and the adapter and click listener read them.
 */
public class PhotoItem {
    private String total;

    private String title;

    private String url;

    private String id;

    private String per_page;

    private String ownername;

    private String page;

    private String pages;

    private String primary;

    private String owner;

    private String perpage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The fields without setters always print as null, and url is left out of the text.
        return "ClassPojo [total = " + total + ", id = " + id + ", title = " + title + ", per_page = " + per_page + ", ownername = " + ownername + ", page = " + page + ", pages = " + pages + ", primary = " + primary + ", owner = " + owner + ", perpage = " + perpage + "]";
    }
}
