/*
 * Source-retained annotation whose string fields name push events: register, show or no show,
 * click, read, delete, a channel with no importance, and app no-show.
 */
package push.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushStatConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusDef {
        String REGISTER = "push_register";
        String SHOW = "push_show";
        String NO_SHOW = "push_no_show";
        String CLICK = "push_click";
        String READ_MESSAGE = "push_read_message";
        String DELETE = "push_delete";
        String CHANNEL_NONE_IMPORTANCE = "push_channel_none_importance";
        String APP_NO_SHOW = "push_app_no_show";
    }

}
