package filefilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/**
 * Extends both JDK filter interfaces, so one object can be passed to File.listFiles(FileFilter)
 * and to File.list(FilenameFilter).
 */
public interface IOFileFilter extends FileFilter, FilenameFilter {

    /**
     * Checks to see if the File should be accepted by this filter.
     * 
     * @param file
     *            the File to check
     * @return true if this file matches the test
     */
    @Override
    boolean accept(File file);

    /**
     * Checks to see if the File should be accepted by this filter.
     * <p>
     * This method can be used by <code>File.list(FilenameFilter)</code>
     * </p>
     * 
     * @param dir
     *            the directory File to check
     * @param name
     *            the filename within the directory to check
     * @return true if this file matches the test
     */
    @Override
    boolean accept(File dir, String name);

}
