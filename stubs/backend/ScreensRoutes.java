// Stand-in for the app backend's endpoints behind the photo screens: control measures for a
// confirmed disease, the stored image of a history entry, ratings and questions sent about a
// photo. Keeps what it received in memory and answers from the request and that state.
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreensRoutes {
    /** Control measures by disease category: counter measures, curative measures, video URL. */
    public static final Map<String, String[]> measures = new ConcurrentHashMap<>();
    /** Image names the history-image lookup knows, with the stored image's bytes. */
    public static final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** Parameters of each control-measure request, rating and query, in arrival order. */
    public static final List<Map<String, String>> controlRequests = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> ratings = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> queries = Collections.synchronizedList(new ArrayList<>());
    private static boolean installed;

    private ScreensRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        measures.put("Early Blight", new String[]{"Remove infected leaves. Spray mancozeb 2.5 g/l.",
                "Spray chlorothalonil 2 g/l every 10 days.", "https://www.youtube.com/watch?v=aBcDeFgHiJk"});
        measures.put("Leaf Curl", new String[]{"Control whiteflies with yellow sticky traps.",
                "Spray imidacloprid 0.3 ml/l.", ""});
        StubBackend.route("/partner/get_controlmeasures/", ex -> {
            Map<String, String> p = params(ex);
            if (!authorised(ex, p)) return;
            controlRequests.add(p);
            String[] m = measures.get(p.getOrDefault("Category", ""));
            if (m == null) {
                StubBackend.reply(ex, 404, "{\"Error\":\"No control measures for this category\"}");
                return;
            }
            StubBackend.reply(ex, 200, json("CounterMeasures", m[0], "CurativeMeasures", m[1], "URL", m[2]));
        });
        StubBackend.route("/mahindra/get_history_img/", ex -> {
            Map<String, String> p = params(ex);
            if (!authorised(ex, p)) return;
            String name = p.getOrDefault("Image Name", "");
            if (!images.containsKey(name)) {
                StubBackend.reply(ex, 404, "{\"Error\":\"Unknown image\"}");
                return;
            }
            StubBackend.reply(ex, 200, json("Image URL", StubBackend.url() + "screens/images/" + name));
        });
        StubBackend.route("/screens/images/", ex -> {
            byte[] bytes = images.get(ex.getRequestURI().getPath().substring("/screens/images/".length()));
            if (bytes == null) {
                StubBackend.reply(ex, 404, "{}");
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        StubBackend.route("/example/save_rating/", ex -> {
            Map<String, String> p = params(ex);
            if (!authorised(ex, p)) return;
            float rating;
            try {
                rating = Float.parseFloat(p.getOrDefault("Rating", ""));
            } catch (NumberFormatException e) {
                rating = 0;
            }
            if (rating < 1 || rating > 5 || p.get("Crop") == null || p.get("Category") == null) {
                StubBackend.reply(ex, 400, "{\"Error\":\"Rating, Crop and Category are needed\"}");
                return;
            }
            ratings.add(p);
            StubBackend.reply(ex, 200, "{\"Status\":\"Success\"}");
        });
        StubBackend.route("/mahindra/ask_query/", ex -> {
            Map<String, String> p = params(ex);
            if (p.getOrDefault("query", "").trim().isEmpty() || !p.containsKey("MAGIR")) {
                StubBackend.reply(ex, 400, "{\"Error\":\"A query and its photo are needed\"}");
                return;
            }
            queries.add(p);
            StubBackend.reply(ex, 200, json("Status", "Success", "Query Id", queries.size()));
        });
    }

    private static String json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    /** A request without a token that KrishiRoutes issued is refused with 401. */
    private static boolean authorised(HttpExchange ex, Map<String, String> p) throws IOException {
        if (!KrishiRoutes.tokens.contains(p.getOrDefault("token", ""))) {
            StubBackend.reply(ex, 401, "{\"Error\":\"Invalid token\"}");
            return false;
        }
        return true;
    }

    /**
     * The request's parameters from its headers, the query string and a form, JSON or multipart
     * body (a file part is kept as "<size> bytes"), later ones winning.
     */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>(StubBackend.headers(ex));
        p.putAll(StubBackend.query(ex));
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw = readAll(ex);
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (split < 0 || nameAt < 0) continue;
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                boolean file = part.substring(0, split).contains("filename=");
                p.put(name, file ? value.length() + " bytes"
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (body.trim().startsWith("{")) {
            JSONObject json;
            try {
                json = new JSONObject(new String(raw, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                p.put(key, json.optString(key));
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(out);
        return out.toByteArray();
    }
}
