package fileutils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import filefilter.DirectoryFileFilter;
import filefilter.FileFilterUtils;
import filefilter.IOFileFilter;
import filefilter.SuffixFileFilter;

/**
 * Finds the files under a directory whose names end in "." and one of the given extensions.
 */
public class FileFinder {

    /**
     * @param directory
     *            the directory to search
     * @param extensions
     *            the extensions to find, without the dot, for example {"jpg", "png"}
     * @param recursive
     *            whether sub-directories are searched too
     * @return the matching files, never directories
     */
    public static Collection<File> find(File directory, String[] extensions, boolean recursive) {
        // Each extension gets a leading dot, so "jpg" matches "a.jpg" but not "nodotjpg". The
        // match is case-sensitive, so "upper.JPG" is not found.
        String[] suffixes = new String[extensions.length];
        for (int index = 0; index < extensions.length; index++) {
            suffixes[index] = "." + extensions[index];
        }
        // Files only: a directory named "album.jpg" must not count as a match.
        IOFileFilter fileFilter = FileFilterUtils.andFileFilter(new SuffixFileFilter(suffixes),
                FileFilterUtils.notFileFilter(DirectoryFileFilter.DIRECTORY));
        List<File> files = new ArrayList<File>();
        // Directories also pass the listing filter, so collect can walk into them. They are never
        // added to the result.
        collect(directory, FileFilterUtils.orFileFilter(fileFilter, DirectoryFileFilter.DIRECTORY), recursive, files);
        return files;
    }

    private static void collect(File directory, IOFileFilter filter, boolean recursive, List<File> files) {
        File[] found = directory.listFiles((java.io.FileFilter) filter);
        // An unreadable directory lists as null.
        if (found == null) {
            return;
        }
        for (File file : found) {
            if (!file.isDirectory()) {
                files.add(file);
            } else if (recursive) {
                // recursive stays true at every deeper level.
                collect(file, filter, true, files);
            }
        }
    }

}
