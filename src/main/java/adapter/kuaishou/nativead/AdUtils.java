/*
 * Reads the screen width in pixels and converts dp to pixels from the context's display metrics,
 * for sizing the Kuaishou ad request.
 */
package adapter.kuaishou.nativead;

import android.content.Context;

/**
 * Sizes for the Kuaishou ad request.
 */
public class AdUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
