package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

/**
 * Holds static endpoints for the two JSON requests, plus ad unit IDs that stay empty until
 * AdsConfigResponseListener fills them.
 */
public class UrlConfig {
    public static String APP_LIST_URL = "http://files.example/apps/RemoveDuplicateFiles/AppList.json";
    public static String ADS_ID_URL = "http://files.example/apps/RemoveDuplicateFiles/AdsId.json";
    public static String FB_INDUSTRIAL_ID = "";
    public static String FB_NATIVE_ID = "";
    public static String FB_NATIVE_BANNER_ID = "";
}
