/*
 * Base class for these tests: it starts one BackendServer per class on the default port and offers
 * helpers to wait for background work and to read a view's text.
 */
package com.calbeto.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** Runs each test class against the backend replacement, started before the app is created. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /**
     * Shared by every test in the class; a test that stops or replaces the server must assign the
     * new one here so that stopBackend() stops it.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the background work has made the condition true (5 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 250 rounds of a 20 ms sleep, and each round idles the main looper so that
        // posted results are delivered before the condition is checked again.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs whatever the last result posted; a timeout does not throw, so the
        // caller's next assertion is what reports the failure.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView with that id in an activity or a view. */
    public static String text(Object o, int id) {
        // Accepts either an activity or any view, and searches under it.
        View v = o instanceof Activity ? ((Activity) o).findViewById(id) : ((View) o).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
