// Stand-in for the app backend's home-screen endpoints (photo diagnosis: partner and Plantix
// flows, the follow-up question's answer; referral code submit) and for the weather API. A
// photo can't be diagnosed here: the answer comes from crop_diseases.json, the crop's diseases
// in order. Keeps what it received in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HomeRoutes {
    /** Fields (and, under "file bytes", the photo's size) of each diagnosis upload, in arrival order. */
    public static final List<Map<String, String>> uploads = Collections.synchronizedList(new ArrayList<>());
    /** Headers of each answer to a follow-up question. */
    public static final List<Map<String, String>> answers = Collections.synchronizedList(new ArrayList<>());
    /** Every referral code submission's body. */
    public static final List<String> referralRequests = Collections.synchronizedList(new ArrayList<>());
    /** Referral code submissions that were accepted, user id → code. */
    public static final Map<String, String> referrals = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Weather requests' "lat,lon". */
    public static final List<String> weatherRequests = Collections.synchronizedList(new ArrayList<>());
    private static JSONObject diseases;
    private static int packets;
    private static boolean installed;

    private HomeRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        try {
            diseases = new JSONObject(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("home.diseases", "stubs/backend/crop_diseases.json"))), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        String base = StubBackend.url();
        // The weather API's host: HomeActivity reads it from this setting.
        System.setProperty("weather.api", base.substring(0, base.length() - 1));
        StubBackend.route("/partner/uat/", ex -> answer(ex, () -> partner(upload(ex), base)));
        StubBackend.route("/plantix/hybrid/", ex -> answer(ex, () -> plantix(upload(ex))));
        StubBackend.route("/partner/secondary/", ex -> answer(ex, () -> secondary(ex, base)));
        StubBackend.route("/logs/add_referral_code/", ex -> answer(ex, () -> {
            String text = StubBackend.body(ex);
            referralRequests.add(text);
            JSONObject body = new JSONObject(text);
            String user = body.optString("User Id");
            String code = body.optString("code");
            // A code is 6 to 10 letters or digits; each user can enter one once.
            boolean ok = code.matches("[A-Za-z0-9]{6,10}") && !referrals.containsKey(user);
            if (ok) referrals.put(user, code);
            return new JSONObject().put("status", ok);
        }));
        StubBackend.route("/data/2.5/", ex -> answer(ex, () -> {
            Map<String, String> q = StubBackend.query(ex);
            double lat = Double.parseDouble(q.getOrDefault("lat", "0"));
            double lon = Double.parseDouble(q.getOrDefault("lon", "0"));
            weatherRequests.add(lat + "," + lon);
            String[] kinds = {"Clear", "Clouds", "Rain", "Drizzle", "Thunderstorm"};
            int seed = (int) Math.abs(Math.round(lat * 7 + lon * 3));
            if (ex.getRequestURI().getPath().endsWith("/weather")) {
                // Warmer towards the equator: 303 K at 0°, 1 K less per 3° of latitude.
                return new JSONObject().put("temp", 303 - Math.abs(lat) / 3)
                        .put("weather", kinds[seed % kinds.length]);
            }
            JSONArray days = new JSONArray();
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 5; i++) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                days.put(new JSONObject().put("dow", day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH))
                        .put("weather", kinds[(seed + i + 1) % kinds.length]));
            }
            return new JSONObject().put("data", days);
        }));
    }

    private interface Answer {
        JSONObject get() throws Exception;
    }

    private static void answer(HttpExchange ex, Answer answer) throws IOException {
        JSONObject reply;
        try {
            reply = answer.get();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        StubBackend.reply(ex, 200, reply.toString());
    }

    /** The Nidaan answer: the crop's diseases, or its follow-up question. */
    private static JSONObject partner(Map<String, String> p, String base) throws JSONException {
        JSONObject reply = new JSONObject().put("Flow", "Nidaan");
        Object crop = diseases.opt(p.getOrDefault("Crop", ""));
        if (crop == null) {
            return new JSONObject().put("Error", "Could not identify disease in the photo for this crop.");
        }
        reply.put("PACKET_ID", "PKT" + (++packets)).put("Image Name", p.getOrDefault("filename", ""));
        if (crop instanceof JSONObject) {
            JSONObject question = new JSONObject(((JSONObject) crop).getJSONObject("question").toString());
            return reply.put("Question 1", question.put("API", base + "partner/secondary/"));
        }
        JSONArray list = (JSONArray) crop;
        for (int i = 0; i < list.length() && i < 3; i++) {
            JSONObject d = list.getJSONObject(i);
            JSONObject images = new JSONObject();
            JSONArray urls = d.getJSONArray("images");
            for (int k = 0; k < urls.length(); k++) images.put(String.valueOf(k), base + urls.getString(k).substring(1));
            int n = i + 1;
            reply.put("Disease " + n, d.getString("name")).put("Disease Code " + n, d.getString("code"))
                    .put("Disease Prob " + n, d.getString("prob")).put("Disease Images " + n, images);
        }
        return reply;
    }

    /** The Plantix answer: the crop's most likely disease as the category. */
    private static JSONObject plantix(Map<String, String> p) throws JSONException {
        Object crop = diseases.opt(p.getOrDefault("Crop", ""));
        if (!(crop instanceof JSONArray)) {
            return new JSONObject().put("Error", "Could not identify disease in the photo for this crop.");
        }
        JSONObject d = ((JSONArray) crop).getJSONObject(0);
        return new JSONObject().put("PACKET_ID", "PKT" + (++packets)).put("Category", d.getString("name"))
                .put("CategoryCode", d.getString("code"));
    }

    /** The answer to a follow-up question: the disease the chosen category stands for. */
    private static JSONObject secondary(HttpExchange ex, String base) throws JSONException {
        Map<String, String> all = StubBackend.headers(ex);
        Map<String, String> h = new LinkedHashMap<>();
        for (String k : new String[]{"Crop", "Category", "Image Name", "PACKET_ID"}) {
            h.put(k, all.get(k));
        }
        answers.add(h);
        Object crop = diseases.opt(String.valueOf(h.get("Crop")));
        JSONObject d = crop instanceof JSONObject ? ((JSONObject) crop).getJSONObject("answers").optJSONObject(String.valueOf(h.get("Category"))) : null;
        if (d == null) {
            return new JSONObject().put("Error", "No disease matches this answer.");
        }
        JSONObject images = new JSONObject();
        JSONArray urls = d.getJSONArray("images");
        for (int k = 0; k < urls.length(); k++) images.put(String.valueOf(k), base + urls.getString(k).substring(1));
        return new JSONObject().put("Image Name", h.get("Image Name")).put("Disease", d.getString("name")).put("Images", images);
    }

    /** The form fields of a multipart (or url-encoded) upload; the file part is recorded by size. */
    private static Map<String, String> upload(HttpExchange ex) throws IOException {
        byte[] body = StubBackend.body(ex).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (b.find()) {
            for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                boolean file = part.substring(0, split).contains("filename=");
                fields.put(name.group(1), file ? "" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                if (file) fields.put("file bytes", String.valueOf(value.length()));
            }
        } else {
            fields.putAll(StubBackend.query(ex));
        }
        uploads.add(fields);
        return fields;
    }
}
