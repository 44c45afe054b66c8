/*
 * Runs FileFinder.find over files made in a temporary folder and compares results as sets, so the
 * order of the returned files does not matter.
 */
package fileutils;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FileFinderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findsFilesEndingInADotAndAnExtensionAtAnyDepth() throws IOException {
        File top = make("top.jpg");
        File deep = make("album.jpg/2019/deep.png");
        // nodotjpg lacks the dot, upper.JPG differs in case and notes.txt has another extension,
        // so none of them is found. album.jpg is a directory: it is searched, but not returned.
        make("nodotjpg");
        make("upper.JPG");
        make("notes.txt");

        assertEquals(names(top, deep), names(FileFinder.find(folder.getRoot(), new String[]{"jpg", "png"}, true)));
    }

    @Test
    public void staysInTheDirectoryWhenNotRecursive() throws IOException {
        File top = make("top.vcf");
        make("contacts/deep.vcf");

        assertEquals(names(top), names(FileFinder.find(folder.getRoot(), new String[]{"vcf"}, false)));
    }

    private File make(String name) throws IOException {
        File file = new File(folder.getRoot(), name);
        // mkdirs first creates any folders in the name, such as album.jpg/2019, so the empty file
        // can be made inside them.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static Set<File> names(File... files) {
        return new HashSet<>(Arrays.asList(files));
    }

    private static Set<File> names(Iterable<File> files) {
        Set<File> set = new HashSet<>();
        files.forEach(set::add);
        return set;
    }
}
