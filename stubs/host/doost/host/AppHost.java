package doost.host;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device's side of a run under Robolectric (the host): what Android itself does
 * around the app. It launches the manifest's launcher activity, starts each activity the app asks
 * for, finishes and destroys activities as the app asks, hands results back to the activity that
 * asked for them, lets time pass on the main looper, and waits while the app's background work
 * (its RxJava worker threads, such as a network call) runs. The app's own classes do all the rest.
 * As Android does when it starts the app's process, the first launch of an application creates the
 * manifest's content providers (Robolectric leaves them out), before the first activity; and, as in a
 * new process, the process-wide state of androidx.startup and of ProcessLifecycleOwner starts anew
 * (Robolectric keeps the libraries' singletons from one test to the next). An intent for another app
 * (the dialer, the browser) is not followed but kept: {@link #nextIntentForOtherApp()}.
 */
public final class AppHost {

    private static final List<ActivityController<? extends Activity>> STACK = new ArrayList<>();
    private static final List<Integer> REQUEST_CODES = new ArrayList<>();
    private static final List<Intent> FOR_OTHER_APPS = new ArrayList<>();
    /** The application whose process has its content providers. */
    private static WeakReference<Application> started = new WeakReference<>(null);

    private AppHost() {
    }

    /** Starts the launcher activity of the manifest, as a tap on the app's icon does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (started.get() != app) {
            // a new process: the activities of the last one (a test before) went with it
            STACK.clear();
            REQUEST_CODES.clear();
            started = new WeakReference<>(app);
            FOR_OTHER_APPS.clear();
            newProcessState();
            installProviders(app);
        } else {
            reset();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent, -1);
    }

    /** Starts the activity of the given intent on top of the current one. */
    public static Activity start(Intent intent) {
        return start(intent, -1);
    }

    /** Turns the device: the activity on top saves its state and is created anew from it. */
    public static Activity rotate() {
        STACK.get(STACK.size() - 1).recreate();
        return current();
    }

    /** The oldest intent for another app that the app started and the host did not follow, or null. */
    public static Intent nextIntentForOtherApp() {
        return FOR_OTHER_APPS.isEmpty() ? null : FOR_OTHER_APPS.remove(0);
    }

    /** The activity on top, or null when none is left. */
    public static Activity current() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1).get();
    }

    /**
     * Lets the app go on, as on a device, until its screen settles: runs the main looper, lets
     * virtual time pass in small steps, starts the activities the app asks for and ends the ones it
     * finishes, until nothing has changed for {@code quietMillis} of virtual time and no
     * background task is running, or until {@code maxMillis} of real time have passed.
     */
    public static Activity settle(long quietMillis, long maxMillis) {
        long deadline = System.currentTimeMillis() + maxMillis;
        long quiet = 0;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = followActivities();
            if (backgroundBusy()) {
                quiet = 0;
                sleep(20);
                continue;
            }
            if (changed) {
                quiet = 0;
                continue;
            }
            if (quiet >= quietMillis) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
            quiet += 100;
        }
        return current();
    }

    /** Settles with the defaults: two seconds of quiet, thirty seconds at most. */
    public static Activity settle() {
        return settle(2000, 30000);
    }

    /** The texts shown on the screen: every visible TextView (buttons and fields included). */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Activity start(Intent intent, int requestCode) {
        Activity below = current();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            reset();
            below = null;
        }
        if (below != null) {
            STACK.get(STACK.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = buildActivity(intent);
        STACK.add(controller);
        REQUEST_CODES.add(requestCode);
        controller.setup();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> buildActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity class for " + intent, e);
        }
    }

    /** Starts what was asked for and ends what finished; true when the screen changed. */
    private static boolean followActivities() {
        boolean changed = false;
        // Robolectric logs each start twice, with and without its request code: take one, drop the other.
        Activity top = current();
        ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent intent = next != null ? next.intent : plain;
        if (intent != null && intent.getComponent() != null) {
            start(intent, next != null ? next.requestCode : -1);
            changed = true;
        } else if (intent != null) {
            FOR_OTHER_APPS.add(intent);
        }
        for (int i = STACK.size() - 1; i >= 0; i--) {
            if (STACK.get(i).get().isFinishing()) {
                finishAt(i);
                changed = true;
            }
        }
        return changed;
    }

    /** Ends the activity at index: only the top one is resumed, the ones below it are stopped. */
    private static void finishAt(int index) {
        boolean resumed = index == STACK.size() - 1;
        ActivityController<? extends Activity> controller = STACK.remove(index);
        int requestCode = REQUEST_CODES.remove(index);
        Activity finished = controller.get();
        ShadowActivity shadow = shadowOf(finished);
        if (resumed) {
            controller.pause().stop();
        }
        controller.destroy();
        if (index > 0 && index == STACK.size()) {
            ActivityController<? extends Activity> below = STACK.get(index - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).receiveResult(
                        new Intent(finished.getIntent()), shadow.getResultCode(), shadow.getResultIntent());
            }
            below.start().resume();
        }
    }

    private static void destroyTop(boolean resumed) {
        ActivityController<? extends Activity> controller = STACK.remove(STACK.size() - 1);
        REQUEST_CODES.remove(REQUEST_CODES.size() - 1);
        if (!controller.get().isDestroyed()) {
            if (resumed) {
                controller.pause().stop();
            }
            controller.destroy();
        }
    }

    /** Clears androidx.startup's initializers and ProcessLifecycleOwner's state, as a new process has them. */
    private static void newProcessState() {
        try {
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            Object[][] fresh = {{"registry", new LifecycleRegistry(owner)}, {"startedCounter", 0},
                    {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true}};
            for (Object[] value : fresh) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField((String) value[0]);
                field.setAccessible(true);
                field.set(owner, value[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the content providers the manifest declares, as Android does on the process start. */
    @SuppressWarnings("unchecked")
    private static void installProviders(Application app) {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(
                        (Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends every activity, the top (resumed) one first. */
    private static void reset() {
        boolean resumed = true;
        while (!STACK.isEmpty()) {
            destroyTop(resumed);
            resumed = false;
        }
    }

    /** True while one of RxJava's worker threads runs (a network call blocks in RUNNABLE). */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("RxComputationThreadPool")
                    || name.startsWith("RxNewThreadScheduler") || name.startsWith("RxSingleScheduler"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
