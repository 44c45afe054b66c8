package filefilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Accepts a file when any filter in the list accepts it. Filters are checked in the order they
 * were added.
 */
public class OrFileFilter extends AbstractFileFilter implements ConditionalFileFilter {

    /**
     * Holds IOFileFilter instances in insertion order. The constructor always adds two.
     */
    private List filters;

    /**
     * Constructs a new file filter that ORs the result of other filters.
     * 
     * @param filter1
     *            the first filter, must not be null
     * @param filter2
     *            the second filter, must not be null
     */
    public OrFileFilter(IOFileFilter filter1, IOFileFilter filter2) {
        if ((filter1 == null) || (filter2 == null)) {
            throw new IllegalArgumentException("The filters must not be null");
        }
        this.filters = new ArrayList();
        addFilter(filter1);
        addFilter(filter2);
    }


    /**
     * Adds a filter to the list of filters of which any may accept.
     */
    public void addFilter(IOFileFilter ioFileFilter) {
        this.filters.add(ioFileFilter);
    }

    // -------------------- method from IOFileFilter -----------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(File file) {
        // An empty list falls through the loop and rejects. The first accepting filter ends the
        // search, so later filters are not called.
        for (Iterator iterator = filters.iterator(); iterator.hasNext();) {
            IOFileFilter fileFilter = (IOFileFilter) iterator.next();
            if (fileFilter.accept(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * Checks the filters in order to see if any of them accept the
     * specified file. If any filter returns true, then return true. Otherwise the
     * specified file is not accepted by this filter (return false).
     * </p>
     * 
     * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
     */
    @Override
    public boolean accept(File file, String fileName) {
        // Uses the same short-circuit order as the one-argument form, passing the directory and
        // name through unchanged.
        for (Iterator iterator = filters.iterator(); iterator.hasNext();) {
            IOFileFilter fileFilter = (IOFileFilter) iterator.next();
            if (fileFilter.accept(file, fileName)) {
                return true;
            }
        }
        return false;
    }

}
