/*
 * Runs the app under Robolectric as a launcher. The backend replacement starts before the test,
 * and the chosen screen is built from its intent. The main looper is then drained while background
 * loads finish, after which the visible texts are printed and the window is drawn to a PNG. The
 * server is stopped in finally whether or not the screen came up.
 */
package com.calbeto.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbeto.login.app.ui.activity.AppDetailsActivity;
import com.calbeto.login.app.ui.activity.AppsActivity;
import com.calbeto.login.cartoons.activity.CartoonDetailsActivity;
import com.calbeto.login.cartoons.activity.CartoonsActivity;
import com.calbeto.login.html.activity.HtmlActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stub.backend.BackendServer;

/**
 * The start command (see README): starts the backend replacement, lets Robolectric create the app
 * (Book.onCreate first), opens the screen named by -Dscreen with the extras of -Dextras
 * ("key=value;key=value"), lets it load, prints the texts it shows and saves target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Keys are the -Dscreen values; Map.of makes the map immutable.
     */
    private static final Map<String, Class<? extends Activity>> SCREENS = Map.of(
            "apps", AppsActivity.class, "details", AppDetailsActivity.class, "cartoons", CartoonsActivity.class,
            "cartoon", CartoonDetailsActivity.class, "html", HtmlActivity.class);

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "cartoons");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCREENS.get(screen));
            // Pairs are split on ';' and on the first '=', so "id=7;x" gives id=7 and skips x, and
            // a value may itself contain '='. A pair with an empty key is skipped, and all extras
            // are strings.
            for (String pair : System.getProperty("extras", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            // setup moves the activity through create, start, resume and visible before the looper
            // is drained.
            Activity activity = Robolectric.buildActivity(SCREENS.get(screen), intent).setup().get();
            // Forty rounds of idling with 50 ms sleeps give pool threads about two seconds to post
            // results; each idle runs whatever they have posted so far.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            // "(closed)" marks a screen that finished itself during startup.
            System.out.println("== " + screen + (activity.isFinishing() ? " (closed)" : ""));
            printTexts(root);
            // The window is drawn at the decor view's laid-out size into an ARGB_8888 bitmap;
            // native graphics mode makes the drawing real.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen-" + screen + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so recursion stops there; empty texts are not
        // printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
