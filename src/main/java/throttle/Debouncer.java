/*
 * Reports whether a call comes within intervalMillis of the previous one; each call resets the
 * shared timestamp.
 */
package throttle;

public class Debouncer {

    public static long lastCallTime = 0;
    public static int intervalMillis = 500; // 设置时间间隔为500毫秒

    public static boolean isRepeatedCall() {
        long currentTime = System.currentTimeMillis();
        boolean isRepeated = currentTime - lastCallTime <= intervalMillis;
        lastCallTime = currentTime;
        return isRepeated;

    }

}
