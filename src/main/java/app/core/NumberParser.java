/*
 * Parses decimal strings into Integer or Long. Empty text, a lone sign, any non-digit or an
 * out-of-range value returns null instead of throwing. Both methods accept an optional leading '+'
 * or '-'. They accumulate digits as a negative number and negate at the end for positive input, so
 * the most negative value parses without overflow.
 */
package app.core;

public class NumberParser extends ParserLevel1 {
    public static final Integer parseInt(String str) {
        Checks2.checkNotNull(str, 0);
        CharUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char cCharAt = str.charAt(0);
        // limit is the most negative allowed total: -Integer.MAX_VALUE for positive input,
        // Integer.MIN_VALUE after a '-'.
        int limit = -2147483647;
        int start;
        boolean isNegative;
        // Any first char below '0' must be a sign; a lone sign or another char such as a space
        // gives null.
        if (Checks2.compare(cCharAt, 48) < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (cCharAt == '-') {
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                if (cCharAt != '+') {
                    return null;
                }
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }
        // The value is accumulated as a negative number so that MIN_VALUE fits
        int limitBeforeMul = -59652323;
        for (int i = start; i < length; i++) {
            int iDigit = Character.digit((int) str.charAt(i), 10);
            if (iDigit < 0) {
                return null;
            }
            // The check against the starting bound comes first. Once result drops under it, the
            // bound becomes limit / 10 for the rest of the loop. Dropping under that as well, or a
            // second drop after the switch, means the next multiply would pass limit.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // Checks that result * 10 - digit stays at or above limit without underflowing. For
            // "2147483648", the last step has -2147483640 below -2147483647 + 8, so the result is
            // null.
            if (multiplied < limit + iDigit) {
                return null;
            }
            result = multiplied - iDigit;
        }
        // Negation is safe for positive input because limit kept the total at or above
        // -Integer.MAX_VALUE.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static final Long parseLong(String str) {
        Checks2.checkNotNull(str, 0);
        CharUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char cCharAt = str.charAt(0);
        long limit = -9223372036854775807L;
        boolean isNegative;
        if (Checks2.compare(cCharAt, 48) < 0) {
            // isNegative starts true for any sign char and is cleared only for '+'; i = 1 skips
            // the sign.
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (cCharAt == '-') {
                limit = Long.MIN_VALUE;
                i = 1;
            } else {
                if (cCharAt != '+') {
                    return null;
                }
                i = 1;
                isNegative = false;
            }
        } else {
            isNegative = false;
        }
        // The value is accumulated as a negative number so that MIN_VALUE fits
        long result = 0L;
        long limitBeforeMul = -256204778801521550L;
        for (; i < length; i++) {
            int iDigit = Character.digit((int) str.charAt(i), 10);
            if (iDigit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long multiplied = result * 10;
            long digit = iDigit;
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
