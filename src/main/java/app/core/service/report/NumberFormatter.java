/*
 * Formats an int in decimal with no grouping, e.g. -42 becomes "-42".
 */
package app.core.service.report;

public class NumberFormatter {

    /**
     * Plain decimal digits, the same in every locale.
     */
    public static String format(int value) {
        return Integer.toString(value);
    }
}
