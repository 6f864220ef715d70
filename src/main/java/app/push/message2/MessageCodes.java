/*
 * Integer constants each named after its own value, running from -2 to 41 with gaps; nothing in
 * this class ties a constant to a meaning.
 */
package app.push.message2;

public class MessageCodes {
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_0 = 0;
    /**
     * No constants exist for 1 through 10, and the sequence later jumps from 26 to 40.
     */
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
}
