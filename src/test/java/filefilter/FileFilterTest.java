/*
 * Checks the composable file filters against files in a temporary folder. It covers the and, or
 * and not filters built by FileFilterUtils, filters added later through addFilter, and
 * constructors that refuse null.
 */
package filefilter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class FileFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final IOFileFilter mp3 = new SuffixFileFilter(new String[]{".mp3"});
    private final IOFileFilter directory = DirectoryFileFilter.DIRECTORY;

    @Test
    public void andNeedsEveryFilterOrNeedsOneNotInverts() throws Exception {
        File song = folder.newFile("song.mp3");
        // A folder named album.mp3 passes the suffix filter, so only the not-directory part keeps
        // it out of songs.
        File folderNamedMp3 = folder.newFolder("album.mp3");
        File root = folder.getRoot();

        IOFileFilter songs = FileFilterUtils.andFileFilter(mp3, FileFilterUtils.notFileFilter(directory));
        assertTrue(songs.accept(song));
        assertFalse(songs.accept(folderNamedMp3));
        // The two-argument accept takes a parent and a name. root plus album.mp3 is the folder
        // made above, so it is refused too.
        assertFalse(songs.accept(root, "album.mp3"));

        IOFileFilter songsOrFolders = FileFilterUtils.orFileFilter(songs, directory);
        assertTrue(songsOrFolders.accept(folderNamedMp3));
        assertTrue(songsOrFolders.accept(root, "song.mp3"));
        assertFalse(songsOrFolders.accept(folder.newFile("song.wav")));
    }

    @Test
    public void anAddedFilterTakesPart() throws Exception {
        File song = folder.newFile("song.mp3");
        AndFileFilter and = new AndFileFilter(mp3, mp3);
        // Both mp3 filters from the constructor pass the song, so only the added directory filter
        // makes the and fail; in the or, only the added mp3 filter can accept it.
        and.addFilter(directory);
        assertFalse(and.accept(song));

        OrFileFilter or = new OrFileFilter(directory, directory);
        or.addFilter(mp3);
        assertTrue(or.accept(song));
    }

    @Test
    public void nullFiltersAreRefused() {
        Runnable[] calls = {
            () -> new AndFileFilter(mp3, null),
            () -> new OrFileFilter(null, mp3),
            () -> new NotFileFilter(null),
            () -> new SuffixFileFilter(null),
        };
        for (Runnable call : calls) {
            try {
                call.run();
                // AssertionError is not an IllegalArgumentException, so it escapes the catch and
                // fails the test.
                throw new AssertionError("accepted null");
            } catch (IllegalArgumentException expected) {
                // refused, as it should be
            }
        }
    }
}
