/*
 * Runs the stub server in its own JVM and routes this JVM's HTTP and HTTPS traffic to it. restart
 * stops any earlier server, then launches stubserver.ServerMain with the classpath from the
 * stub.server.classpath system property, port 0 and the seed file. It waits for a first output
 * line "READY <port>" before pointing the proxy properties at that port, so each call starts again
 * from seed data. A daemon thread drains the rest of the output, and a shutdown hook stops the
 * process when the JVM exits.
 */
package com.zt.jyy;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * 在单独的JVM中启动服务端替身(stubs/server)，并让本JVM的http/https代理指向它。
 * 每次调用都换一个新的服务，数据回到种子状态。
 */
public class StubServer {

    private static Process process;

    /**
     * synchronized so overlapping calls cannot both replace the process field.
     */
    public static synchronized void restart() throws Exception {
        if (process != null) {
            process.destroy();
            // Waits for the old process to exit before the new one starts.
            process.waitFor();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("stub.server.classpath"),
                "stubserver.ServerMain", "0", "stubs/server/seed.json").redirectErrorStream(true).start();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        String line = reader.readLine();
        if (line == null || !line.startsWith("READY ")) {
            throw new IllegalStateException("server stand-in did not start: " + line);
        }
        // substring(6) skips "READY ".
        String port = line.substring(6).trim();
        // Keeps reading output so the child never blocks on a full pipe.
        Thread drain = new Thread(() -> {
            try {
                while (reader.readLine() != null) {
                }
            } catch (Exception ignored) {
            }
        });
        // A daemon thread does not keep the JVM running.
        drain.setDaemon(true);
        drain.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
    }

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (process != null) {
                process.destroy();
            }
        }));
    }
}
