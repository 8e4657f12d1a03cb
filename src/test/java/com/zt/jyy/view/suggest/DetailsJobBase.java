/*
 * Shared helpers for detail-screen tests. open starts a screen with the extras a list row sends
 * and waits for its step header; submit and wheel drive the screen's controls. call, advise, step
 * and hasTask log in through HttpurlCollectUtil and query the API directly, so a test can check
 * what a submission stored.
 */
package com.zt.jyy.view.suggest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zt.jyy.JobBase;
import com.zt.jyy.R;
import com.zt.jyy.third.widget.WheelView;
import com.zt.jyy.utils.HttpurlCollectUtil;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;

/**
 * 详情类页面测试的公共部分。屏幕足够高，所有步骤头部和评论行都能排出来。
 */
@Config(qualifiers = "h10000dp")
public abstract class DetailsJobBase extends JobBase {

    /** 登录后像列表行那样打开(快捷)建议详情，等步骤头部出来 */
    protected <T extends Activity> T open(Class<T> screen, String user, String id, String type, String status) {
        login(user);
        T a = start(screen, details(id, type, status));
        await(() -> a.findViewById(R.id.tv_choose_suggest_promoter) != null);
        // After the header appears, settle() runs the pending main-thread work so the fields are
        // filled before the test reads them.
        settle();
        return a;
    }

    static Intent details(String id, String type, String status) {
        // The extras copy what a list row sends: id "4" gives AdviseCode "JY4", and every counter
        // starts at "0".
        return new Intent().putExtra("id", id).putExtra("type", type).putExtra("Status", status).putExtra("AdviseCode", "JY" + id)
                .putExtra("CommentCount", "0").putExtra("LikeCount", "0").putExtra("islike", "0").putExtra("Pinglun", "0");
    }

    /** 点提交，等页面提示后关闭 */
    static void submit(Activity a, String message) {
        a.findViewById(R.id.write).performClick();
        // The toast is read only once the activity is finishing, so it is the message shown on
        // submit. callActivityOnDestroy then destroys the finishing activity.
        await(a::isFinishing);
        assertEquals(message, toast());
        getInstrumentation().callActivityOnDestroy(a);
    }

    /** 点开某行的是/否滚轮，选第 item 项后确定 */
    static void wheel(Activity a, int row, int item) {
        a.findViewById(row).performClick();
        // The newest dialog is the wheel the click just opened. setCurrentItem selects the item
        // before tv_sure confirms it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelView) d.findViewById(R.id.wheelView)).setCurrentItem(item);
        d.findViewById(R.id.tv_sure).performClick();
    }

    /** view 下所有文字 */
    static String texts(View v) {
        // Collects text depth first, with a newline after each TextView. For example, a group
        // holding TextViews "a" and "b" gives "a\nb\n"; leaves that are not TextViews add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** 以 user 的身份直接问服务端替身 */
    static JSONObject call(String user, String action, String... kv) {
        // Every call logs in again to get a fresh UserId and token, then appends kv as name and
        // value pairs with each value URL-encoded. An odd-length kv throws an
        // ArrayIndexOutOfBoundsException.
        JSONObject me = post("login", "company_name=示例公司&user_name=" + user + "&password=123456").getJSONObject("data");
        StringBuilder p = new StringBuilder("UserId=" + me.getString("UserId") + "&Token=" + me.getString("token"));
        for (int i = 0; i < kv.length; i += 2) p.append('&').append(kv[i]).append('=').append(Uri.encode(kv[i + 1]));
        JSONObject r = post(action, p.toString());
        // Any reply whose code is not 200 fails the test, with the server's message as the failure
        // text.
        assertEquals(r.getString("message"), 200, r.getIntValue("code"));
        return r;
    }

    private static JSONObject post(String action, String params) {
        // action becomes the last query parameter of the API URL, and the reply is parsed as JSON.
        return JSON.parseObject(HttpurlCollectUtil.postDownloadJson("http://www.server.example/index.php?m=Api&c=User&a=" + action, params));
    }

    static JSONObject advise(String user, String id) {
        return call(user, "advise_step", "AdviseId", id).getJSONObject("data").getJSONObject("advise");
    }

    static JSONObject step(String id, int k) {
        // Steps are always read through the same fixed account, whoever acted on them.
        return advise("zhangsan", id).getJSONObject("step" + k);
    }

    static boolean hasTask(String user, String id) {
        // Only page 1 of the user's task list is searched, so a task further down the list reports
        // false.
        JSONArray rows = call(user, "my_task", "Page", "1").getJSONObject("data").getJSONArray("AdviseDetail");
        for (int i = 0; i < rows.size(); i++) if (id.equals(rows.getJSONObject(i).getString("Id"))) return true;
        return false;
    }
}
