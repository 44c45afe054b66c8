package filefilter;

/**
 * Static factories that combine filters. Each call returns a new filter object.
 */
public class FileFilterUtils {

    /**
     * <p>
     * Returns a filter that NOTs the specified filter.
     * </p>
     * 
     * @param filter
     *            the filter to invert
     * @exception IllegalArgumentException
     *                if the filter is null
     * @return A new filter that NOTs the specified filter
     */
    public static IOFileFilter notFileFilter(IOFileFilter filter) {
        // A null filter makes the NotFileFilter constructor throw IllegalArgumentException.
        return new NotFileFilter(filter);
    }

    /**
     * <p>
     * Returns a filter that ANDs the two specified filters.
     * </p>
     * 
     * @param filter1
     *            the first filter
     * @param filter2
     *            the second filter
     * @exception IllegalArgumentException
     *                if either filter is null
     * @return A new filter that ANDs the two specified filters
     * 
     */
    public static IOFileFilter andFileFilter(IOFileFilter filter1, IOFileFilter filter2) {
        // The AndFileFilter constructor rejects a null filter with IllegalArgumentException.
        return new AndFileFilter(filter1, filter2);
    }

    /**
     * <p>
     * Returns a filter that ORs the two specified filters.
     * </p>
     * 
     * @param filter1
     *            the first filter
     * @param filter2
     *            the second filter
     * @exception IllegalArgumentException
     *                if either filter is null
     * @return A new filter that ORs the two specified filters
     */
    public static IOFileFilter orFileFilter(IOFileFilter filter1, IOFileFilter filter2) {
        // The OrFileFilter constructor rejects a null filter with IllegalArgumentException.
        return new OrFileFilter(filter1, filter2);
    }

}
