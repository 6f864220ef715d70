// Stand-in for the ad SDKs (Pangle/GroMore, GDT, Kuaishou, Baidu): their shared placeholder ad, a solid view with the word 广告.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class PlaceholderAd {
    /** Set by a test: every load of every stand-in SDK then answers through its error callback. */
    public static boolean failLoads = false;

    private PlaceholderAd() {
    }

    public interface ErrorCallback {
        void onError(int code, String message);
    }

    /** Answers a load later on the main thread, as the SDKs do: with the ads, or with an error. */
    public static void answer(ErrorCallback error, Runnable load) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                error.onError(20001, "no ad");
            } else {
                load.run();
            }
        });
    }

    /** A tap on the view closes the ad: it leaves its container and onTap runs. */
    public static View view(Context context, Runnable onTap) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x1E, 0x63, 0xB8));
        view.setOnClickListener(v -> {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            onTap.run();
        });
        return view;
    }

    /** A full-screen ad (interstitial, rewarded): held until shown once, then used up. */
    static class FullScreen {
        final MediationBaseManager manager;

        FullScreen(AdSlot slot) {
            manager = new MediationBaseManager(slot.codeId);
        }

        /** Shows the ad in a full-screen dialog; a tap runs onTap and closes it, and closing runs onClose. */
        void show(Activity activity, Runnable onShow, Runnable onTap, Runnable onClose) {
            if (activity == null || !manager.isReady()) {
                return;
            }
            manager.markShown();
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(view(activity, () -> {
                onTap.run();
                dialog.dismiss();
            }));
            dialog.setOnShowListener(d -> onShow.run());
            dialog.setOnDismissListener(d -> onClose.run());
            dialog.show();
        }
    }
}
