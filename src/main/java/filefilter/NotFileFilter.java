package filefilter;

import java.io.File;

/**
 * Inverts the wrapped filter's answer in both accept forms.
 */
public class NotFileFilter extends AbstractFileFilter {

    private IOFileFilter filter;

    // ---------------------- constructor ------------------------

    /**
     * Constructs a filter that inverts the result of the given filter.
     * 
     * @param filter the filter to invert, must not be null
     */
    public NotFileFilter(IOFileFilter filter) {
        // Rejected here so that accept never has to deal with a missing inner filter.
        if (filter == null) {
            throw new IllegalArgumentException("The filter must not be null");
        }
        this.filter = filter;
    }

    // -----------------------method from IOFileFilter -----------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(File file) {
        // Any exception thrown by the wrapped filter passes through unchanged.
        return !filter.accept(file);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(File file, String name) {
        return !filter.accept(file, name);
    }

}
