package filefilter;

import java.io.File;

/**
 * Accepts names ending with any of the given suffixes. Matching is case sensitive, so ".TXT" does
 * not match "a.txt".
 */
public class SuffixFileFilter extends AbstractFileFilter {

    private String[] suffixes;


    // ---------------------------- constructor -----------------------------
    /**
     * Constructs a suffix file filter for an array of suffixes.
     * <p>
     * The comparison will be case sensitive.
     * 
     * @param suffixes
     *            the suffixes to allow, must not be null
     * @exception IllegalArgumentException
     *                if the suffix array is null
     */
    public SuffixFileFilter(String[] suffixes) {
        if (suffixes == null) {
            throw new IllegalArgumentException("The array of suffixes must not be null");
        }
        // The caller's array is kept without copying, so changing it later changes what this
        // filter accepts.
        this.suffixes = suffixes;
    }


    // ---------------------------- method from IOFileFilter -----------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // An empty array accepts nothing. The first matching suffix ends the search.
        for (int index = 0; index < this.suffixes.length; index++) {
            if (name.endsWith(this.suffixes[index])) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(File dir, String name) {
        // Only the name is tested and dir is ignored, so no File object is created here.
        for (int index = 0; index < this.suffixes.length; index++) {
            if (name.endsWith(this.suffixes[index])) {
                return true;
            }
        }
        return false;
    }


}
