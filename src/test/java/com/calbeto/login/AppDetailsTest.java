/*
 * Robolectric tests of the app details screen, which reads one app's JSON from the "json" extra
 * and talks to the local BackendServer that BackendTest starts. Each test opens the screen through
 * open() and reads views back with text() and drawableRes(). Anything that depends on background
 * network work is polled with waitFor(). The Umeng shadow collects analytics calls in a static
 * list, and choose() drives the start button's dialog and returns whatever activity it launched.
 * Shared singletons such as WindowInfoManager, the app config and the server's data are changed in
 * place, so tests put them back in finally blocks.
 */
package com.calbeto.login;

import static com.calbeto.login.AppsTest.apps;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.calbeto.login.app.ui.activity.AppDetailsActivity;
import com.calbeto.login.html.activity.HtmlActivity;
import com.calbeto.login.main.entity.AppsConfig;
import com.disables.heavy.enforce.R;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import modules.core.app.apps.ui.dialog.AppDialog;
import modules.core.app.manager.WindowInfoManager;
import modules.core.app.net.Api;
import modules.core.app.util.AppConfigHelper;
import modules.core.app.util.DensityUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Installs the Umeng shadow for every test in this class, so MobclickAgent calls are captured here
 * instead of going to the real library.
 */
@Config(shadows = AppDetailsTest.Umeng.class)
public class AppDetailsTest extends BackendTest {

    /**
     * Replaces the two MobclickAgent methods the details screen calls, and each one appends a
     * single string to calls.
     */
    @Implements(MobclickAgent.class)
    public static class Umeng {
        /**
         * The list is static and shared across tests, so a test that asserts its exact contents
         * must clear it first.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void onPageStart(String page) {
            // A page start is recorded as the bare page name, for example "AppDetailsActivity".
            calls.add(page);
        }

        @Implementation
        protected static void onEvent(Context c, String id, String value) {
            // An event is recorded as the id and the value joined by one space, so onEvent(c,
            // "click", "2") becomes "click 2".
            calls.add(id + " " + value);
        }
    }

    static Application ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns a deep copy of entry i in list "1", so a test can edit the copy (the start test
     * rewrites "icon") without changing what the server returns.
     */
    static JsonObject app(int i) {
        return apps("1").get(i).getAsJsonObject().deepCopy();
    }

    static AppDetailsActivity open(JsonObject app) {
        Intent in = new Intent(ctx(), AppDetailsActivity.class);
        // A null app leaves the extra out, and the screen then shows a toast and finishes.
        if (app != null) in.putExtra("json", app.toString());
        // setup() runs create, start, resume and visible, so the activity that comes back is
        // already laid out.
        return Robolectric.buildActivity(AppDetailsActivity.class, in).setup().get();
    }

    static int drawableRes(AppDetailsActivity a) {
        // Gives the resource id the icon's drawable was created from, which lets tests tell which
        // local drawable the screen chose.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_app_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Taps start, waits for the new AppDialog, taps its button and returns what that started. */
    static Intent choose(AppDetailsActivity a, int button) throws Exception {
        // The latest dialog is captured before the click, so the wait below can tell the new
        // AppDialog apart from one left over from an earlier call.
        Dialog old = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.btn_start).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != old);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // This is null when the button started nothing, which the start test relies on for the
        // close button and for a config with no links.
        return shadowOf(ctx()).getNextStartedActivity();
    }

    @Test
    public void detailsShowTheAppSaveItReportThePageAndPlaceTheHand() throws Exception {
        Umeng.calls.clear();
        // Clears any saved app first, so the assertions below prove that opening this screen saved
        // app 0.
        WindowInfoManager.getInstance().save(null);
        AppDetailsActivity a = open(app(0));
        assertEquals("应用详情", text(a, R.id.title_text));
        assertEquals("星际消除", text(a, R.id.tv_app_name));
        assertEquals("更新：2021-03-12", text(a, R.id.tv_date));
        assertEquals("12580人在玩", text(a, R.id.tv_people));
        assertEquals("精选应用，安全下载，放心使用。", text(a, R.id.tv_describe));
        assertEquals("温馨提示：点击开始即可体验", text(a, R.id.tv_tips));
        assertEquals("星际消除", WindowInfoManager.getInstance().appInfo.name);
        assertEquals(app(0).get("icon").getAsString(), WindowInfoManager.getInstance().appInfo.icon);
        // Only the page start is expected here, because no click event has happened yet.
        assertEquals(List.of("AppDetailsActivity"), Umeng.calls);
        // The hand appears after background work, so the test waits for it before checking its
        // position.
        waitFor(() -> a.findViewById(R.id.handle).getVisibility() == View.VISIBLE);
        View b = a.findViewById(R.id.btn_start), h = a.findViewById(R.id.handle);
        int[] l = new int[2];
        b.getLocationInWindow(l);
        // The hand's x is 62dp left of the button's right edge; if dp2px(62) returns 62, a 300px
        // button at x 10 puts the hand at 10 + 300 - 62 = 248.
        assertEquals(l[0] + b.getWidth() - DensityUtil.getInstance().dp2px(62), h.getX(), 0);
        // The hand's y is a third of the way down the button, using integer division: a 100px-tall
        // button at y 40 gives 40 + 33 = 73.
        assertEquals(l[1] + b.getHeight() / 3, h.getY(), 0);
        a.findViewById(R.id.title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryTwoEmptyIconAndMissingJson() {
        AppDetailsActivity a = open(app(1));
        assertEquals("漫画应用", text(a, R.id.tv_app_name));
        assertEquals(R.drawable.ic_launcher, drawableRes(a));
        a = open(app(2));
        assertEquals("天天记账", text(a, R.id.tv_app_name));
        assertEquals(R.drawable.recommend_laa_omhxl_ijwzgj_otcjkk_cover, drawableRes(a));
        a = open(null);
        assertEquals("参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void startOpensTheAppDialogAndItsStartFollowsTheLinksInOrder() throws Exception {
        Umeng.calls.clear();
        JsonObject j = app(0);
        String url = j.get("jump_url").getAsString();
        // Points the icon at the backend's base_url, so the dialog loads a real bitmap, which is
        // checked below as a BitmapDrawable.
        j.addProperty("icon", ctx().getString(R.string.base_url) + "img/icon.png");
        AppDetailsActivity a = open(j);
        a.findViewById(R.id.btn_start).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppDialog);
        ImageView icon = ShadowDialog.getLatestDialog().findViewById(R.id.iv_icon);
        waitFor(() -> icon.getDrawable() != null);
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        // Opening the dialog reports the "click" event with value 2.
        assertTrue(Umeng.calls.contains("click 2"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start).performClick();
        Intent i = shadowOf(ctx()).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("url"));
        HtmlActivity h = Robolectric.buildActivity(HtmlActivity.class, i).setup().get();
        // HtmlActivity loads the url it was passed into its web view.
        assertEquals(url, shadowOf(h.webView).getLastLoadedUrl());
        h.findViewById(R.id.title_back).performClick();
        assertTrue(h.isFinishing());

        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = "com.example";
        r.activityInfo.name = "com.example.Main";
        // Registers a handler for viewing this exact URL, so from here on start goes through
        // ACTION_VIEW rather than HtmlActivity.
        shadowOf(ctx().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), r);
        i = choose(a, R.id.btn_start);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());

        // App 2 takes its links from the shared app config: url is used first, then jump_url, and
        // with both gone start finishes the screen.
        a = open(app(2));
        // This is the live config object, so the setters below change what the activity reads, and
        // the finally block restores the original values.
        AppsConfig c = AppConfigHelper.getInstance().getConfig().getApp_config();
        String cUrl = c.getUrl(), cJump = c.getJump_url();
        assertEquals(cUrl, choose(a, R.id.btn_start).getStringExtra("url"));
        try {
            // With an empty url, the next choice falls through to jump_url, which is sent as an
            // ACTION_VIEW intent.
            c.setUrl("");
            i = choose(a, R.id.btn_start);
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(cJump, i.getDataString());
            c.setJump_url(null);
            // With neither link set, close starts nothing and keeps the screen open, while start
            // starts nothing and finishes the screen.
            assertNull(choose(a, R.id.btn_close));
            assertFalse(a.isFinishing());
            assertNull(choose(a, R.id.btn_start));
            assertTrue(a.isFinishing());
        } finally {
            c.setUrl(cUrl);
            c.setJump_url(cJump);
        }
    }

    @Test
    public void noAdCodeOpensNothingAndAVipGetsTheVipDialog() throws Exception {
        // This edits the server's live data, so the finally block puts the code back for the other
        // tests.
        JsonObject pc = server.data.getAsJsonObject("post_configs").getAsJsonObject("6");
        String code = pc.get("ad_code").getAsString();
        pc.addProperty("ad_code", "");
        try {
            AppDetailsActivity a = open(app(2));
            ThreadPoolExecutor ex = (ThreadPoolExecutor) Api.EXECUTOR;
            // Waits for earlier requests to drain, so the completed count can only grow because of
            // this click.
            waitFor(() -> ex.getActiveCount() == 0);
            long done = ex.getCompletedTaskCount();
            a.findViewById(R.id.btn_start).performClick();
            // One more finished task means the click's request has completed, so the missing
            // dialog is a real result and not a check made too early.
            waitFor(() -> ex.getCompletedTaskCount() > done);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            pc.addProperty("ad_code", code);
        }
        // commit() writes synchronously, so the session is already in place when the next open
        // reads it.
        ctx().getSharedPreferences("user_session", 0).edit().putString("user", "{\"id\":\"7\",\"vip\":\"1\"}").commit();
        open(app(0)).findViewById(R.id.btn_start).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开通VIP", shadowOf(d).getTitle().toString());
        assertEquals("开通VIP即可解锁全部内容", shadowOf(d).getMessage().toString());
        // The VIP dialog is also the latest dialog of any kind, so no AppDialog was shown after
        // it.
        assertSame(d, ShadowDialog.getLatestDialog());
    }
}
