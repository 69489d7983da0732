/*
 * Compares float or double arrays element by element, treating two values as equal when they
 * differ by less than EPSILON. Two null arrays count as equal, and one null array never equals a
 * non-null one. Arrays of different lengths are never equal.
 */
package recycler;

/**
 * Comparison tool for float or double arrays, treating elements within a small threshold as equal.
 */
public class ArrayCompare {
    public static final float EPSILON = 0.001f; // 自定义一个阈值

    public static boolean areDoubleArraysEqual(double[] array1, double[] array2) {
        if ((array1 == null && array2 == null)) {
            return true;
        }
        if (array1 != null && array2 != null) {
            if (array1.length != array2.length) {
                return false;
            }
            for (int i = 0; i < array1.length; i++) {
                if (!isDoubleEqual(array1[i], array2[i])) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * EPSILON is a float widened to double here. Values 1.0 and 1.002 differ by 0.002, so they are
     * not equal. A NaN on either side makes the difference NaN, and NaN < EPSILON is false, so NaN
     * never equals anything.
     */
    public static boolean isDoubleEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }


    public static boolean areFloatArraysEqual(float[] array1, float[] array2) {
        if ((array1 == null && array2 == null)) {
            return true;
        }
        if (array1 != null && array2 != null) {
            if (array1.length != array2.length) {
                return false;
            }
            for (int i = 0; i < array1.length; i++) {
                if (!isFloatEqual(array1[i], array2[i])) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }
    public static boolean isFloatEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

}
