// Stand-in for Media3's Util.binarySearchCeil over a sorted array: the index of the first element
// above the value (or equal to it when inclusive); the array length when there is none.
package search;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
