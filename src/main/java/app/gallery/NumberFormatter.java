/*
 * Formats decimal values and raw base-unit amounts as text, using fixed English separators.
 * Patterns come from buildPattern and buildPatternWithDecimals, and formatters from createFormat.
 * Most methods divide the raw amount by 10^decimals and format with truncating rounding.
 * formatDecimal chooses between a zero text, a floor text, a plain pattern and the T/G/M suffix
 * form, using the thresholds of isOutOfRange.
 */
package app.gallery;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatter {

    /**
     * Above this value, formatScaled divides by 1e20 and appends B.
     */
    public final static double UNIT_LIMIT = 1E20;
    public final static int DECIMAL_SCALE = 5;
    public final static String ONE_E18 = "1000000000000000000";

    /**
     * The long run of optional digits ending in 0 prints any integer part, with at least one digit
     * and no grouping.
     */
    public final static String PATTERN_2DP = "##########################################0.00";
    public final static String PATTERN_INT = "##########################################0";


    /**
     * Shifts the decimal point right by scale digits and truncates any remaining fraction toward
     * zero. Example: "1.234" with scale 2 gives 123.4, which is not exact, so the result is 123.
     */
    public static BigInteger parseScaled(String value, int scale) {

        BigDecimal bd = new BigDecimal(value).multiply(BigDecimal.valueOf(10).pow(scale));
        try {
            BigInteger bi = bd.toBigIntegerExact();
            return bi;
        } catch (ArithmeticException a) {
            return bd.toBigInteger();
        }
    }

    public static String passThrough(String format) {
        return format;
    }

    /**
     * Above UNIT_LIMIT the value is divided by 1e20 and printed with three fixed decimals and B:
     * 2.5e20 gives units + "2.500B". CEILING applied to the absolute value rounds negatives away
     * from zero: -1.231 gives "-" + units + "1.24".
     */
    public static String formatScaled(double scaledAmount, String units) {
        String formatString = "##########################################0.00";
        DecimalFormat nf;
        String suffix = "";
        if (scaledAmount > UNIT_LIMIT) {
            formatString = formatString + "0";
            scaledAmount = scaledAmount / 1e20;
            suffix = "B";
        }
        nf = createFormat(formatString);
        nf.setRoundingMode(RoundingMode.CEILING);

        if (scaledAmount >= 0) {
            return units + nf.format(scaledAmount) + suffix;
        } else {
            return "-" + units + nf.format(Math.abs(scaledAmount));
        }
    }

    public static String buildPattern(int dp) {
        return buildPatternWithDecimals(dp, 0);
    }

    /**
     * Example: dp 4 and mandatoryDp 2 append ".00##" to the integer pattern. A dp of 0 or less
     * gives the integer pattern alone, and a mandatoryDp above dp still writes all its zeros and
     * no #.
     */
    public static String buildPatternWithDecimals(int dp, int mandatoryDp) {
        StringBuilder sb = new StringBuilder();

        // Largest possible
        sb.append(PATTERN_INT);

        //decimal places
        if (dp > 0) {
            sb.append(".");
            for (int i = 0; i < mandatoryDp; i++) {
                sb.append("0");
            }
            for (int i = 0; i < (dp - mandatoryDp); i++) {
                sb.append("#");
            }
        }

        return sb.toString();
    }

    /**
     * The fixed English symbols keep '.' as the decimal point whatever the device locale.
     */
    public static DecimalFormat createFormat(String pattern) {
        final DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        formatSymbols.setDecimalSeparator('.');
        formatSymbols.setGroupingSeparator(',');
        return new DecimalFormat(pattern, formatSymbols);
    }

    public static String formatAmount(String amount, long decimals, int dp) {
        // A string is parsed only when decimals exceeds 1 and the string starts with a digit.
        // "-5", ".5" and other text pass through unchanged, and null becomes "0".
        if (decimals > 1 && amount != null && amount.length() > 0 && Character.isDigit(amount.charAt(0))) {
            return formatSafe(new BigDecimal(amount), decimals, dp);
        }
        return amount != null ? amount : "0";
    }

    public static String formatSafe(BigDecimal value, long decimals, int openStakeDecimalScale) {

        try {
            // A decimals value large enough for Math.pow to return Infinity, such as 400, makes
            // BigDecimal.valueOf throw NumberFormatException, which shows as "~".
            return formatWithPattern(value, buildPattern(openStakeDecimalScale), decimals, openStakeDecimalScale);

        } catch (NumberFormatException e) {
            return "~";
        }
    }

    public static String formatFixedDecimals(BigDecimal value, long decimals, int openStakeDecimalScale) {
        String pattern = buildPatternWithDecimals(openStakeDecimalScale, openStakeDecimalScale);
        return formatWithPattern(value, pattern, decimals, openStakeDecimalScale);
    }

    /**
     * Passing dp 0 keeps formatWithPattern from switching to the integer pattern, so up to
     * openStakeDecimalScale optional decimals remain.
     */
    public static String formatIntegerPart(BigDecimal value, long decimals, int openStakeDecimalScale) {
        String pattern = buildPatternWithDecimals(openStakeDecimalScale, 0);
        return formatWithPattern(value, pattern, decimals, 0);
    }


    public static String formatTokenAmount(BigDecimal value, long decimals) {
        return formatDecimal(value, decimals, 5);
    }

    public static String formatDecimal(BigDecimal value, long decimals, int openStakeDecimalScale) {

        // Example with decimals 18 and scale 5: a raw 1234500000000000000 becomes 1.2345, which
        // lies between 0.00001 and 10^11, so it prints "1.2345". A raw 1 becomes 1e-18 and prints
        // "0.00".
        BigDecimal amount = value.divide(BigDecimal.valueOf(Math.pow(10, decimals)), 18, RoundingMode.DOWN);
        BigDecimal minimumAllowable = BigDecimal.ONE.divide(BigDecimal.valueOf(Math.pow(10, openStakeDecimalScale)), 18, RoundingMode.DOWN);
        String formatted;
        // BigDecimal.equals also compares scale, so a zero such as 0.00 fails this test and
        // reaches the "0.00" branch.
        if (value.equals(BigDecimal.ZERO)) {
            formatted = "0";
        } else if (amount.compareTo(minimumAllowable) < 0) {
            formatted = "0.00";
        } else if (isOutOfRange(amount, openStakeDecimalScale)) {
            formatted = formatWithSuffix(amount, openStakeDecimalScale);
        } else {
            String pattern = buildPattern(openStakeDecimalScale);
            DecimalFormat formatter = createFormat(pattern);
            formatter.setRoundingMode(RoundingMode.DOWN);
            formatted = formatter.format(amount);
            formatted = passThrough(formatted);
        }
        return formatted;
    }


    public static String formatTwoDecimals(BigDecimal value, long decimals) {
        String pattern = buildPatternWithDecimals(9, 2);
        return formatWithPattern(value, pattern, decimals, 0);
    }

    public static String formatWithSuffix(BigDecimal amount, int openStakeDecimalScale) {
        DecimalFormat formatter = createFormat(buildPattern(0));

        formatter.setRoundingMode(RoundingMode.DOWN);

        int power = 0;
        String suffix = "";
        // The thresholds are shifted by the scale and checked largest first. Example with scale 5:
        // 3e12 exceeds 10^11 but not 10^14, so it is divided down to 3000000 and printed as
        // "3000000M".
        if (amount.compareTo(BigDecimal.valueOf(Math.pow(10, openStakeDecimalScale + 12))) > 0) {
            power = 12;
            suffix = "T";
        } else if (amount.compareTo(BigDecimal.valueOf(Math.pow(10, openStakeDecimalScale + 9))) > 0) {
            power = 9;
            suffix = "G";
        } else if (amount.compareTo(BigDecimal.valueOf(Math.pow(10, openStakeDecimalScale + 6))) > 0) {
            power = 6;
            suffix = "M";
        }
        String formatted = formatter.format(amount.divideToIntegralValue(BigDecimal.valueOf(Math.pow(10, power))));


        formatted = passThrough(formatted);
        return formatted + suffix;
    }

    /**
     * Accepts digits and any number of dots, so both "1.2.3" and the empty string return true.
     */
    public static boolean isNumeric(String str) {
        for (char c : str.toCharArray()) {
            if (!Character.isDigit(c) && !(c == '.')) return false;
        }
        return true;
    }


    public static String stripTrailingZeros(String fmt) {
        String formatted = fmt;
        if (formatted.indexOf(".") > 0) {
            // The reluctant match is anchored at the end, so every trailing zero goes: "10.0"
            // becomes "10." and then "10". Text with no dot, or with a dot only at index 0, is
            // left unchanged.
            formatted = formatted.replaceAll("0+?$", "");
            formatted = formatted.replaceAll("[.]$", "");
        }
        return formatted;
    }

    // Too small to show with dp decimals, or large enough for a unit suffix
    public static boolean isOutOfRange(BigDecimal value, int dp) {
        BigDecimal minimumAllowable = BigDecimal.ONE.divide(BigDecimal.valueOf(Math.pow(10, dp)), 18, RoundingMode.DOWN);
        return (value.compareTo(minimumAllowable) < 0 || value.compareTo(BigDecimal.valueOf(Math.pow(10, dp + 6))) > 0);
    }

    public static String formatWithPattern(BigDecimal decimal, String pattern, long decimals, int dp) {

        DecimalFormat format = createFormat(pattern);

        decimal = decimal.divide(BigDecimal.valueOf(Math.pow(10, decimals)), 18, RoundingMode.DOWN);

        // When the shifted value exceeds 10^dp, the decimals are dropped: with dp 2, 150.25 prints
        // "150".
        if (dp > 0 && decimal.compareTo(BigDecimal.ONE.multiply(BigDecimal.valueOf(Math.pow(10, dp)))) > 0) {
            format = createFormat(PATTERN_INT);
        }

        format.setRoundingMode(RoundingMode.DOWN);
        return passThrough(format.format(decimal));
    }

    public static BigDecimal toDecimal(BigInteger value, int decimalPlaces) {
        BigDecimal base = new BigDecimal(value);
        // Dividing by a power of ten always terminates, so the exact divide does not throw; a
        // negative decimalPlaces makes pow throw ArithmeticException.
        return base.divide(BigDecimal.valueOf(10).pow(decimalPlaces));
    }

}
