package app.core.service.report;

/**
 * Numbers as they appear in report texts: plain decimal, for example 42 gives "42".
 */
public class NumberFormatter {
    public static String format(int value) {
        return String.valueOf(value);
    }
}
