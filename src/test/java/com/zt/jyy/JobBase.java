/*
 * Shared setup for Robolectric functional tests. Before each test it starts a fresh stub server
 * with seed data, fakes the phone identity, and resets the process-wide static picture state.
 * Helpers launch screens and then pump the main looper in steps of 20ms of fake clock plus 20ms of
 * real sleep, so that both delayed main-thread messages and replies handled on background threads
 * get through. The login helpers drive the real login screen, and loginWithProfile also waits for
 * the profile to be stored.
 */
package com.zt.jyy;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.image.BitmapManager;
import com.zt.jyy.view.Login.LoginActivity;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.selectpicture.Bimp;
import com.zt.jyy.view.selectpicture.Bimp2;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 功能测试的公共部分：每个测试一个新的服务端替身(种子数据)，登录、启动页面、等待回复。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobBase {

    protected Application app;

    @Before
    public void startServer() throws Exception {
        StubServer.restart();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
    }

    /**
     * 进程内的静态状态每个测试重来：已选图片，以及图片加载器(上一个测试没来得及发出的批量回调
     * 会让它以后不再回调，它也还连着上一个测试的请求队列)。
     */
    @Before
    public void clearStaticState() throws Exception {
        // Reflection on a private field by name: it nulls mImageLoader on the BitmapManager
        // singleton, so the name here must match that field.
        Field loader = BitmapManager.class.getDeclaredField("mImageLoader");
        loader.setAccessible(true);
        loader.set(BitmapManager.getInstance(), null);
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp2.bmp.clear();
        Bimp2.drr.clear();
        Bimp2.max = 0;
    }

    /** 启动页面并等它的请求回来 */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return open(screen, intent).get();
    }

    /** 启动页面(可暂停、恢复)，等它的请求回来 */
    protected <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setClass overwrites any component on the passed intent, so callers can pass a bare new
        // Intent().
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup();
        // Gives requests started during create and resume time to come back before the caller
        // inspects the screen.
        settle();
        return c;
    }

    /** 在登录页输入并点击登录(company 为 示例公司，密码 123456) */
    protected LoginActivity typeLogin(String company, String account, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_enterprise_name)).setText(company);
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Only clicks; login waits for the result.
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /** 通过登录页登录 */
    protected void login(String account) {
        final LoginActivity login = typeLogin("示例公司", account, "123456");
        // The login screen finishing is taken as the sign that login succeeded.
        await(login::isFinishing);
    }

    /** 登录后打开首页，个人中心读取资料(Name、role、SecondSection) */
    protected MainActivity loginWithProfile(String account) {
        login(account);
        MainActivity main = start(MainActivity.class, new Intent());
        // The "role" preference defaults to "" and turns non-empty once the profile reply has been
        // stored.
        await(() -> !"".equals(SPUtils.get(app, "role", "")));
        return main;
    }

    /** 处理主线程消息直到条件成立，最多 10 秒 */
    protected static void await(BooleanSupplier done) {
        // At most 500 steps of 20ms sleep each, about 10 seconds, then the condition is checked
        // once more and a still-false condition fails with "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idleOnce();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** 等待已发出的请求回来(约 1 秒) */
    protected static void settle() {
        // 50 steps of 20ms, about one second, with no condition to stop on.
        for (int i = 0; i < 50; i++) {
            idleOnce();
        }
    }

    /** 主线程时钟走 20 毫秒(延时发出的消息，如图片加载器的批量回调，也照常执行)，再等 20 毫秒 */
    private static void idleOnce() {
        // idleFor moves the paused main looper's clock forward and runs what falls due; the sleep
        // gives real time to work on other threads, such as network replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** 列表排到底(toTheEnd，显示“没有更多”)后不再自己翻页：再排几次、等一会儿，页码不变 */
    protected static void assertStopsPaging(Object screen, Runnable toTheEnd) {
        try {
            // getDeclaredField looks only at the screen's own class, so "page" must be declared
            // there and not in a superclass.
            Field page = screen.getClass().getDeclaredField("page");
            page.setAccessible(true);
            toTheEnd.run();
            settle();
            // The page is read after the first run to the end. Example: if it reads 3 there, three
            // more runs must still leave it at 3, compared with equals.
            Object before = page.get(screen);
            for (int i = 0; i < 3; i++) {
                toTheEnd.run();
                settle();
            }
            assertEquals("keeps paging", before, page.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View parent, int id) {
        // Appending "" turns the CharSequence into a String.
        return ((TextView) parent.findViewById(id)).getText() + "";
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** 系统媒体库的替身：拍照前扫描照片文件(scan_file)，交回该文件的地址 */
    public static class MediaScanner extends ContentProvider {
        /**
         * Whatever the method name, it hands back a file URI for the path given in arg.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        public boolean onCreate() { return true; }
        /**
         * The other provider operations are not used here and return null or 0.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
