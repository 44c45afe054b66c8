package filefilter;

import java.io.File;

/**
 * Accepts only paths that are existing directories.
 */
public class DirectoryFileFilter extends AbstractFileFilter {

    /**
     * Singleton instance of directory filter.
     */
    public static final IOFileFilter DIRECTORY = new DirectoryFileFilter();

    /**
     * Singleton instance of directory filter; the same instance as
     * {@link #DIRECTORY}.
     */
    public static final IOFileFilter DIRECTORY_ALIAS = DIRECTORY;

    /**
     * Restrictive constructor.
     */
    protected DirectoryFileFilter() {
    }

    /**
     * Checks to see if the file is a directory.
     *
     * @param file the File to check.
     * @return true if the file is a directory.
     */
    @Override
    public boolean accept(File file) {
        // Returns false for paths that do not exist, as well as for plain files.
        return file.isDirectory();
    }

}
