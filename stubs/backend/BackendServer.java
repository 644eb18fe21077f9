// Stand-in for the app's backend: the engine, neo and auth services (PlatformApi, TransferApi and
// ProfilingApi in app.passenger.api) and the document upload service, which cannot be reached
// here. One JDK HTTP server on 127.0.0.1 serves all of them from state kept in memory
// (BackendState). Start it with start(port) (0 = any free port) and point the app at url()
// through the system property ralremex.backend.url; main() runs it by hand.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** The system property the app reads for its base URL. */
    public static final String URL_PROPERTY = "ralremex.backend.url";

    static final Logger LOG = Logger.getLogger("backend");

    private static HttpServer server;
    private static ExecutorService executor;
    private static final List<Route> ROUTES = new ArrayList<>();

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with empty state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return port();
        BackendState.reset();
        if (ROUTES.isEmpty()) {
            ProfilingService.register();
            PlatformService.register();
            TransferService.register();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.createContext("/", BackendServer::handle);
        s.start();
        server = s;
        BackendState.baseUrl = url();
        LOG.info("backend stand-in listening on " + url());
        return port();
    }

    /** Starts the server and sets ralremex.backend.url to it, so the app built afterwards uses it. */
    public static synchronized String startAndConfigure(int port) throws IOException {
        start(port);
        System.setProperty(URL_PROPERTY, url());
        return url();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:8080/ */
    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Backend stand-in on " + url() + "  (run the app with -D" + URL_PROPERTY + "=" + url() + ")");
        Thread.currentThread().join();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean enveloped;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean enveloped, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)"));
            this.enveloped = enveloped;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An endpoint whose answer is wrapped as {"data": ...} (@Enveloped); auth = needs a session. */
    static void route(String method, String path, boolean auth, Handler h) {
        ROUTES.add(new Route(method, path, true, auth, h));
    }

    /** An endpoint whose answer is written as it is. */
    static void plain(String method, String path, boolean auth, Handler h) {
        ROUTES.add(new Route(method, path, false, auth, h));
    }

    /** A raw answer: status, content type and bytes, with optional headers. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(int status, Object value) {
            return new Raw(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Answers with an enveloped or plain JSON body and extra headers (for Authorization). */
    static Object withHeaders(Object body, String... nameValues) {
        Holder h = new Holder(body);
        for (int i = 0; i + 1 < nameValues.length; i += 2) h.headers.put(nameValues[i], nameValues[i + 1]);
        return h;
    }

    static final Object NO_CONTENT = new Object();

    private static final class Holder {
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Holder(Object body) {
            this.body = body;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final List<String> params = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        BackendState.Session session;
        private Object json;
        private boolean parsed;

        Req(HttpExchange ex, byte[] body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath();
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String part : q.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = decode(eq < 0 ? part : part.substring(0, eq));
                    String v = eq < 0 ? "" : decode(part.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        String param(int i) {
            return params.get(i);
        }

        String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        Object json() {
            if (!parsed) {
                parsed = true;
                json = Json.parse(new String(body, StandardCharsets.UTF_8));
            }
            return json;
        }

        /** The JSON body's top-level object under key, or fails with 422. */
        Map<String, Object> part(String key) {
            Map<String, Object> m = Json.map(json(), key);
            if (m == null) throw HttpError.invalid(key, "is missing");
            return m;
        }

        BackendState.Profile profile() {
            if (session == null) throw new HttpError(401, "unauthorized");
            return session.profile;
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Raw out;
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] body = readAll(ex.getRequestBody());
            Req req = new Req(ex, body);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) headers.put(h.getKey().toLowerCase(java.util.Locale.ROOT), h.getValue().get(0));
            synchronized (BackendState.LOCK) {
                BackendState.LAST_HEADERS.put(req.method + " " + path, headers);
            }
            out = dispatch(req);
        } catch (HttpError e) {
            LOG.fine(path + " refused: " + Json.write(e.body));
            out = Raw.json(e.status, e.body);
        } catch (Exception e) {
            LOG.warning("backend stand-in failed on " + path + ": " + e);
            out = Raw.json(500, Json.obj("errors", Json.obj("detail", String.valueOf(e))));
        }
        LOG.fine(ex.getRequestMethod() + " " + path + " -> " + out.status);
        for (Map.Entry<String, String> h : out.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (out.contentType != null) ex.getResponseHeaders().set("Content-Type", out.contentType);
        if (out.status == 204 || out.body.length == 0) {
            ex.sendResponseHeaders(out.status, -1);
        } else {
            ex.sendResponseHeaders(out.status, out.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out.body);
            }
        }
        ex.close();
    }

    private static Raw dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route r : ROUTES) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) req.params.add(decode(m.group(i)));
            Object result;
            synchronized (BackendState.LOCK) {
                req.session = BackendState.session(req.header("Authorization"));
                if (r.auth && req.session == null) throw new HttpError(401, "unauthorized");
                result = r.handler.handle(req);
            }
            if (result instanceof Raw) return (Raw) result;
            if (result == NO_CONTENT) return new Raw(204, null, new byte[0]);
            Map<String, String> headers = new LinkedHashMap<>();
            if (result instanceof Holder) {
                headers = ((Holder) result).headers;
                result = ((Holder) result).body;
            }
            Raw raw = Raw.json(200, r.enveloped ? Json.obj("data", result) : result);
            raw.headers.putAll(headers);
            return raw;
        }
        throw pathKnown ? new HttpError(405, "method not allowed") : HttpError.notFound(req.method + " " + req.path);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
