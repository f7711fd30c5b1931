// Stand-in for the app's own backend (the gateway and API hosts that the remote settings name):
// session ids, tokens, the language list and the crop list. Sessions and tokens are issued here and
// kept in memory; every request's headers are kept too.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class KrishiRoutes {
    /** The API user that the app signs in with. */
    public static final String USERNAME = "YOUR_API_USERNAME";
    /** Session ids issued, with the latest token of each. */
    public static final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Every token issued. */
    public static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** The headers of each request (names in any case), in arrival order, with the path under "path".
     *  Copy-on-write, so a test can stream it while requests still arrive. */
    public static final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    private static boolean installed;

    private static final String[] CROP_CODES = {"banana", "red_chilli", "cotton", "green_gram", "grapes",
            "groundnut", "maize", "mustard", "ladies_finger", "paddy", "papaya", "pomegranate", "potato",
            "soyabean", "sugarcane", "tomato", "wheat", "brinjal", "ginger", "red_gram", "onion"};
    private static final String[] CROP_NAMES = {"Banana", "Red Chilli", "Cotton", "Green Gram", "Grapes",
            "Groundnut", "Maize", "Mustard", "Ladies Finger", "Paddy", "Papaya", "Pomegranate", "Potato",
            "Soyabean", "Sugarcane", "Tomato", "Wheat", "Brinjal", "Ginger", "Red Gram", "Onion"};
    private static final String[] LANGUAGES = {"en", "hi", "mr", "gu", "pa", "te", "kn", "ta", "bn"};

    private KrishiRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        // A new session for the API user, with its first token.
        StubBackend.route("/partner/generate_sessionid/", ex -> {
            Map<String, String> h = keep(ex);
            if (!USERNAME.equals(h.get("Username"))) {
                StubBackend.reply(ex, 401, "{\"Status\":\"Failure\",\"Details\":\"Unknown user\"}");
                return;
            }
            String session = UUID.randomUUID().toString();
            String token = issue(session);
            StubBackend.reply(ex, 200, "{\"Status\":\"Success\",\"SESSION_ID\":\"" + session + "\",\"Token\":\"" + token + "\"}");
        });
        // A fresh token for a known session.
        StubBackend.route("/partner/get_token/", ex -> {
            Map<String, String> h = keep(ex);
            String session = h.get("SESSION_ID");
            if (session == null || !sessions.containsKey(session) || !USERNAME.equals(h.get("Username"))) {
                StubBackend.reply(ex, 401, "{\"Status\":\"Failure\",\"Details\":\"Unknown session\"}");
                return;
            }
            StubBackend.reply(ex, 200, "{\"Status\":\"Success\",\"Token\":\"" + issue(session) + "\"}");
        });
        StubBackend.route("/examplecorp/get_languages/", ex -> {
            if (authorized(ex)) {
                StubBackend.reply(ex, 200, "{\"Languages\":" + array(LANGUAGES) + "}");
            }
        });
        // Crop names in English whatever the language asked for: no translations are held here.
        StubBackend.route("/partner/get_crops/", ex -> {
            if (authorized(ex)) {
                StubBackend.reply(ex, 200, "{\"Crops\":" + array(CROP_NAMES) + ",\"Codes\":" + array(CROP_CODES) + "}");
            }
        });
    }

    /** Whether the request carries a known session and one of its tokens; answers 401 if not. */
    private static boolean authorized(HttpExchange ex) throws IOException {
        Map<String, String> h = keep(ex);
        String session = h.get("SESSION_ID");
        if (session == null || !sessions.containsKey(session) || !tokens.contains(h.get("token"))) {
            StubBackend.reply(ex, 401, "{\"Status\":\"Failure\",\"Details\":\"Invalid token\"}");
            return false;
        }
        return true;
    }

    private static String issue(String session) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        sessions.put(session, token);
        return token;
    }

    private static Map<String, String> keep(HttpExchange ex) {
        Map<String, String> h = StubBackend.headers(ex);
        h.put("path", ex.getRequestURI().getPath());
        requests.add(h);
        return h;
    }

    private static String array(String[] values) {
        StringBuilder b = new StringBuilder("[");
        for (String v : values) {
            b.append(b.length() > 1 ? "," : "").append('"').append(v).append('"');
        }
        return b.append(']').toString();
    }
}
