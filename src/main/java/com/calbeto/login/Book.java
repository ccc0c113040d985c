/*
 * Tracks whether the app is in the foreground and how long it was away, and initialises the shared
 * libraries once at process start. The Application registers itself for its own activity lifecycle
 * callbacks. startedCount rises and falls with activity start and stop. Its 0→1 edge runs
 * onEnterForeground and its 1→0 edge runs refreshVipCountdown. pauseTimeMillis, stamped on every
 * pause, is the reference point from which backTimeMillis is measured on return. The single
 * instance is published through mInstance so other code can reach the same counters, the VIP state
 * and the last resumed activity.
 */
package com.calbeto.login;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import modules.core.app.reflect.ReflectionInitializer;
import modules.core.app.manager.AppsManager;
import modules.core.app.data.config.AdManager;
import modules.core.app.data.config.UserSession;
import modules.core.app.push.core.PushManager;
import modules.core.app.sdk.SdkInitializer;
import modules.core.app.channel.ChannelHelper;
import modules.core.app.report.stats.StatisticsManager;
import modules.core.app.util.AppConfigHelper;
import modules.core.app.util.ApplicationInitializer;
import modules.core.app.util.GlobalFlags;
import modules.log.sdk.config.LogSwitch;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.InvocationTargetException;

public class Book extends Application implements ActivityLifecycleCallbacks {

    public static boolean DEVELOP;

    /**
     * Assigned at the start of onCreate, so getInstance returns null for any code that runs before
     * that point.
     */
    public static Book mInstance;
    /**
     * pauseTimeMillis is wall-clock milliseconds of the most recent activity pause. backTimeMillis
     * is the gap between that pause and the latest return to the foreground.
     */
    public long backTimeMillis, pauseTimeMillis;
    /**
     * Reloaded from config each time the app goes to the background for a user who is not logged
     * in. It is zeroed on return unless the user is logged in or VIP has already been shown.
     */
    public int vipCountdown = 0;
    public boolean vipShow = false;
    /**
     * The last resumed activity. It is cleared only when that same instance is destroyed.
     */
    public Activity tempActivity;

    /**
     * The number of activities that have been started and not yet stopped. Zero means no activity
     * is visible.
     */
    public int startedCount = 0;

    /**
     * 刷新VIP计时
     */
    private void refreshVipCountdown() {
        // A logged-in user keeps whatever countdown is already set.
        if (UserSession.getInstance().isLogin()) {
            return;
        }
        vipCountdown = AppConfigHelper.getInstance().getVipCountdown();
    }

    /**
     * 进入前台处理
     */
    private void onEnterForeground() {
        long lastTimeMillis = pauseTimeMillis;
        long currentTimeMillis = System.currentTimeMillis();
        // pauseTimeMillis is 0 until the first pause, so the first launch leaves backTimeMillis
        // untouched. Example: a pause at 10,000 and a start at 25,000 give 15,000 ms.
        if (lastTimeMillis > 0) {
            backTimeMillis = (currentTimeMillis - lastTimeMillis);
        }
        // The countdown is cleared only for a user who is not logged in and has not yet been shown
        // VIP.
        if (UserSession.getInstance().isLogin()) {
            return;
        }
        if (isVipShow()) {
            return;
        }
        vipCountdown = 0;
    }

    public static Book getInstance() {
        return mInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initialisers below so that they can already call getInstance.
        mInstance = this;
        // 核心库初始化
        ApplicationInitializer.getInstance().init(this);
        // 反射型库初始化
        try {
            ReflectionInitializer.init(this);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // 注册Activity生命周期监听器
        registerActivityLifecycleCallbacks(this);
        AppsManager.getInstance().load();
        // 统计管理器
        StatisticsManager.getInstance().start();
        // 初始化SDK
        SdkInitializer.init();
        // SDK日志输出
        LogSwitch.setDebug(false);
        GlobalFlags.enabled = false;
        PushManager.getInstance().init(this);

        // 初始化广告引擎
        AdManager.getInstance().init(getApplicationContext());

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 友盟统计
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY",
                ChannelHelper.getInstance().getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 是否已经展示过VIP
     */
    public boolean isVipShow() {
        return vipShow;
    }

    public void setVipShow(boolean vipShow) {
        this.vipShow = vipShow;
    }

    /**
     * 重置前后台时间点
     */
    public void resetBackTime() {
        // Moves the reference point to now, so the next return to the foreground is measured from
        // this call unless another pause overwrites it first.
        pauseTimeMillis = System.currentTimeMillis();
    }

    /**
     * 获取回到前台后的离开时长
     */
    public long getBackTimeMillis() {
        return backTimeMillis;
    }

    /**
     * 获取回到前台后的离开时长
     */
    public int getBackTimeSecond() {
        // Non-positive values give 0. Integer division truncates, so 1,999 ms gives 1.
        if (backTimeMillis > 0) {
            try {
                return (int) (backTimeMillis / 1000);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // Every newly created activity zeroes the away time. When a second activity opens while
        // the app is in the foreground, the stale value is therefore dropped and not recomputed,
        // because startedCount does not pass through 1.
        backTimeMillis = 0;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        // Only the transition from zero visible activities counts as entering the foreground. A
        // switch between activities keeps the count at 1 or above.
        if (startedCount == 1) {
            onEnterForeground();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Each resumed activity replaces the previous one, so this always holds the latest resumed
        // activity.
        tempActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Stamped on every pause, not only when the app leaves, so on return it holds the time of
        // the last pause.
        pauseTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // Reaching zero means the last visible activity stopped, so the countdown is refreshed
        // while in the background.
        if (startedCount == 0) {
            refreshVipCountdown();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The check by identity keeps a newer resumed activity from being cleared when an older
        // one is destroyed later.
        if (tempActivity == activity) {
            tempActivity = null;
        }
    }

    public Context getContext() {
        // Uses the singleton's application context when it is set, and otherwise this instance's
        // own.
        return null != Book.mInstance ? Book.mInstance.getApplicationContext() : getApplicationContext();
    }

    public Activity getTempActivity() {
        return tempActivity;
    }
}
