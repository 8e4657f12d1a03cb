/*
 * HTTP server on a free loopback port. One handler for every path records the request body in
 * lastBody and picks a reply from the text after the first "a=" in the query: "fail" gives status
 * 500 with "error", "bad" gives HTML, "null" gives the literal null, "login" gives a login reply
 * with data, and anything else a plain code 200 JSON. url builds an address for an action,
 * refusedUrl gives a loopback address with nothing listening, and await pumps a paused main
 * looper.
 */
package com.zt.jyy;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用的本地服务：按 a= 返回 500、非json、null、登录结果，其余回 code 200；记下最后的请求体
 */
public class LocalServer {

    /**
     * volatile because the server thread writes it and the test thread reads it.
     */
    public volatile String lastBody;
    private final HttpServer server;

    public LocalServer() throws Exception {
        // Port 0 lets the OS pick a free port; url reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastBody = read(exchange.getRequestBody());
            // With no query this becomes "null", indexOf returns -1, and substring(1) gives "ull",
            // which falls through to the default reply. The action is everything after "a=", so it
            // has to come last in the URL.
            String query = "" + exchange.getRequestURI().getQuery();
            String action = query.substring(query.indexOf("a=") + 2);
            int status = 200;
            String body = "{\"code\":200,\"message\":\"ok\"}";
            if (action.equals("fail")) {
                status = 500;
                body = "error";
            } else if (action.equals("bad")) {
                body = "<html>oops</html>";
            } else if (action.equals("null")) {
                body = "null";
            } else if (action.equals("login")) {
                body = "{\"code\":200,\"message\":\"ok\",\"data\":{\"token\":\"t1\",\"CompanyId\":\"c1\","
                        + "\"UserId\":\"u1\",\"CompanyLogo\":\"logo.png\"}}";
            }
            byte[] bytes = body.getBytes("UTF-8");
            // The length is counted in UTF-8 bytes, not characters.
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream os = exchange.getResponseBody();
            os.write(bytes);
            os.close();
        });
        server.start();
    }

    public String url(String action) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php?m=Api&c=User&a=" + action;
    }

    /** 一个没有服务监听的地址 */
    public static String refusedUrl() throws Exception {
        // The port is bound and then freed, so connecting to it is refused as long as nothing else
        // takes it in the meantime.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        return "http://127.0.0.1:" + port + "/index.php?a=x";
    }

    public void stop() {
        server.stop(0);
    }

    /** 主线程Looper暂停时，循环处理消息直到条件成立（最多10秒） */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Unlike JobBase.await it does not fail on timeout, and idle() only runs messages already
        // due without moving the clock.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int len;
        // Reads until the end of the stream, so lastBody holds the whole request body.
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toString("UTF-8");
    }
}
