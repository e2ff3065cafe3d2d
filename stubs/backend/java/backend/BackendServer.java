/*
 * Stand-in for the app's own backend server (REST base "capricom", consult WebSocket "ws", course
 * WebSocket at the config's wsDomain). Own code written from the app's calls; it keeps its state in
 * memory and its content in stubs/backend/data.json. It listens on loopback only.
 *
 * One TLS port (443) serves both: each connection is routed by its first request's headers to the
 * plain HTTP server (REST) or the plain WebSocket server, both bound to ephemeral loopback ports.
 * The self-signed certificate is made at start with the JDK's keytool under target/backend/.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public final class BackendServer {
    public static final String STORE_PASSWORD = "changeit";

    private static BackendServer running;

    public final State state;
    private final int port;
    private HttpServer http;
    private Sockets sockets;
    private ServerSocket front;
    private ExecutorService pool;
    private volatile boolean stopped;

    private BackendServer(State state, int port) {
        this.state = state;
        this.port = port;
    }

    /** Starts the server once per class loader; a second call returns the running one. */
    public static synchronized BackendServer start() {
        if (running != null) {
            return running;
        }
        int port = Integer.getInteger("backend.port", 443);
        BackendServer server = new BackendServer(new State(Data.load()), port);
        try {
            server.open();
        } catch (java.net.BindException e) {
            // Another class loader (or process) already serves this port.
            Log.line("port " + port + " already in use: " + e.getMessage());
            server.close();
            return null;
        } catch (Exception e) {
            server.close();
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
        running = server;
        return server;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /** The running server of this class loader, or null. */
    public static synchronized BackendServer get() {
        return running;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        if (server == null) {
            System.err.println("backend stand-in: port already in use");
            System.exit(1);
        }
        Log.line("backend stand-in listening on 127.0.0.1:" + server.port + " (log: " + Log.file() + ")");
        Thread.currentThread().join();
    }

    // ---- test-only hooks -------------------------------------------------------------------

    /** The last SMS code issued to phone, or null. */
    public String lastSmsCode(String phone) {
        return state.lastCode(phone);
    }

    /**
     * The last SMS code the log shows for phone, or null. Works from any class loader or process
     * that shares the working directory (the log is target/backend/backend.log).
     */
    public static String lastSmsCodeFromLog(String phone) {
        try {
            String code = null;
            String mark = "[SMS] " + phone + " 验证码 ";
            for (String line : java.nio.file.Files.readAllLines(Log.file().toPath(), StandardCharsets.UTF_8)) {
                int i = line.indexOf(mark);
                if (i >= 0) code = line.substring(i + mark.length()).trim();
            }
            return code;
        } catch (IOException e) {
            return null;
        }
    }

    public int port() {
        return port;
    }

    // ---- wiring ----------------------------------------------------------------------------

    private void open() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        front = ssl().getServerSocketFactory().createServerSocket(port, 50, loopback);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        http.createContext("/", new Api(state));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        sockets = new Sockets(new InetSocketAddress(loopback, 0), state);
        sockets.setReuseAddr(true);
        sockets.setDaemon(true);
        sockets.start();
        sockets.awaitStart();
        Thread accept = new Thread(this::acceptLoop, "backend-443");
        accept.setDaemon(true);
        accept.start();
    }

    private void close() {
        stopped = true;
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
        if (http != null) http.stop(0);
        if (sockets != null) {
            try {
                sockets.stop(500);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        if (pool != null) pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket client = front.accept();
                pool.execute(() -> route(client));
            } catch (IOException e) {
                if (!stopped) Log.line("accept failed: " + e);
            }
        }
    }

    /** Reads the first request's head, then pipes the connection to REST or WebSocket. */
    private void route(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
                if (n > 65536) return;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean upgrade = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            int target = upgrade ? sockets.getPort() : http.getAddress().getPort();
            try (Socket back = new Socket(InetAddress.getByName("127.0.0.1"), target)) {
                OutputStream backOut = back.getOutputStream();
                backOut.write(head.toByteArray());
                backOut.flush();
                Thread up = new Thread(() -> {
                    copy(in, backOut);
                    try {
                        back.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                }, "backend-pipe");
                up.setDaemon(true);
                up.start();
                copy(back.getInputStream(), c.getOutputStream());
            }
        } catch (Exception e) {
            if (!stopped) Log.debug("connection ended: " + e);
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        try {
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    /** Makes (once) target/backend/server.p12 and truststore.p12 with keytool; loads the former. */
    private static SSLContext ssl() throws Exception {
        File dir = new File(System.getProperty("backend.dir", "target/backend"));
        File keys = new File(dir, "server.p12");
        File trust = new File(dir, "truststore.p12");
        if (!keys.exists() || !trust.exists()) {
            dir.mkdirs();
            keys.delete();
            trust.delete();
            File cer = new File(dir, "server.cer");
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            run(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=service.example", "-storetype", "PKCS12",
                    "-ext", "SAN=dns:prod.service.example,dns:test.service.example,dns:ws.service.example,dns:localhost,ip:127.0.0.1",
                    "-keystore", keys.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
            run(keytool, "-exportcert", "-alias", "backend", "-keystore", keys.getPath(),
                    "-storepass", STORE_PASSWORD, "-file", cer.getPath());
            run(keytool, "-importcert", "-noprompt", "-alias", "backend", "-file", cer.getPath(),
                    "-storetype", "PKCS12", "-keystore", trust.getPath(), "-storepass", STORE_PASSWORD);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
    }
}
