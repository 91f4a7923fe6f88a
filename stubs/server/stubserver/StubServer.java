/*
 * Stand-in for the app's web API server: NOT the real server. It exists only so that the app can be run and
 * tested on this machine (see stubs/server/README-section.md).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTP plumbing of the stand-in server: an HTTPS listener (JDK HttpsServer) on 127.0.0.1 with the build's PKCS12
 * key, which turns each exchange into a Request, lets Routes answer it and writes the Response back. Tests call
 * start(...) and stop(); main(...) runs it as a separate process.
 *
 * Inside the Robolectric test JVM the JDK's own TLS (SunJSSE) breaks once Robolectric has installed Conscrypt as
 * the first provider, so there the server uses a private Conscrypt provider (found by reflection, so that the
 * class still compiles and runs without Conscrypt on the class path).
 */
public class StubServer {

    /** The host name the app's fixed first URL uses; a hosts file points it at 127.0.0.1. */
    public static final String HOST = "inspection.example";

    /** Logs one line per request; set by main, off for tests. */
    private static volatile boolean verbose;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Store store;
    private final String apiBase;

    private StubServer(HttpsServer server, ExecutorService executor, Store store, String apiBase) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.apiBase = apiBase;
    }

    /**
     * Starts the server on 127.0.0.1:port. provider is "Conscrypt" (a private Conscrypt provider, needed inside
     * the Robolectric JVM), "JDK" (the JDK's TLS) or null for Conscrypt when it is on the class path, else the
     * JDK's. dataDir may be null (everything stays in memory). The seed is stubs/server/seed.json under the
     * working directory unless -Dstub.seed names another file.
     */
    public static StubServer start(int port, String keystore, String password, String provider, String dataDir)
            throws Exception {
        String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
        String origin = "https://" + HOST + (port == 443 ? "" : ":" + port) + "/";
        Store store = new Store(new File(seed), dataDir == null ? null : new File(dataDir));
        Routes routes = new Routes(store, origin + "api/", origin + "files/");

        HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.ip", "127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore, password, provider)));
        server.createContext("/", exchange -> serve(exchange, routes));
        ExecutorService executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return new StubServer(server, executor, store, origin + "api/");
    }

    /** Same as above with the provider chosen as described there and no data directory. */
    public static StubServer start(int port, String keystore, String password) throws Exception {
        return start(port, keystore, password, null, null);
    }

    /** Stops listening at once and frees the port. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The API base the server hands out from /ApiURL/getApiURL, e.g. https://inspection.example/api/ */
    public String apiBase() {
        return apiBase;
    }

    /** What the server holds, for tests that check what the app has sent. */
    public Store store() {
        return store;
    }

    /** Usage: StubServer PORT KEYSTORE PASSWORD [DATA_DIR] */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: java -cp ... stubserver.StubServer PORT KEYSTORE.p12 PASSWORD [DATA_DIR]");
            System.exit(2);
        }
        verbose = true;
        StubServer s = start(Integer.parseInt(args[0]), args[1], args[2], System.getProperty("stub.provider"),
                args.length > 3 ? args[3] : null);
        System.out.println("stubserver: ready on https://127.0.0.1:" + args[0] + "/ (API base " + s.apiBase()
                + ", data " + (args.length > 3 ? args[3] : "in memory") + ")");
        System.out.flush();
    }

    private static SSLContext sslContext(String keystore, String password, String provider) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        Provider conscrypt = null;
        if (provider == null || provider.equalsIgnoreCase("Conscrypt")) {
            try {
                conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
            } catch (ClassNotFoundException e) {
                if (provider != null) {
                    throw e;
                }
            }
        }
        KeyManagerFactory kmf = conscrypt != null ? KeyManagerFactory.getInstance("PKIX", conscrypt)
                : KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ctx = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Makes a broken TLS stack fail here rather than as "Connection reset" on the client side.
        ctx.createSSLEngine();
        return ctx;
    }

    private static void serve(HttpExchange exchange, Routes routes) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestBody().readAllBytes(),
                    exchange);
            response = routes.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.json(500, "{\"Message\":\"server error\"}").header("Exception", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
        if (verbose) {
            System.out.println("stubserver: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> "
                    + response.status);
        }
    }

    /** Splits a raw query leniently: the app appends values unencoded, LoginThread encodes its own. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (IllegalArgumentException | UnsupportedEncodingException e) {
                // not encoded after all: keep it as it came
            }
            if (!key.isEmpty()) {
                q.put(key, value);
            }
        }
        return q;
    }

    /** One request as Routes sees it. Header lookup ignores case. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        private final HttpExchange exchange;

        Request(String method, String path, Map<String, String> query, byte[] body, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return query.get(name);
        }
    }

    /** One reply: status, extra headers, content type and body bytes (never compressed). */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** JSON text as UTF-8; non-ASCII characters are sent as \\u escapes so any client charset reads them. */
        static Response json(int status, String json) {
            StringBuilder sb = new StringBuilder(json.length());
            for (int i = 0; i < json.length(); i++) {
                char c = json.charAt(i);
                if (c < 0x80) {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
            return new Response(status, "application/json; charset=utf-8",
                    sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
