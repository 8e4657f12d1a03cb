// Stands in for the app's own server, which cannot be had here: one local port acting as the app's proxy (http and CONNECT/TLS).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 用法：java -cp ... stubserver.ServerMain [port] [seedFile]。
 * 前端口收到 CONNECT 时回 200 并以服务端身份做 TLS，再把明文转给内部 HttpServer；其它请求原样转发。
 * 就绪后打印一行 "READY <port>"。
 */
public class ServerMain {
    static InetAddress LOOPBACK;
    static Workflow store;
    static byte[] placeholder;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        LOOPBACK = InetAddress.getByName("127.0.0.1");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/seed.json").getAbsoluteFile();
        store = new Workflow(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        placeholder = solidPng(new Color(0x9EC5E8));
        SSLContext tls = tls(new File(seed.getParentFile(), "server.p12"), "stubpass".toCharArray());

        HttpServer http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 50);
        http.createContext("/", ServerMain::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        int inner = http.getAddress().getPort();

        ServerSocket front = new ServerSocket(port, 50, LOOPBACK);
        System.out.println("READY " + front.getLocalPort());
        System.out.flush();
        while (true) {
            Socket s = front.accept();
            new Thread(() -> serve(s, inner, tls)).start();
        }
    }

    static SSLContext tls(File keystore, char[] pass) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    /** 读一行（不超读），去掉 CRLF；连接已关时为 null。 */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    static void serve(Socket s, int inner, SSLContext tls) {
        try {
            InputStream in = s.getInputStream();
            String first = readLine(in);
            if (first == null) {
                s.close();
                return;
            }
            Socket back = new Socket(LOOPBACK, inner);
            if (first.startsWith("CONNECT ")) {
                String line;
                do line = readLine(in); while (line != null && !line.isEmpty());
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                String[] hp = first.split(" ")[1].split(":");
                SSLSocket t = (SSLSocket) tls.getSocketFactory().createSocket(s, hp[0], hp.length > 1 ? Integer.parseInt(hp[1]) : 443, true);
                t.setUseClientMode(false);
                t.startHandshake();
                pipe(t, back);
            } else {
                back.getOutputStream().write((first + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                pipe(s, back);
            }
        } catch (IOException e) {
            close(s);
        }
    }

    /** 双向转发，任一方向结束即关闭两端。 */
    static void pipe(Socket a, Socket b) {
        new Thread(() -> copy(b, a)).start();
        copy(a, b);
    }

    static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            close(from);
            close(to);
        }
    }

    static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String v) {
        try {
            return URLDecoder.decode(v, "UTF-8");
        } catch (Exception e) {
            return v;
        }
    }

    /** ?a=动作 → 接口；上传过的路径 → 原图；其它图片路径 → 纯色占位图；其余 → 简单网页。 */
    static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            Map<String, String> p = new HashMap<>();
            form(uri.getRawQuery(), p);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) != -1; ) body.write(buf, 0, n);
            form(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
            String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/+", "");
            if (p.containsKey("a")) {
                String json = JSON.toJSONString(store.call(p.get("a"), p), SerializerFeature.DisableCircularReferenceDetect);
                send(ex, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file;
            synchronized (store) {
                file = store.files.get(path);
            }
            if (file != null) send(ex, "image/png", file);
            else if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif|bmp|webp)")) send(ex, "image/png", placeholder);
            else send(ex, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>积分商城</title></head>"
                    + "<body><h1>积分商城</h1><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, "application/json;charset=utf-8", "{\"code\":500,\"message\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static byte[] solidPng(Color color) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
