/*
 * Runs at most one gift rain at a time over an Activity. startRain stores the callback, then
 * setUpRain adds a transparent TextureView to the window's decor view and drives a RainAnimator as
 * its surface listener. Taps are hit-tested into lanes, and each hit either sends that lane's gift
 * or reports a miss. The animator's start and end events are posted to the UI thread, where the
 * end event removes the view and clears running so the next startRain is accepted.
 */
package app.daldevo;

import app.auth.credential.DimenUtils;
import app.daldevo.model.GiftBuilder;
import app.daldevo.model.GiftEvent;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Random;

public class DaldeVoController {


    public static final boolean DEBUG = false;

    public RainAnimator animator;
    public TextureView textureView;

    public DaldeVoCallback callback;

    public int rainId;

    /**
     * True from an accepted startRain until the end-of-animation teardown; while it is set,
     * startRain refuses new rains.
     */
    public boolean running;

    public Activity activity;

    public DaldeVoController(Activity activity) {
        this.activity = activity;
    }

    public interface DaldeVoCallback {

        /**
         * 准备阶段
         */
        void onPrepare();

        /**
         * 开始下雨
         */
        void onRainStart();

        /**
         * 结束下雨
         */
        void onRainEnd();

        void onGiftSent(GiftEvent event);
    }


    private void notifyMiss(int lane) {
        if (animator == null) {
            return;
        }
        animator.miss(lane);
    }

    private void setUpRain(@NonNull List<GiftBuilder> gifts) {
        Log.i("xyz", "gift rain create textureView");
        textureView = new TextureView(activity);
        // Full width and 280dp tall, with left and top margins from RainAnimator constants and a
        // fixed 110dp right margin.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(280, activity));
        layoutParams.setMargins(DimenUtils.dp2px(RainAnimator.LEFT_DP, activity), DimenUtils.dp2px(RainAnimator.TOP_DP, activity),
                DimenUtils.dp2px(110, activity), 0);
        textureView.setLayoutParams(layoutParams);

        // The lambda reads the animator field when a touch arrives, so it can be installed before
        // the animator is created further down.
        textureView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Raw screen coordinates go to hitTest; a negative lane means no drop was hit, and
                // a non-negative one also indexes gifts.
                int lane = animator.hitTest((int) event.getRawX(), (int) event.getRawY());
                if (lane >= 0) {
                    // 约 20% 的概率送出礼物，否则记为未命中
                    int roll = new Random().nextInt(10);
                    if (roll > 7) {
                        GiftBuilder builder = gifts.get(lane);
                        GiftEvent gift = new GiftEvent();
                        gift.type = 5;
                        gift.label = "\u55b5\ud83d\udc31";
                        sendGift(lane, gift);
                    } else {
                        notifyMiss(lane);
                    }
                    return true;
                }
                // A down that hits nothing is left unconsumed by this listener, while every other
                // action is consumed below.
                return false;
            }
            return true;
        });
        textureView.setOpaque(false);
        ViewGroup parent = ((ViewGroup) activity.getWindow().getDecorView());
        parent.addView(textureView);
        animator = new RainAnimator(activity.getResources(), gifts.size());
        animator.setListener(new RainAnimator.RainAnimatorListener() {
            @Override
            public void onAnimationStart() {
                if (textureView == null || activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    textureView.setVisibility(View.VISIBLE);
                    callback.onRainStart();
                });
            }

            @Override
            public void onAnimationEnd() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // onRainEnd runs before the teardown, and the null check means a repeated end
                    // event still notifies but skips the removal.
                    callback.onRainEnd();
                    if (textureView != null) {
                        textureView.setVisibility(View.GONE);
                        // The surface listener is detached before the view leaves the hierarchy;
                        // clearing animator and running lets a later startRain build a fresh view.
                        textureView.setSurfaceTextureListener(null);
                        parent.removeView(textureView);
                        textureView = null;
                        animator = null;
                        running = false;
                        Log.i("xyz", "gift rain remove textureView");
                    }
                });
            }
        });
        textureView.setSurfaceTextureListener(animator);
        animator.start();

    }

    private void sendGift(int lane, GiftEvent event) {
        // After teardown or once the activity is finishing, neither the animator nor the callback
        // sees the gift.
        if (textureView == null || animator == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        animator.sendGift(lane, event);
        callback.onGiftSent(event);
    }


    /**
     * 停止
     */
    public void stopRain() {
        if (animator != null) {
            animator.stop();
        }
    }

    /**
     * 开始下雨
     */
    public boolean startRain(int rainId, List<GiftBuilder> gifts, DaldeVoCallback callback) {
        // A refused call returns false and leaves rainId and callback untouched; running is set
        // before onPrepare, so a startRain made from onPrepare is refused.
        if (running || gifts.isEmpty()) {
            return false;
        }
        this.running = true;
        this.rainId = rainId;
        this.callback = callback;
        this.callback.onPrepare();
        setUpRain(gifts);
        return true;
    }
}
