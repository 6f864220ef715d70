/*
 * Draws the gift rain onto a TextureView surface from a dedicated thread. The surface callbacks
 * store the surface and its size and wake that thread. The thread then places every drop and draws
 * a frame roughly every 16 ms until the rain ends. At the end it marks the drops done, releases
 * the surface and reports the end. hitTest, miss and sendGift share the drop list with that thread
 * through the list's lock, and the surface and size sit behind the animator's own lock.
 * setListener must come before start, because run calls the listener without a null check.
 */
package app.daldevo;

import app.daldevo.model.GiftEvent;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Draws the gift rain on a TextureView's surface from its own thread: one drop falls in each lane
 * and starts again from the top when it leaves the bottom, a caught drop shows the gift label and
 * a missed one slides away, until the rain time is up or stop is called. The listener is called
 * on that thread.
 */
public class RainAnimator implements TextureView.SurfaceTextureListener {

    public interface RainAnimatorListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    /**
     * The ten seconds count from onAnimationStart, after the surface has arrived, not from start.
     */
    public static final long RAIN_MS = 10_000;
    public static final long FRAME_MS = 16;
    /**
     * Frames a caught or missed drop stays in its effect before it falls again.
     */
    public static final int EFFECT_FRAMES = 30;
    /**
     * Where DaldeVoController puts the view over the decor view (its margins), in dp. hitTest gets
     * screen coordinates and takes these off.
     */
    public static final int LEFT_DP = 110;
    public static final int TOP_DP = 20;

    private final int laneCount;
    private final float density;
    private final int dropSize;
    private final Random random = new Random();
    private final List<RainDrop> drops = new ArrayList<>();
    private final String[] labels;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RainAnimatorListener listener;
    private Surface surface;
    private int width;
    private int height;
    /**
     * Volatile because stop writes it from another thread while the drawing loop reads it without
     * a lock.
     */
    private volatile boolean stopped;
    private Thread thread;

    public RainAnimator(Resources resources, int laneCount) {
        this.laneCount = laneCount;
        this.density = resources.getDisplayMetrics().density;
        // Drops are squares 40 dp wide, e.g. 120 px at density 3; hit tests and lane centring both
        // use this size.
        this.dropSize = (int) (40 * density);
        this.labels = new String[laneCount];
        for (int lane = 0; lane < laneCount; lane++) {
            RainDrop drop = new RainDrop();
            drop.setLane(lane);
            drops.add(drop);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
    }

    public void setListener(RainAnimatorListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the drawing thread. It waits for the surface, then tells the listener the rain has
     * started; it tells it the rain has ended when the time is up, stop is called or the surface
     * goes away.
     */
    public void start() {
        thread = new Thread(this::run, "gift-rain");
        thread.start();
    }

    public void stop() {
        stopped = true;
        // notifyAll wakes run if it is still waiting for a surface; once drawing has begun, the
        // loop sees the flag before its next frame.
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * The lane of the falling drop under the screen point, or -1.
     */
    public int hitTest(int rawX, int rawY) {
        // At density 3 the margins are 330 and 60 px, so a touch at raw (500, 200) becomes (170,
        // 140) in the view.
        int x = rawX - (int) (LEFT_DP * density);
        int y = rawY - (int) (TOP_DP * density);
        synchronized (drops) {
            for (RainDrop drop : drops) {
                // Only falling drops can be hit, so once run has marked all drops done this
                // returns -1.
                if (drop.getState() == RainDrop.STATE_FALL && drop.isInside(x, y, dropSize, dropSize)) {
                    return drop.getLane();
                }
            }
        }
        return -1;
    }

    public void miss(int lane) {
        synchronized (drops) {
            drops.get(lane).setState(RainDrop.STATE_SPLASH);
        }
    }

    public void sendGift(int lane, GiftEvent event) {
        synchronized (drops) {
            labels[lane] = event.label;
            drops.get(lane).setState(RainDrop.STATE_CATCH);
        }
    }

    private void run() {
        synchronized (this) {
            // The loop guards against spurious wakeups. A stop or an interrupt during the wait
            // ends the loop with stopped set, so the rain never starts but the end is still
            // reported.
            while (surface == null && !stopped) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    stopped = true;
                }
            }
        }
        if (!stopped) {
            synchronized (drops) {
                for (RainDrop drop : drops) {
                    restart(drop);
                }
            }
            listener.onAnimationStart();
            long end = System.currentTimeMillis() + RAIN_MS;
            while (!stopped && System.currentTimeMillis() < end && drawFrame()) {
                try {
                    Thread.sleep(FRAME_MS);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        synchronized (drops) {
            for (RainDrop drop : drops) {
                drop.setState(RainDrop.STATE_DONE);
            }
        }
        // The controller unhooks this listener before it removes the view, so the surface is let
        // go here.
        releaseSurface();
        listener.onAnimationEnd();
    }

    /**
     * Puts the drop above the top of its lane, a random height up, with a new speed.
     */
    private void restart(RainDrop drop) {
        // Example: width 1080 with 3 lanes and dropSize 120 gives laneWidth 360, so lane 1 sits at
        // x 360 + 120 = 480, centred in its lane; y is -120 minus up to half the height.
        int laneWidth = width / laneCount;
        drop.setPosition(drop.getLane() * laneWidth + (laneWidth - dropSize) / 2,
                -dropSize - random.nextInt(Math.max(1, height / 2)));
        drop.setFallSpeed((int) ((2 + random.nextInt(4)) * density));
        drop.setState(RainDrop.STATE_FALL);
    }

    /**
     * Moves every drop one frame and draws it. False once the surface is gone.
     */
    private synchronized boolean drawFrame() {
        // The check runs under this method's lock, which releaseSurface also takes, so the surface
        // cannot be released while a frame is drawn.
        if (surface == null) {
            return false;
        }
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        synchronized (drops) {
            for (RainDrop drop : drops) {
                step(drop);
                draw(canvas, drop);
            }
        }
        surface.unlockCanvasAndPost(canvas);
        return true;
    }

    private void step(RainDrop drop) {
        if (drop.getState() == RainDrop.STATE_FALL) {
            if (drop.moveY(drop.getFallSpeed()) > height) {
                restart(drop);
            }
        } else if (drop.getState() == RainDrop.STATE_SPLASH || drop.getState() == RainDrop.STATE_CATCH) {
            // The drift counts the frames spent in the effect; a missed drop slides sideways.
            if (drop.accumulateDrift(1) > EFFECT_FRAMES) {
                restart(drop);
            } else if (drop.getState() == RainDrop.STATE_SPLASH) {
                drop.moveX((int) (2 * density));
            }
        }
    }

    private void draw(Canvas canvas, RainDrop drop) {
        int x = drop.positionX;
        int y = drop.positionY;
        if (drop.getState() == RainDrop.STATE_FALL) {
            // setColor also resets the alpha to opaque, which undoes any fade that a splash left
            // on the shared paint.
            paint.setColor(Color.RED);
            canvas.drawRoundRect(x, y, x + dropSize, y + dropSize, dropSize / 6f, dropSize / 6f, paint);
        } else if (drop.getState() == RainDrop.STATE_SPLASH) {
            paint.setColor(Color.GRAY);
            // Fades with the drift using integer division: 255 at drift 0, and 255 - 7650 / 31 = 9
            // at drift 30.
            paint.setAlpha(255 - 255 * drop.drift / (EFFECT_FRAMES + 1));
            canvas.drawCircle(x + dropSize / 2f, y + dropSize / 2f, dropSize / 4f, paint);
        } else if (drop.getState() == RainDrop.STATE_CATCH) {
            paint.setColor(Color.YELLOW);
            canvas.drawText(String.valueOf(labels[drop.getLane()]), x + dropSize / 2f, y + dropSize / 2f, paint);
        }
    }

    @Override
    public synchronized void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // The size is set together with the surface under the lock, so the woken thread reads both
        // as a pair; notifyAll ends run's wait.
        this.width = width;
        this.height = height;
        this.surface = new Surface(surfaceTexture);
        notifyAll();
    }

    @Override
    public synchronized void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture. The Surface built on it
        // is released here first, after any frame in progress, and the next drawFrame then ends
        // the loop.
        releaseSurface();
        return true;
    }

    private synchronized void releaseSurface() {
        // run and onSurfaceTextureDestroyed both call this, so the null check makes the second
        // call do nothing.
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
