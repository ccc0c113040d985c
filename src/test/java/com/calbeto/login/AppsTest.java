/*
 * Robolectric tests of the app list screen, which loads the apps for the "id" extra from the
 * backend into a RecyclerView behind a loading view. Expected rows are read straight from the
 * server's data through apps(), which AppDetailsTest also uses. Tests edit that data or stop the
 * server to produce refreshes and errors, and restore both afterwards.
 */
package com.calbeto.login;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbeto.login.app.ui.activity.AppDetailsActivity;
import com.calbeto.login.app.ui.activity.AppsActivity;
import com.disables.heavy.enforce.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

public class AppsTest extends BackendTest {

    /**
     * Opens the list for an id with a fixed title; setup() brings the screen to the visible state,
     * which starts the load.
     */
    static AppsActivity open(String id) {
        return Robolectric.buildActivity(AppsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AppsActivity.class).putExtra("id", id).putExtra("title", "精选应用")).setup().get();
    }

    /**
     * Returns the server's live array rather than a copy, so edits made through it are what the
     * next request returns.
     */
    static JsonArray apps(String id) {
        return server.data.getAsJsonObject("apps").getAsJsonArray(id);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void listShowsTheAppsOfTheIdAndARowTapOpensItsDetails() throws Exception {
        AppsActivity a = open("1");
        assertEquals("精选应用", text(a, R.id.title_text));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 5);
        View first = rv.getChildAt(0), last = rv.getChildAt(4);
        assertEquals("星际消除", text(first, R.id.tv_title));
        assertEquals("更新：2021-03-12", text(first, R.id.tv_date));
        assertEquals("12580人在玩", text(first, R.id.tv_number));
        assertEquals("每日天气", text(last, R.id.tv_title));
        // Every row except the last shows its divider.
        assertEquals(VISIBLE, first.findViewById(R.id.divider).getVisibility());
        assertEquals(GONE, last.findViewById(R.id.divider).getVisibility());
        // The third app's row falls back to a local drawable instead of a loaded icon.
        ImageView noIcon = rv.getChildAt(2).findViewById(R.id.iv_icon);
        assertEquals(R.drawable.recommend_laa_omhxl_ijwzgj_otcjkk_cover,
                shadowOf(noIcon.getDrawable()).getCreatedFromResId());
        first.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The tapped row passes its app as a JSON string, which must parse back equal to the
        // server's entry.
        assertEquals(apps("1").get(0), JsonParser.parseString(i.getStringExtra("json")));
        a.findViewById(R.id.title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pullToRefreshLoadsTheAppsAgain() throws Exception {
        AppsActivity a = open("2");
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 2);
        // Adds a third app to list "2" so the refresh has something new to show; the finally block
        // removes it again by index 2.
        apps("2").add(apps("1").get(0));
        try {
            SwipeRefreshLayout s = a.findViewById(R.id.swipe_refresh);
            // SwipeRefreshLayout has no public way to fire its listener, so the private field is
            // read by reflection and called the way a pull would call it.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(s)).onRefresh();
            // The refresh indicator stays on while the request runs and turns off once the rows
            // arrive.
            assertTrue(s.isRefreshing());
            waitFor(() -> rv.getChildCount() == 3);
            assertFalse(s.isRefreshing());
            assertEquals("星际消除", text(rv.getChildAt(2), R.id.tv_title));
            // The former last row now shows its divider, because it is no longer last.
            assertEquals(VISIBLE, rv.getChildAt(1).findViewById(R.id.divider).getVisibility());
        } finally {
            apps("2").remove(2);
        }
    }

    @Test
    public void networkErrorOtherErrorsRetryAndEmptyId() throws Exception {
        assertTrue(open("").isFinishing());
        // With the server down the connection fails, which brings up the network message and the
        // retry button.
        server.stop();
        HttpServer fake = null;
        AppsActivity a;
        try {
            a = open("1");
            TextView msg = a.loadingView.messageView;
            waitFor(() -> msg.getVisibility() == VISIBLE);
            assertEquals("网络连接失败", msg.getText().toString());
            assertEquals(VISIBLE, a.loadingView.retryView.getVisibility());
            // A bare server on the same port answers every path with code 1 and an empty msg, and
            // the screen shows that msg, which here is empty.
            fake = HttpServer.create(new InetSocketAddress("127.0.0.1", BackendServer.DEFAULT_PORT), 0);
            fake.createContext("/", e -> {
                byte[] b = "{\"code\":1,\"msg\":\"\",\"data\":null}".getBytes();
                e.sendResponseHeaders(200, b.length);
                e.getResponseBody().write(b);
                e.close();
            });
            fake.start();
            a.loadingView.retryView.performClick();
            waitFor(() -> msg.getVisibility() == VISIBLE);
            assertEquals("", msg.getText().toString());
        } finally {
            if (fake != null) fake.stop(0);
            // Starts a new server and reassigns the shared field, so @AfterClass stops this new
            // instance.
            server = BackendServer.start(BackendServer.DEFAULT_PORT);
        }
        JsonArray one = apps("1");
        // Replaces list "1" with a string, so the response still parses but has the wrong shape,
        // which gives the data-error message.
        server.data.getAsJsonObject("apps").addProperty("1", "x");
        try {
            a.loadingView.retryView.performClick();
            waitFor(() -> a.loadingView.retryView.getVisibility() == VISIBLE);
            assertEquals("数据错误", text(a.loadingView, R.id.loading_message));
        } finally {
            server.data.getAsJsonObject("apps").add("1", one);
        }
        a.loadingView.retryView.performClick();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // With the list restored, a retry fills the rows and hides the loading view.
        waitFor(() -> rv.getChildCount() > 1);
        assertEquals(GONE, a.loadingView.getVisibility());
    }
}
