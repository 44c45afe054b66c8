package testsupport;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the roots it has read in a static cache, while Robolectric gives every test
 * new storage folders in the same class loader: each test that shares files forgets them first.
 */
public final class FileProviderRoots {

    public static void forget() throws ReflectiveOperationException {
        // The private field is looked up by name. If it is renamed, this throws
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
