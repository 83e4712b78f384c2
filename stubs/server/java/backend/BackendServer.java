// Stand-in replacement for the app's server: listens on a loopback port and routes each request to its endpoint.
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/data/catalog.json";

    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final AccountEndpoints accounts;
    private final DistributionEndpoints distribution;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.accounts = new AccountEndpoints(store);
        this.distribution = new DistributionEndpoints(store);
        accounts.register(endpoints);
        new VideoEndpoints(store).register(endpoints);
        new MediaEndpoints(store).register(endpoints);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port, Path data) throws IOException {
        Store store = new Store(new Catalog(data));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, store);
        store.base = server.address() + "/";
        http.start();
        return server;
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    private static BackendServer shared;

    /**
     * One server for the whole JVM, for tests: never stopped, so no later server gets its port
     * while the JDK HTTP client still pools keep-alive connections to it.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** The scheme, host and port to give the app's server setting, e.g. http://127.0.0.1:8089 */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        BackendServer server = start(port, data);
        System.out.println("Backend replacement listening on " + server.address()
                + " (run the app with -Dapp.server=" + server.address() + ")");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.read(exchange);
            synchronized (store) {
                reply = route(request);
            }
        } catch (RuntimeException e) {
            reply = Reply.json(500, Json.obj("status", "ERROR", "status_text", "server error"));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        // no keep-alive: a client must never reuse a connection that the server has timed out meanwhile
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Request r) {
        String path = r.path;
        if (path.startsWith("/v3/")) return distribution.handle(r);
        if (path.startsWith("/oauth/")) return distribution.oauth(r);
        if (path.startsWith("/upload/")) return upload(r);
        if (path.startsWith("/files/")) return file(r);
        if (path.startsWith("/media/")) return new Reply(200, "image/png", PLACEHOLDER_PNG);
        if (path.endsWith("/videos/user/best-fit-logo")) return bestFitLogo(r);
        if (path.equals("/static/tips.json")) return Reply.json(200, store.catalog.tips);
        if (path.startsWith("/pages/") || path.startsWith("/share/") || path.startsWith("/edit/") || path.contains("/distribution/")) {
            return Reply.text(200, "text/html; charset=UTF-8", "<html><body><h1>" + r.lastSegment() + "</h1></body></html>");
        }
        String name = r.lastSegment();
        if (name.equals("token")) return accounts.jwt(r);
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) return Reply.json(404, Json.obj("status", "ERROR", "status_text", "unknown endpoint " + name));
        try {
            JsonElement body = endpoint.call(r);
            return Reply.ok(body);
        } catch (ApiFailure failure) {
            return Reply.error(failure.getMessage());
        }
    }

    private Reply upload(Request r) {
        if (!r.method.equals("PUT")) return Reply.text(405, "text/plain", "Method Not Allowed");
        Store.Upload u = store.uploads.get(r.lastSegment());
        if (u == null) return Reply.text(404, "text/plain", "Not Found");
        u.bytes = r.body;
        String type = r.headers.getFirst("Content-type");
        u.contentType = type == null ? "application/octet-stream" : type;
        return Reply.text(200, "text/plain", "");
    }

    /** An uploaded image scaled down to fit maxwidth x maxheight; any other url gets the placeholder image. */
    private Reply bestFitLogo(Request r) {
        String url = r.param("url", "");
        Store.Upload u = store.uploads.get(url.substring(url.lastIndexOf('/') + 1));
        if (u == null || u.bytes == null) return new Reply(200, "image/png", PLACEHOLDER_PNG);
        try {
            java.awt.image.BufferedImage src = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(u.bytes));
            if (src == null) return new Reply(200, u.contentType, u.bytes);
            double scale = Math.min(1.0, Math.min(Integer.parseInt(r.param("maxwidth", "" + src.getWidth())) / (double) src.getWidth(),
                    Integer.parseInt(r.param("maxheight", "" + src.getHeight())) / (double) src.getHeight()));
            int w = Math.max(1, (int) Math.round(src.getWidth() * scale)), h = Math.max(1, (int) Math.round(src.getHeight() * scale));
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", bytes);
            return new Reply(200, "image/png", bytes.toByteArray());
        } catch (IOException | NumberFormatException e) {
            return Reply.text(400, "text/plain", "bad image request");
        }
    }

    private Reply file(Request r) {
        Store.Upload u = store.uploads.get(r.lastSegment());
        if (u == null || u.bytes == null) return Reply.text(404, "text/plain", "Not Found");
        return new Reply(200, u.contentType, u.bytes);
    }
}
