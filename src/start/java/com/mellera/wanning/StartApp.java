/*
 * Drives the whole app inside Robolectric from a single test method. start owns the sequence, and
 * launch turns each recorded intent into a built, resumed activity. windows gathers the decor of
 * the front activity plus its showing dialogs, using unwrap. shot composites those windows into
 * one numbered PNG, and collectTexts walks them for text that is on screen. The out directory and
 * the shots counter are the only state these methods share, and together they fix the order of the
 * PNG files.
 */
package com.mellera.wanning;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellera.wanning.ui.MainActivity;

import app.auth.credential.LanScanner;
import com.mellera.wanning.ui.activity.speed.SpeedStartActivity;
import example.backend.api.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: the backend stand-in on 127.0.0.1, then the app as a phone starts it (App,
 * the launcher activity of the manifest), the main looper run on through the consent dialog
 * (accepted) and the splash to MainActivity, closing the ads shown over it. Prints the activity in front and its visible texts,
 * and writes a PNG of each screen it passed to target/start/.
 * Run: mvn -B -o test -Pstart -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * A relative path, resolved against the JVM's working directory. It is created on the first
     * shot.
     */
    private final File out = new File("target/start");
    /**
     * Incremented before each file name is built, so the files sort in the order the screens were
     * passed, starting at 01.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // The server and the three static overrides below are all in place before the first
        // activity is built.
        BackendServer server = BackendServer.startForApp();
        System.out.println("Backend stand-in on " + server.getBaseUrl());
        // The speed test's ping and download go to this machine, not to the public hosts the app names.
        LanScanner.pingPath = new File("/usr/bin/ping").exists() ? "/usr/bin/ping" : "/bin/ping";
        LanScanner.pingHost = "127.0.0.1";
        SpeedStartActivity.downloadUrl = server.getDownloadUrl();
        Application app = RuntimeEnvironment.getApplication();
        // The same intent a home screen uses for the manifest's launcher activity. It is null when
        // the manifest has none, and launch then fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = launch(intent);
        // Each flag lets its screen be shot only once: the consent dialog, which is also clicked,
        // and the splash at half-way loading.
        boolean accepted = false;
        boolean loading = false;
        // Up to two minutes of the app's clock, in steps of 100 ms; the backend answers in real time.
        for (int step = 0; step < 1200 && !(front instanceof MainActivity); step++) {
            // The latest dialog stays returned after it is dismissed, which is why isShowing and
            // the accepted flag are both checked.
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Null on screens without this bar, which skips the loading shot there.
            ProgressBar progress = front.findViewById(R.id.progress_bar_h);
            if (!accepted && dialog != null && dialog.isShowing()) {
                shot(front);
                // The view with id y1u in the dialog is clicked, and the dialog was shot just
                // before.
                dialog.findViewById(R.id.y1u).performClick();
                accepted = true;
            } else if (!loading && progress != null && progress.getProgress() >= 50) {
                // Taken the first time the bar reads 50 or more. For example, readings of 48 and
                // then 55 shoot at 55.
                shot(front);
                loading = true;
            }
            // Advances the main looper's clock by 100 ms and runs what was posted for that span.
            // The 5 ms of real sleep lets background threads, such as calls to the real local
            // server, make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            // Robolectric records startActivity calls instead of launching them, so each recorded
            // intent is shot on the old screen and then built here by hand. Reading an intent also
            // consumes it.
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null) {
                shot(front);
                front = launch(next);
            }
        }
        // The ads shown over the main screen are closed as a user closes them, with a tap.
        for (int ads = 0; ads < 5; ads++) {
            // Three seconds of app time per round lets an ad window appear before the windows are
            // counted, and at most five are closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            List<View> windows = windows(front);
            // Only the activity's own decor is left, meaning no dialog is showing over it.
            if (windows.size() == 1) {
                break;
            }
            // The ad is shot while it is visible. Then the topmost dialog, which is last in the
            // list, gets a click on the first child of its content view.
            shot(front);
            ((ViewGroup) windows.get(windows.size() - 1).findViewById(android.R.id.content)).getChildAt(0).performClick();
        }
        shot(front);
        System.out.println("Activity in front: " + front.getClass().getName());
        List<String> texts = new ArrayList<>();
        // Collects texts from the activity and from every dialog still showing over it, in window
        // order.
        for (View root : windows(front)) {
            collectTexts(root, texts);
        }
        System.out.println("Visible texts: " + texts);
        System.out.println("Screens: " + out.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component. An intent without an explicit component
        // throws a NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + type.getName());
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // laid out on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity's window and, above it, the dialogs showing over it. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        // Every dialog shown during the run is listed, so dismissed ones and those belonging to
        // other activities are filtered out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && unwrap(dialog) == activity) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static Activity unwrap(Dialog dialog) {
        Context context = dialog.getContext();
        // Follows base contexts because a dialog's context may wrap the activity, for example in a
        // theme wrapper. A chain with no activity in it yields null, and that dialog is skipped.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void shot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor's laid-out size sets the PNG size, and every window is drawn onto this one
        // canvas.
        int width = decor.getWidth();
        int height = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = windows(activity);
        decor.draw(canvas);
        for (View root : roots.subList(1, roots.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            // Dims as the system would. A dimAmount of 0.6 gives alpha 153 in black, drawn beneath
            // that dialog.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor((int) (params.dimAmount * 255) << 24);
            }
            // Windows with bottom gravity sit on the lower edge, and the rest are centred
            // vertically. Every window is centred horizontally. For example, on a 720×1280 screen
            // a centred 600×400 dialog is translated to (60, 440).
            boolean bottom = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            // save and restore stop one window's translation from adding to the next window's.
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, bottom ? height - root.getHeight() : (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        out.mkdirs();
        // For example, the third shot, taken of MainActivity, is named 03-MainActivity.png.
        File file = new File(out, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Wrote " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden view cuts off its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // On screen only: the pages of a ViewPager beside the current one are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
