/*
 * Formats a byte count in toString. It divides by 1024 while the value is at least 1024, stopping
 * at T, then prints up to two decimals with digit grouping whose separators follow the default
 * locale.
 */
package shared.base.format;

/**
 * A byte count shown in the largest unit that keeps it at least 1, e.g. 1536 as "1.5K".
 */
public class ByteFormatter {
    private static final String[] UNITS = {"B", "K", "M", "G", "T"};

    private final long bytes;

    public ByteFormatter(long bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        double value = bytes;
        int unit = 0;
        // The loop stops at T, so 2^50 bytes prints "1,024T". Negative counts are never divided
        // and print with B, as in "-5B".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new java.text.DecimalFormat("#,##0.##").format(value) + UNITS[unit];
    }
}
