/*
 * Performs a blocking form-encoded POST with HttpURLConnection. It writes params as the UTF-8
 * request body and reads the whole response as UTF-8 text. A non-200 status or any exception gives
 * null, and a connection that was opened is disconnected in finally.
 */
package com.zt.jyy.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 同步的POST请求，须在子线程调用
 */
public class HttpurlCollectUtil {

    /** params为"k=v&k=v"，返回响应内容，失败返回null */
    public static String postDownloadJson(String path, String params) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setRequestMethod("POST");
            // Ten-second limits for connecting and for each read, so a stalled server ends the
            // call with an exception and a null result instead of hanging.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Must be set before getOutputStream, or the connection will not accept a request
            // body.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            os.write(params.getBytes("UTF-8"));
            os.close();
            // Any status other than 200, including other 2xx codes, returns null without reading
            // the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            // The bytes are gathered first and decoded once, so a multi-byte UTF-8 character split
            // across two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
