/*
 * Robolectric tests of the cartoon list, which pages through the backend's "cartoons" array into a
 * three-column grid, of the details screen a tap opens, and of the VIP prompt and time-away
 * tracking that Book does around activity lifecycles. Before each test the server is restarted
 * with fresh data, and AppSession's private scheduled and delay fields are reset by reflection, so
 * a prompt scheduled by one test does not carry into the next. row() scrolls to an item and lets
 * layout run, which is also what requests the next page once the last item is bound. Expected ids
 * and covers come from the server's data.
 */
package com.calbeto.login.cartoons;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import modules.core.app.vip.core.AppSession;
import com.calbeto.login.BackendTest;
import com.calbeto.login.Book;
import com.calbeto.login.cartoons.activity.CartoonDetailsActivity;
import com.calbeto.login.cartoons.activity.CartoonsActivity;
import com.disables.heavy.enforce.R;
import com.google.gson.JsonArray;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import stub.backend.BackendServer;

public class CartoonsTest extends BackendTest {
    static final String NET = "网络连接失败";

    /**
     * Builds the controller without running any lifecycle step, so a test can change state between
     * start and resume.
     */
    static ActivityController<CartoonsActivity> build(String type) {
        return Robolectric.buildActivity(CartoonsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CartoonsActivity.class).putExtra("type", type).putExtra("title", "热门漫画"));
    }

    static ActivityController<CartoonsActivity> open(String type) {
        return build(type).setup();
    }

    static View row(CartoonsActivity a, int i) {
        RecyclerView r = a.findViewById(R.id.recycler_view);
        r.scrollToPosition(i);
        // A scroll only takes effect once the main looper runs; 50 ms of idle lets layout bind the
        // holder, which would otherwise be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    static String msg(CartoonsActivity a) {
        return a.loadingView.messageView.getText().toString();
    }

    static String id(CartoonsActivity a, int i) {
        return a.adapter.getData().get(i).getId();
    }

    static String cartoon(int i, String key) {
        return server.data.getAsJsonArray("cartoons").get(i).getAsJsonObject().get(key).getAsString();
    }

    /**
     * Stores the signed-in user as JSON under "user_session"; commit() writes it before the next
     * read.
     */
    static void user(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0).edit().putString("user", json).commit();
    }

    /**
     * Advances the main looper clock by s seconds, which runs delayed posts such as the VIP
     * prompt.
     */
    static void idle(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    static int dialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    /**
     * AppSession keeps these fields private, so they are reached through reflection.
     */
    static Field session(String name) throws Exception {
        Field f = AppSession.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static void restart() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Before
    public void fresh() throws Exception {
        // A fresh server undoes any edits to its data and replaces a server that the previous test
        // stopped.
        server.stop();
        restart();
        // Clears any prompt scheduled by an earlier test and puts the delay back to -1.
        session("scheduled").set(AppSession.getInstance(), false);
        session("delay").set(AppSession.getInstance(), -1L);
    }

    @Test
    public void listShowsPage1ThreeToARowAppendsAtTheEndAndStopsOnAnEmptyPage() throws Exception {
        assertTrue(open("").get().isFinishing());
        CartoonsActivity a = open("1").get();
        waitFor(() -> a.adapter.getData().size() == 9);
        assertEquals(1, a.pageIndex);
        row(a, 8);
        waitFor(() -> a.adapter.getData().size() == 18);
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) a.findViewById(R.id.recycler_view)).getLayoutManager()).getSpanCount());
        for (int i = 0; i < 18; i++) assertEquals(cartoon(i, "id"), id(a, i));
        View first = row(a, 0);
        // Items 0 and 2 share a top while item 3 sits lower, so each row holds exactly three
        // items.
        assertEquals(first.getTop(), row(a, 2).getTop());
        assertTrue(row(a, 3).getTop() > first.getTop());
        assertEquals("斗破苍穹", text(first, R.id.item_book_title));
        // Every tag is followed by a space, including the last one.
        assertEquals("玄幻 热血 ", text(first, R.id.item_book_tag));
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        // Each cover is a third of the width left after 40dp of margin; at 320px and density 1
        // that is (320 - 40) / 3 = 93, and the height keeps a 112:150 ratio, giving 93 * 150 / 112
        // = 124.
        int w = (dm.widthPixels - (int) (40 * dm.density + .5f)) / 3;
        ImageView cover = first.findViewById(R.id.item_book_icon);
        assertEquals(w, cover.getLayoutParams().width);
        assertEquals(w * 150 / 112, cover.getLayoutParams().height);
        row(a, 17);
        waitFor(() -> a.adapter.getData().size() == 20);
        assertEquals(cartoon(19, "id"), id(a, 19));
        row(a, 19);
        waitFor(() -> "没有更多了".equals(msg(a)));
        assertEquals("没有更多了", msg(a));
        assertEquals(20, a.adapter.getData().size());
        assertEquals(4, a.pageIndex);
    }

    @Test
    public void failedPageShowsTheErrorAndTheNextTryAsksForTheSamePage() throws Exception {
        CartoonsActivity a = open("1").get();
        waitFor(() -> a.adapter.getData().size() == 9);
        row(a, 8);
        waitFor(() -> a.adapter.getData().size() == 18);
        server.stop();
        row(a, 17);
        waitFor(() -> NET.equals(msg(a)));
        assertEquals(NET, msg(a));
        assertEquals(2, a.pageIndex);
        // The failure also turns off the refresh indicator.
        assertFalse(a.refreshLayout.isRefreshing());
        restart();
        // Fires the pull-to-refresh listener directly through its private field.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.refreshLayout)).onRefresh();
        waitFor(() -> a.adapter.getData().size() == 9);
        assertEquals(1, a.pageIndex);
        // The refresh replaces the list with page 1 instead of appending to it.
        assertEquals(cartoon(8, "id"), id(a, 8));

        server.stop();
        CartoonsActivity b = open("1").get();
        waitFor(() -> NET.equals(msg(b)));
        assertEquals(NET, msg(b));
        assertEquals(0, b.pageIndex);
        assertTrue(b.loadingView.retryView.isShown());
        restart();
        b.loadingView.retryView.performClick();
        waitFor(() -> b.adapter.getData().size() == 9);
        assertEquals(cartoon(0, "id"), id(b, 0));
    }

    @Test
    public void tapOpensCartoonDetailsOnlyWhenSignedIn() throws Exception {
        ActivityController<CartoonsActivity> c = build("1").create().start();
        Book.getInstance().vipCountdown = 60;
        CartoonsActivity a = c.resume().visible().get();
        waitFor(() -> a.adapter.getData().size() == 9);
        assertEquals(0, dialogs());
        row(a, 0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        // The dialog is posted, so it only counts once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dialogs());
        user("{\"id\":\"7\",\"vip\":\"0\"}");
        row(a, 0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CartoonDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(cartoon(0, "id"), i.getStringExtra("id"));
        assertEquals(cartoon(0, "cover"), i.getStringExtra("cover"));
        CartoonDetailsActivity d = Robolectric.buildActivity(CartoonDetailsActivity.class, i).setup().get();
        ImageView cover = d.findViewById(R.id.iv_cover);
        JsonArray chapters = server.data.getAsJsonObject("chapters").getAsJsonArray(cartoon(0, "id"));
        // The cover and the full chapter list both load in the background.
        waitFor(() -> cover.getDrawable() != null && d.adapter.getData().size() == chapters.size());
        assertNotNull(cover.getDrawable());
        RecyclerView r = d.findViewById(R.id.recycler_view);
        assertEquals("第1话", text(r.findViewHolderForAdapterPosition(0).itemView, R.id.item_name));
        assertEquals(chapters.get(1).getAsJsonObject().get("chapter_name").getAsString(), d.adapter.getData().get(1).getChapter_name());
    }

    @Test
    public void vipPromptShowsOnceToANonVipAfterItsDelay() throws Exception {
        Book book = Book.getInstance();
        user("{\"id\":\"7\",\"vip\":\"1\"}");
        book.vipCountdown = 2;
        ActivityController<CartoonsActivity> c = open("2");
        idle(3);
        assertEquals(0, dialogs());
        user("{\"id\":\"7\",\"vip\":\"0\"}");
        c.pause().resume();
        idle(1);
        // This second pause and resume, 1 s in, does not restart the 2 s wait, because one more
        // second is enough below.
        c.pause().resume();
        assertEquals(0, dialogs());
        assertFalse(book.isVipShow());
        idle(1);
        assertEquals(1, dialogs());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开通VIP", shadowOf(d).getTitle().toString());
        assertEquals("开通VIP即可解锁全部内容", shadowOf(d).getMessage().toString());
        assertEquals("我知道了", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(book.isVipShow());
        // Once the prompt has shown, further resumes and 5 more seconds bring no second dialog.
        c.pause().resume();
        idle(5);
        assertEquals(1, dialogs());
    }

    @Test
    public void bookRecordsTimeAwayAndTheVipCountdownWhenTheAppLeavesAndComesBack() throws Exception {
        Book b = Book.getInstance();
        ActivityController<CartoonsActivity> c = open("2"), d = open("2");
        assertSame(d.get(), b.getTempActivity());
        assertEquals(0, b.getBackTimeMillis());
        c.pause().stop();
        // Stopping one of two started activities does not count as leaving the app, so
        // vipCountdown stays 0.
        assertEquals(0, b.vipCountdown);
        d.pause().stop();
        // Stopping the last started activity sets vipCountdown to 5.
        assertEquals(5, b.vipCountdown);
        b.setVipShow(true);
        // Makes it look as if the app went to the background 15.3 s ago.
        b.pauseTimeMillis = System.currentTimeMillis() - 15300;
        c.restart();
        assertTrue(b.getBackTimeMillis() >= 15300);
        // getBackTimeSecond() gives whole seconds of the time away, so 15300 ms gives 15.
        assertEquals(15, b.getBackTimeSecond());
        assertEquals(5, b.vipCountdown);
        c.resume();
        assertSame(c.get(), b.getTempActivity());
        c.pause().stop();
        b.setVipShow(false);
        c.restart();
        // With vipShow false, this return sets vipCountdown back to 0 instead of keeping 5.
        assertEquals(0, b.vipCountdown);
        user("{\"id\":\"7\",\"vip\":\"0\"}");
        b.vipCountdown = 3;
        c.pause().stop();
        // For a user with vip "0" and a countdown of 3, both leaving and returning keep it at 3.
        assertEquals(3, b.vipCountdown);
        c.restart();
        assertEquals(3, b.vipCountdown);
    }
}
