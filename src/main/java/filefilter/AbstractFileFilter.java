/*
 * Subclasses supply accept(File); accept(dir, name) joins both into a File and delegates.
 */
package filefilter;

import java.io.File;

public abstract class AbstractFileFilter implements IOFileFilter {

    @Override
    public abstract boolean accept(File file);

    @Override
    public boolean accept(File dir, String name) {
        return accept(new File(dir, name));
    }

}
