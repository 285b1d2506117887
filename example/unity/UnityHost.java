/*
 * Drives the bridge end to end in the JVM. before() starts the server, then builds the Activity
 * and proxy. Each line of the calls file goes through call(), which either acts on the top dialog
 * or invokes a proxy method by reflection, and always finishes with settle(). Callbacks go through
 * hear() and are kept for heard(). Toasts are found inside settle(). The order matters: the server
 * must be up and the callback set before onCreate, because init's answers come back through both.
 */
package unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cynerix.plugin.PlatformProxy;
import com.cynerix.sdk.ICynerixApplicationDelegate;
import com.zenrotor.huounion.sdk.HuoUnionSDK;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unionserver.UnionServer;

/**
 * Unity's part, under Robolectric: it owns the Activity, hands it to a PlatformProxy, calls the
 * proxy's public methods by name with string arguments as Unity's C# does, does the player's part
 * on the dialog on top and prints each callback and toast. A calls file has one line a step:
 * "METHOD ARGUMENT", "tap VIEW_ID_NAME", "type VIEW_ID_NAME TEXT" or "back".
 * Run: mvn -q test -Dtest=UnityHost -Dcalls=example/calls.txt
 * Tests use it as a rule: each test starts with a new game and a new server.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost extends ExternalResource {

    public Activity activity;
    public PlatformProxy proxy;
    /**
     * Each entry is {code name, message}, in the order it arrived. Nothing clears the list, so a
     * rule gets a fresh one only by being a fresh instance.
     */
    private final List<String[]> callbacks = new ArrayList<>();
    private UnionServer server;
    /**
     * Counts the toasts already printed, so settle() prints only toasts shown since then.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        before();
        try {
            // The path comes from the system property "calls". Blank lines and lines starting with
            // "#" are skipped.
            for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")), StandardCharsets.UTF_8)) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    System.out.println("> " + line);
                    call(line);
                }
            }
        } finally {
            // Stops the server even when a line throws.
            after();
        }
    }

    /**
     * Starts the union's server stand-in and the game: the Activity and its PlatformProxy.
     */
    @Override
    public void before() throws Exception {
        // Uses the same base_url that NetworkApi posts to, so every request the game makes reaches
        // this server.
        server = UnionServer.start(HuoUnionSDK.getInstance().getSDKParams().getProperty("base_url"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        proxy = new PlatformProxy();
        // Set before onCreate so that init's own results are already recorded.
        proxy.setCallBack((code, message) -> hear(code.name(), message));
        ((ICynerixApplicationDelegate) proxy).onCreate(activity, null);
        settle();
    }

    @Override
    public void after() {
        server.stop();
    }

    /**
     * Does one line of a calls file and waits until its answers have come; returns what a
     * method call returned.
     */
    public Object call(String line) throws Exception {
        // Splits off only the first word: "type name a b" gives the command "type" and the
        // argument "name a b".
        String[] words = line.trim().split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        Object result = null;
        if (words[0].equals("tap")) {
            view(argument).performClick();
        } else if (words[0].equals("type")) {
            String[] view = argument.split(" ", 2);
            ((TextView) view(view[0])).setText(view.length > 1 ? view[1] : "");
        } else if (words[0].equals("back")) {
            ((ICynerixApplicationDelegate) proxy).onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else {
            // Matches by name alone, over all public methods including inherited ones. For an
            // overloaded name, which method is taken depends on getMethods' order, which is
            // unspecified.
            Method method = Arrays.stream(PlatformProxy.class.getMethods())
                    .filter(m -> m.getName().equals(words[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no method " + words[0]));
            int count = method.getParameterCount();
            // Splits into at most as many parts as there are parameters, so the last parameter
            // keeps the rest with its spaces. The result is then padded or cut to the exact count.
            // With two parameters, "a b c" gives "a" and "b c", and "a" gives "a" and null. With
            // none, the argument is ignored.
            result = method.invoke(proxy, (Object[]) Arrays.copyOf(argument.split(" ", Math.max(count, 1)), count));
            if (method.getReturnType() != void.class) {
                System.out.println("returned " + result);
            }
        }
        // Every kind of line waits here, so the next line sees the dialogs and callbacks this one
        // caused.
        settle();
        return result;
    }

    /**
     * The messages of the callbacks with this code, in the order they came.
     */
    public List<String> heard(String code) {
        List<String> messages = new ArrayList<>();
        for (String[] callback : callbacks) {
            if (callback[0].equals(code)) {
                messages.add(callback[1]);
            }
        }
        return messages;
    }

    private void hear(String code, String message) {
        callbacks.add(new String[]{code, message});
        System.out.println("callback " + code + " " + message);
    }

    /**
     * The view of the dialog on top, by its id's name in the app's package or else Android's.
     */
    public View view(String name) {
        // getIdentifier answers 0 when no id has that name. The name is then tried among Android's
        // own ids, such as button1 on an AlertDialog.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Runs the main thread's work until it has been quiet for half a second, so that answers of
     * the server stand-in, which come from other threads, are in.
     */
    public void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // quiet counts 25 ms sleeps since the last task, and any task resets it. The loop ends
        // after twenty idle sleeps in a row, about 500 ms, which gives the network threads time to
        // post.
        for (int quiet = 0; quiet < 20; quiet++) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                quiet = 0;
                // Checked only after a task. If several toasts come in one task, only the latest
                // text is printed.
                if (ShadowToast.shownToastCount() > toasts) {
                    toasts = ShadowToast.shownToastCount();
                    System.out.println("toast " + ShadowToast.getTextOfLatestToast());
                }
            }
            Thread.sleep(25);
        }
    }
}
