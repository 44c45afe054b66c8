package filefilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Accepts a file only when every filter in the list accepts it. Filters are checked in the order
 * they were added.
 */
public class AndFileFilter extends AbstractFileFilter implements ConditionalFileFilter {

    /**
     * Holds IOFileFilter instances in insertion order. The constructor always adds two, so the
     * list is never empty after construction.
     */
    private List filters;

    // ------------------ constructor ----------------------
    /**
     * <p>
     * Constructs a new file filter that ANDs the result of other filters.
     * </p>
     * 
     * @param filter1
     *            the first filter, must not be null
     * @param filter2
     *            the second filter, must not be null
     */
    public AndFileFilter(IOFileFilter filter1, IOFileFilter filter2) {
        if ((filter1 == null) || (filter2 == null)) {
            throw new IllegalArgumentException("The filters must not be null");
        }
        this.filters = new ArrayList();
        addFilter(filter1);
        addFilter(filter2);
    }

    /**
     * Adds a filter to the list of filters that must all accept.
     */
    public void addFilter(IOFileFilter ioFileFilter) {
        // No null check is made here, unlike in the constructor.
        this.filters.add(ioFileFilter);
    }

    // -------------------- method from IOFileFilter Interface ---------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(File file) {
        // An empty list accepts nothing, rather than accepting everything.
        if (this.filters.size() == 0) {
            return false;
        }
        for (Iterator iterator = this.filters.iterator(); iterator.hasNext();) {
            IOFileFilter fileFilter = (IOFileFilter) iterator.next();
            // Stops at the first rejection, so later filters are not called.
            if (fileFilter.accept(file) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>
     * Returns true only if every filter accepts the given directory and file name.
     * An empty filter list accepts nothing.
     * </p>
     * 
     * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
     */
    @Override
    public boolean accept(File file, String fileName) {
        // The same empty-list rule as the one-argument form.
        if (this.filters.size() == 0) {
            return false;
        }

        for (Iterator iterator = this.filters.iterator(); iterator.hasNext();) {
            IOFileFilter fileFilter = (IOFileFilter) iterator.next();
            if (fileFilter.accept(file, fileName) == false) {
                return false;
            }
        }
        return true;
    }

}
