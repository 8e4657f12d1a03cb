/*
 * Tests LoginPresenter through XiqueApi.requestLoginJson against a new LocalServer for each test,
 * recording the order of the presenter's calls on a fake view. A parsed login reply must reach
 * onRequestComplete with every field filled in and then hideLoading. A literal null reply must
 * give showError then hideLoading, while HTTP 500 and a refused connection must give showError
 * alone.
 */
package com.zt.jyy.mvp.presenter;

import android.content.Context;
import android.os.Looper;

import com.zt.jyy.LocalServer;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.LoginModel;
import com.zt.jyy.mvp.views.BaseView;
import com.zt.jyy.network.XiqueApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 记录Presenter对界面的调用 */
    static class View implements BaseView {
        /**
         * Compared as their toString form, e.g. "[complete, hideLoading]".
         */
        final List<String> events = new ArrayList<>();
        BaseData data;

        public void showLoading() {
            events.add("showLoading");
        }

        public void hideLoading() {
            events.add("hideLoading");
        }

        public void showEmpty() {
            events.add("showEmpty");
        }

        public void showError() {
            events.add("showError");
        }

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        public void onRequestComplete(BaseData data) {
            this.data = data;
            events.add("complete");
        }
    }

    private View login(String url) throws Exception {
        final View view = new View();
        XiqueApi.requestLoginJson(url, new HashMap<String, String>(), new LoginPresenter(view));
        // Returns at the first callback; the sleep and the extra idle below catch any that arrive
        // later.
        LocalServer.await(() -> !view.events.isEmpty());
        // 稍等后再处理一次消息，确认没有多余的回调
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void replyIsParsedIntoItsModelAndForwarded() throws Exception {
        View view = login(server.url("login"));
        // The order matters: the data is delivered before the loading indicator is hidden.
        assertEquals("[complete, hideLoading]", "" + view.events);
        LoginModel model = (LoginModel) view.data;
        assertEquals(200, model.getCode());
        assertEquals("ok", model.getMessage());
        assertEquals("t1", model.getData().getToken());
        assertEquals("c1", model.getData().getCompanyId());
        assertEquals("u1", model.getData().getUserId());
        assertEquals("logo.png", model.getData().getCompanyLogo());
    }

    @Test
    public void nullResultShowsErrorThenHidesLoading() throws Exception {
        assertEquals("[showError, hideLoading]", "" + login(server.url("null")).events);
    }

    @Test
    public void errorsOnlyShowError() throws Exception {
        assertEquals("[showError]", "" + login(server.url("fail")).events);
        // A refused connection must look the same to the view as a server error.
        assertEquals("[showError]", "" + login(LocalServer.refusedUrl()).events);
    }
}
