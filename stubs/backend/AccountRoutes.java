// Stand-in for the app's account endpoints (the API host): OTPs issued and checked per phone, user
// registration, the user's stored history and its images. All state is kept in memory.
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class AccountRoutes {
    /** The OTP last issued to each phone. */
    public static final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Phones whose OTP was matched and not yet used for a registration. */
    public static final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** User ids by phone. */
    public static final Map<String, String> users = new ConcurrentHashMap<>();
    /** Names by user id. */
    public static final Map<String, String> names = new ConcurrentHashMap<>();
    /** The diagnosed images each user uploaded earlier, as the history endpoint lists them. */
    public static final Map<String, List<Map<String, String>>> history = new ConcurrentHashMap<>();
    /** The no-match queries received: their form fields, the image part by its size. */
    public static final List<Map<String, String>> queries = Collections.synchronizedList(new ArrayList<>());
    private static final SecureRandom random = new SecureRandom();
    private static boolean installed;

    private AccountRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        // A fresh 6-digit OTP for the phone; it replaces any earlier one.
        StubBackend.route("/partner/generate_otp/", ex -> {
            String phone = digits(ex.getRequestHeaders().getFirst("Phone"));
            if (phone.length() < 10) {
                StubBackend.reply(ex, 200, "{\"Status\":\"Invalid phone number\"}");
                return;
            }
            otps.put(phone, String.format("%06d", random.nextInt(1000000)));
            StubBackend.reply(ex, 200, "{\"Status\":\"Success\",\"Details\":\"OTP sent\"}");
        });
        // Matches the OTP against the one issued to the phone; a match uses it up.
        StubBackend.route("/partner/verify_otp/", ex -> {
            Headers h = ex.getRequestHeaders();
            String phone = digits(h.getFirst("Phone"));
            String otp = h.getFirst("OTP");
            if (otp != null && otp.equals(otps.get(phone))) {
                otps.remove(phone);
                verified.add(phone);
                StubBackend.reply(ex, 200, "{\"Status\":\"Success\",\"Details\":\"OTP Matched\"}");
            } else {
                StubBackend.reply(ex, 200, "{\"Status\":\"Failure\",\"Details\":\"OTP does not match\"}");
            }
        });
        // Registers (or signs in again) the user of a verified phone; the same phone keeps its id.
        StubBackend.route("/partner/user_registration/", ex -> {
            Headers h = ex.getRequestHeaders();
            String phone = digits(h.getFirst("Phone"));
            if (!verified.remove(phone)) {
                StubBackend.reply(ex, 200, "{\"Error\":\"Phone number not verified\"}");
                return;
            }
            boolean isNew = !users.containsKey(phone);
            String userId = users.computeIfAbsent(phone, p -> "U" + (1000 + users.size()));
            names.put(userId, String.valueOf(h.getFirst("Name")));
            StubBackend.reply(ex, 200, "{\"User Id\":" + quote(userId)
                    + (isNew ? ",\"Success\":\"User registered\"}" : "}"));
        });
        StubBackend.route("/partner/get_user_history/", ex -> {
            String userId = user(ex);
            if (userId != null) {
                StringBuilder data = new StringBuilder();
                for (Map<String, String> item : history.getOrDefault(userId, Collections.emptyList())) {
                    StringBuilder fields = new StringBuilder();
                    for (Map.Entry<String, String> e : item.entrySet()) {
                        fields.append(fields.length() > 0 ? "," : "").append(quote(e.getKey())).append(':')
                                .append(e.getValue() == null ? "null" : quote(e.getValue()));
                    }
                    data.append(data.length() > 0 ? "," : "").append('{').append(fields).append('}');
                }
                StubBackend.reply(ex, 200, "{\"data\":[" + data + "]}");
            }
        });
        // Where an image of the user's history can be fetched.
        StubBackend.route("/partner/get_history_img/", ex -> {
            String userId = user(ex);
            if (userId == null) {
                return;
            }
            String name = StubBackend.headers(ex).get("Image Name");
            for (Map<String, String> item : history.getOrDefault(userId, Collections.emptyList())) {
                if (item.get("Image Name").equals(name)) {
                    StubBackend.reply(ex, 200, "{\"Image URL\":" + quote(StubBackend.url() + "account/images/" + name) + "}");
                    return;
                }
            }
            StubBackend.reply(ex, 404, "{\"Status\":\"Failure\",\"Details\":\"No such image\"}");
        });
        // A query about an image that matched no disease: the image and the user's question.
        StubBackend.route("/partner/no_match/", ex -> {
            Map<String, String> fields = form(ex);
            if (fields.getOrDefault("query", "").isEmpty() || !fields.containsKey("MAGIR bytes")) {
                StubBackend.reply(ex, 400, "{\"Status\":\"Failure\",\"Details\":\"Image and query are needed\"}");
                return;
            }
            queries.add(fields);
            StubBackend.reply(ex, 200, "{\"Status\":\"Success\",\"Details\":\"Query received\"}");
        });
        // The image itself: a small picture, green as a leaf.
        StubBackend.route("/account/images/", ex -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    image.setRGB(x, y, 0x2E7D32);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = ex.getResponseBody()) {
                png.writeTo(out);
            }
        });
    }

    /** Adds a diagnosed image to the user's stored history, as an earlier upload would have. */
    public static void addRecord(String userId, String imageName, String cropCode, String crop, String category,
                                 String timestamp) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("Image Name", imageName);
        item.put("Crop Code", cropCode);
        item.put("Crop", crop);
        item.put("Category", category);
        item.put("ControlMeasures", "Remove affected leaves");
        item.put("CurativeMeasures", null);
        item.put("Language", "en");
        item.put("Image Timestamp", timestamp);
        history.computeIfAbsent(userId, u -> Collections.synchronizedList(new ArrayList<>())).add(item);
    }

    /** The registered user the request names with a token, or null after answering 401. */
    private static String user(HttpExchange ex) throws IOException {
        Map<String, String> h = StubBackend.headers(ex);
        String userId = h.get("User Id");
        String token = h.get("token");
        if (userId == null || !names.containsKey(userId) || token == null || token.isEmpty()) {
            StubBackend.reply(ex, 401, "{\"Status\":\"Failure\",\"Details\":\"Unknown user\"}");
            return null;
        }
        return userId;
    }

    /** The fields of a multipart form; a file part is kept as "<name> bytes" with its size. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String body = new String(StubBackend.body(ex).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (part.substring(0, split).contains("filename=")) {
                fields.put(name.group(1) + " bytes", String.valueOf(value.length()));
            } else {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }
}
