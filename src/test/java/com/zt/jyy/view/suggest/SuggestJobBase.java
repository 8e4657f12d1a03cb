/*
 * Shared helpers for the picture-picking and suggestion-writing tests. They add a photo through
 * the grid's popup menu from the camera or the album, choose from wheel dialogs, write small PNG
 * files, fetch the newest suggestion straight from the server, and feed an undecodable image.
 * Before each test a wrapper around the default ProxySelector is installed; it records every
 * http-scheme URI the JVM looks up a proxy for. assertNoCleartext then checks that named API
 * actions were not among them.
 */
package com.zt.jyy.view.suggest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.third.widget.OnWheelScrollListener;
import com.zt.jyy.third.widget.WheelView;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 选图、写建议页面测试的公共部分 */
public abstract class SuggestJobBase extends JobBase {

    /** 点添加图片(最后一格)，再点菜单的 button */
    private void addPhoto(Activity s, int grid, int button) {
        // The add cell is the grid's last position, and the menu button is looked up in the latest
        // popup shown, so no other popup may open between the two clicks.
        GridView g = (GridView) s.findViewById(grid);
        g.performItemClick(null, g.getAdapter().getCount() - 1, 0);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /** 拍照：相机把照片写到 Intent 给的地址，交回结果 */
    protected void takePhoto(ActivityController<? extends Activity> c, int grid) throws Exception {
        // Registers MediaScanner under MediaStore.AUTHORITY before the camera flow starts.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        addPhoto(c.get(), grid, R.id.item_popupwindows_camera);
        Intent camera = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        // Pausing before the file is written and resuming after the result follows the order of a
        // real camera trip. The PNG goes to the EXTRA_OUTPUT path the screen put in the intent,
        // and the result data is null.
        c.pause();
        png(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(c.get()).receiveResult(camera, Activity.RESULT_OK, null);
        c.resume();
    }

    /** 相册：打开 picker，它把选中的一张加进 drr */
    protected void albumPhoto(ActivityController<? extends Activity> c, int grid, Class<?> picker, List<String> drr) throws Exception {
        addPhoto(c.get(), grid, R.id.item_popupwindows_Photo);
        // Asserts that the album entry started the given picker class, then writes the chosen file
        // itself instead of running the picker.
        assertEquals(picker.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        c.pause();
        // The path is added to the shared drr list between pause and resume, so the screen finds
        // it on resume.
        drr.add(png(new File(app.getCacheDir(), "album/" + picker.getSimpleName() + ".png")));
        c.resume();
    }

    /** 点 row 打开滚轮框，wheel 转到第 index 项停下(通知页面)，点 sure */
    protected static void choose(Activity s, int row, int wheel, int index, int sure) {
        s.findViewById(row).performClick();
        // The latest AlertDialog is used, so the row click must have shown its dialog before this
        // returns.
        Dialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((WheelView) d.findViewById(wheel)).setCurrentItem(index);
        ((OnWheelScrollListener) s).onScrollingFinished((WheelView) d.findViewById(wheel));
        d.findViewById(sure).performClick();
    }

    /** 在 path 写一张 8x8 的 PNG */
    protected static String png(File path) throws Exception {
        // The mkdirs result is ignored; if the folder cannot be made, ImageIO.write throws.
        path.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", path);
        return path.getPath();
    }

    /** 稍后 advise_list 回复里最新的一条(section 非空时按部门筛选) */
    protected JSONObject newest(String section) throws Exception {
        // Posts directly with the stored UserId and token, page 1 and type 1; an empty section
        // sends an empty SecondSection.
        String reply = HttpurlCollectUtil.postDownloadJson("http://www.server.example/index.php?m=Api&c=User&a=advise_list",
                "UserId=" + SPUtils.get(app, "UserId", "") + "&Token=" + SPUtils.get(app, "token", "")
                        + "&Page=1&Type=1&SecondSection=" + section);
        // Index 0 is taken as the newest row; an empty AdviseDetail array makes getJSONObject
        // throw JSONException.
        return new JSONObject(reply).getJSONObject("data").getJSONArray("AdviseDetail").getJSONObject(0);
    }

    /** 相册交回一张读不出的图片(空文件，像真机一样解码失败)：页面丢掉它，drr 又空了，不一直重试 */
    protected void brokenPhoto(ActivityController<? extends Activity> c, List<String> drr) throws Exception {
        // With invalid image data disallowed, Robolectric's BitmapFactory fails on the empty file,
        // as a device would, instead of returning a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        c.pause();
        File f = new File(app.getCacheDir(), "album/broken.png");
        f.getParentFile().mkdirs();
        // Creates a zero-byte file; if one is left from an earlier test it stays as is and the
        // same path is added.
        f.createNewFile();
        drr.add(f.getPath());
        c.resume();
        // Returns only once the screen has removed the path from drr, which shows it dropped the
        // image instead of retrying it.
        await(drr::isEmpty);
    }

    /** 经明文 http 发出的请求地址(代理选择时看到的)，每个测试重记 */
    protected static final List<String> cleartext = new CopyOnWriteArrayList<>();

    @Before
    public void watchCleartext() {
        // The list is static and shared by all instances, so it is cleared first to hold only this
        // test's requests.
        cleartext.clear();
        final ProxySelector plain = ProxySelector.getDefault();
        // The anonymous wrapper's class name starts with SuggestJobBase, so an already installed
        // wrapper is not wrapped again and the chain does not grow from test to test.
        if (plain.getClass().getName().startsWith(SuggestJobBase.class.getName())) {
            return;
        }
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                // Only the scheme is checked, so an http URI to any host is recorded.
                if ("http".equals(uri.getScheme())) {
                    cleartext.add(uri.toString());
                }
                // Proxy choice is left to the previous selector, so connections behave as they
                // would without the wrapper.
                return plain.select(uri);
            }
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                plain.connectFailed(uri, sa, e);
            }
        });
    }

    /** 带 UserId/Token 的这些请求(a=)没有走明文 http */
    protected static void assertNoCleartext(String... actions) {
        for (String a : actions) {
            for (String url : cleartext) {
                // A URL counts for an action only when it ends with a= followed by that name; the
                // URL itself is the failure message.
                assertFalse(url, url.endsWith("a=" + a));
            }
        }
    }
}
