/*
 * Integer type codes and string extra key names grouped in one nested interface; the key strings
 * equal their own constant names.
 */
package push.constant;

public class PushIntentConstants {

    public interface Extras {

        int TYPE_MESSAGE = 0x01;

        int TYPE_NOTIFICATION = 0x05;
        int TYPE_STATISTIC = 0x07;
        int TYPE_OTHER = 0x03;
        /**
         * NOT_SET and UNKNOWN both equal -1, so comparing a value against either one gives the
         * same result.
         */
        int NOT_SET = -0x01;
        /**
         * 未知
         */
        int UNKNOWN = -0x01;
        int DEFAULT = 0x00;

        String EXTRA_NOTIFY_ID = "EXTRA_NOTIFY_ID";
        String EXTRA_POST_TIME = "EXTRA_POST_TIME";
        String EXTRA_STATISTIC_DATA = "EXTRA_STATISTIC_DATA";
        String EXTRA_AUTO_DELETE = "EXTRA_AUTO_DELETE";
        String EXTRA_IS_MCS = "EXTRA_IS_MCS";
        String EXTRA_IMPORTANT_LEVEL = "EXTRA_IMPORTANT_LEVEL";
        String EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID";


    }
}
