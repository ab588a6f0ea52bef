// Stand-in for the app's server: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * POST /api runs a service (see Services); GET serves /data/*.json, /img/*.png, /upload/*, /page/*.html.
 */
public final class StubServer implements HttpHandler {

    static final String SALT = "SIGN_SALT_PLACEHOLDER";
    private static boolean started;

    private final int port;
    private final Services services;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, byte[]> images = new HashMap<>();

    private StubServer(int port, Services services) {
        this.port = port;
        this.services = services;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        if (!launch(port)) {
            System.out.println("port " + port + " is taken: is a server running already?");
            System.exit(1);
        }
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
        Object forever = new Object();
        synchronized (forever) {
            while (true) forever.wait();
        }
    }

    /** Starts the server in the background once; a taken port means one runs already. */
    public static synchronized void start(int port) {
        if (started) return;
        started = true;
        try {
            if (launch(port)) System.out.println("stub server on http://127.0.0.1:" + port + "/");
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Binds and starts on a daemon thread, so that the server's threads are daemons too. */
    private static boolean launch(final int port) throws Exception {
        final Object[] result = new Object[1];
        Thread starter = new Thread(() -> {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
                server.createContext("/", new StubServer(port, new Services()));
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                result[0] = Boolean.TRUE;
            } catch (BindException e) {
                result[0] = Boolean.FALSE;
            } catch (Throwable e) {
                result[0] = e;
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
        if (result[0] instanceof Exception) throw (Exception) result[0];
        if (result[0] instanceof Error) throw (Error) result[0];
        return Boolean.TRUE.equals(result[0]);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host);
            String path = ex.getRequestURI().getPath();
            if (path.equals("/api") || path.equals("/api/")) {
                if (!"POST".equals(ex.getRequestMethod())) {
                    send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                } else {
                    api(ex, host);
                }
            } else {
                get(ex, path, host);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- POST /api ----

    private void api(HttpExchange ex, String host) throws IOException {
        byte[] body = Services.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Map<String, String> fields = new TreeMap<>();
        Services.Upload file = null;
        Matcher boundary = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            file = multipart(body, boundary.group(1), fields);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String sign = fields.remove("sign");
        String service = fields.get("service");
        JsonObject answer = new JsonObject();
        Object data = null;
        try {
            if (sign == null || !sign.equalsIgnoreCase(sign(fields))) throw new Services.Fail(401, "签名错误");
            data = services.call(service, fields, file);
            answer.addProperty("code", 200);
            answer.addProperty("msg", "ok");
        } catch (Services.Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        }
        int code = answer.get("code").getAsInt();
        if (code == 200) answer.add("data", gson.toJsonTree(data));
        System.out.println("[api] " + service + " " + fields + (file == null ? "" : " file=" + file.name + " (" + file.bytes.length + " bytes)")
                + " -> " + code + (code == 200 ? "" : " " + answer.get("msg").getAsString()));
        String json = gson.toJson(answer).replace(Services.HOST, host);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** md5 (lowercase hex) of the values sorted by field name, then the salt; as the app's SignUtil does. */
    static String sign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (String v : new TreeMap<>(fields).values()) sb.append(v);
        sb.append(SALT);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the text parts into fields and returns the file part, if any. */
    private static Services.Upload multipart(byte[] body, String boundary, Map<String, String> fields) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
        Pattern filename = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
        Pattern contentType = Pattern.compile("(?im)^content-type:\\s*(\\S+)");
        Services.Upload file = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher n = name.matcher(headers), f = filename.matcher(headers), t = contentType.matcher(headers);
            if (f.find()) {
                file = new Services.Upload(f.group(1), t.find() ? t.group(1) : "application/octet-stream", data);
            } else if (n.find()) {
                fields.put(n.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- GET ----

    private void get(HttpExchange ex, String path, String host) throws IOException {
        Matcher m;
        if ((m = Pattern.compile("/data/(province|city|country|version)\\.json").matcher(path)).matches()) {
            String text = Services.resource(m.group(1) + ".json").replace(Services.HOST, host);
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else if ((m = Pattern.compile("/img/([\\w.-]+)\\.png").matcher(path)).matches()) {
            send(ex, 200, "image/png", image(m.group(1)));
        } else if ((m = Pattern.compile("/upload/([\\w.-]+)").matcher(path)).matches() && services.upload(m.group(1)) != null) {
            Services.Upload u = services.upload(m.group(1));
            send(ex, 200, u.type, u.bytes);
        } else if ((m = Pattern.compile("/page/([\\w.-]+)\\.html").matcher(path)).matches()) {
            String title = services.pageTitle(m.group(1) + ".html");
            title = title == null ? m.group(1) : title;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + title + "：详情请咨询您的经纪人。</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/download/app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", "placeholder apk of version 10".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/")) {
            send(ex, 200, "text/plain; charset=utf-8", "stub server: POST /api".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.flush();
        }
    }

    /** A solid PNG whose colour comes from the name; its size suits the kind (splash, banner, avatar, icon, other). */
    private synchronized byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png != null) return png;
        int w = 400, h = 300;
        if (name.startsWith("splash")) { w = 360; h = 640; }
        else if (name.startsWith("banner")) { w = 750; h = 300; }
        else if (name.startsWith("avatar") || name.startsWith("icon")) { w = 96; h = 96; }
        int hash = name.hashCode() * 0x9E3779B1;
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (60 + (hash & 0x7f));
            row[2 + 3 * x] = (byte) (60 + ((hash >>> 8) & 0x7f));
            row[3 + 3 * x] = (byte) (60 + ((hash >>> 16) & 0x7f));
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(header);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        png = out.toByteArray();
        images.put(name, png);
        return png;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
