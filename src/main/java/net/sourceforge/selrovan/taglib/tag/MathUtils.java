package net.sourceforge.selrovan.taglib.tag;

import java.util.List;

/**
 * Utility math functions.
 */
public class MathUtils {

    /**
     * Sums the values up to the Long.MAX_VALUE end marker and divides
     * by the list size minus one, so the marker is not counted.
     */
    public static double average(List<Long> pValues) {
        double sum = 0;
        for (long value : pValues) {
            if (value == Long.MAX_VALUE) {
                break;
            }
            sum = sum + value;
        }
        // Example: [2, 4, Long.MAX_VALUE] sums 6 and divides by 2, giving 3.0; a list holding only
        // the marker gives NaN.
        return sum / (pValues.size() - 1);
    }
}
