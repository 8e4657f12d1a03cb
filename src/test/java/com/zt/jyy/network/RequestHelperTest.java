/*
 * Tests RequestHelper.newPostRequest against a new LocalServer for each test. It checks that each
 * kind of failure reaches the right callback: status 500 calls onServerError, while a refused
 * connection and a non-JSON body both call onNetWorkError. It also checks that parameters given as
 * one string send only well-formed key=value pairs.
 */
package com.zt.jyy.network;

import com.zt.jyy.LocalServer;
import com.zt.jyy.model.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 记录收到的回调 */
    static class Calls implements IFSResponse<LoginModel> {
        final List<String> list = new ArrayList<>();

        public void onSuccess(LoginModel data) {
            list.add("success");
        }

        public void onNetWorkError() {
            list.add("network");
        }

        public void onServerError() {
            list.add("server");
        }
    }

    private List<String> post(String url) throws Exception {
        final Calls calls = new Calls();
        RequestHelper.newPostRequest(url, "test", LoginModel.class, calls, new HashMap<String, String>(), false);
        LocalServer.await(() -> !calls.list.isEmpty());
        return calls.list;
    }

    @Test
    public void failuresGoToServerOrNetworkError() throws Exception {
        assertEquals("[server]", "" + post(server.url("fail")));
        assertEquals("[network]", "" + post(LocalServer.refusedUrl()));
        // 非json的内容在解析时抛出，Volley包成普通VolleyError
        assertEquals("[network]", "" + post(server.url("bad")));
    }

    @Test
    public void stringParamsSendOnlyWellFormedPairs() throws Exception {
        final Calls calls = new Calls();
        // "a" has no "=", "b=" has an empty value and "c=1=2" has two "=", so only UserId and
        // Token are expected to arrive; "x y" checks that the space survives encoding.
        RequestHelper.newPostRequest(server.url("echo"), "test", LoginModel.class, calls,
                "UserId=7&a&b=&c=1=2&Token=x y", false);
        LocalServer.await(() -> !calls.list.isEmpty());
        assertEquals("[success]", "" + calls.list);
        Map<String, String> received = new HashMap<>();
        for (String pair : server.lastBody.split("&")) {
            // A limit of -1 keeps a trailing empty value, so a pair like "b=" would yield kv[1] as
            // "" instead of failing.
            String[] kv = pair.split("=", -1);
            // Decoding gives back "x y" whether the space was sent as "+" or "%20".
            received.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("UserId", "7");
        expected.put("Token", "x y");
        assertEquals(expected, received);
    }
}
