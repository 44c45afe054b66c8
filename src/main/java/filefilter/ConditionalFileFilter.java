package filefilter;

/**
 * A filter that combines the filters added to it, as AndFileFilter and OrFileFilter do.
 */
public interface ConditionalFileFilter {

    /**
     * Adds a filter to those this filter combines.
     *
     * @param ioFileFilter
     *            the filter to add
     */
    void addFilter(IOFileFilter ioFileFilter);

}
