// Stand-in for the rewards SDK's backend: the campaign click handshake, impressions, the media
// (audio) that campaigns link to, and each user's live campaigns for the SDK's backend fallback.
// Keeps what it received in memory.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

public final class RewardsRoutes {
    /** Bodies of the click handshakes, in arrival order. */
    public static final List<String> handshakes = Collections.synchronizedList(new ArrayList<>());
    /** Bodies of the impressions, in arrival order. Copy-on-write, so a test can stream it while
     *  requests still arrive. */
    public static final List<String> impressions = new CopyOnWriteArrayList<>();
    /** Paths of the media files fetched. */
    public static final List<String> mediaFetched = Collections.synchronizedList(new ArrayList<>());
    /** Each user's campaigns: user id → {"live_campaigns": {id: campaign}, "live_tabs": {id: tab}}. */
    public static final Map<String, JsonObject> campaigns = new ConcurrentHashMap<>();
    private static boolean installed;

    private RewardsRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        StubBackend.route("/logs/events/campaign/", ex -> {
            handshakes.add(StubBackend.body(ex));
            StubBackend.reply(ex, 200, "{\"status\":true}");
        });
        StubBackend.route("/logs/events/handshake/", ex -> {
            handshakes.add(StubBackend.body(ex));
            StubBackend.reply(ex, 200, "{\"status\":true}");
        });
        StubBackend.route("/logs/events/campaign_impression/", ex -> {
            impressions.add(StubBackend.body(ex));
            StubBackend.reply(ex, 200, "{\"status\":true}");
        });
        // The live campaigns backend (the sync URL given to CointechSdk.init, then the user id):
        // the user's campaigns and tabs under "data".
        StubBackend.route("/dev/get_campaigns/", ex -> {
            String path = ex.getRequestURI().getPath();
            JsonObject answer = new JsonObject();
            answer.add("data", campaigns.getOrDefault(path.substring(path.lastIndexOf('/') + 1), new JsonObject()));
            StubBackend.reply(ex, 200, answer.toString());
        });
        // /media/<name>.wav: one second of a 440 Hz tone, 8 kHz mono 16-bit PCM; any other name:
        // a small PNG banner.
        StubBackend.route("/media/", ex -> {
            String path = ex.getRequestURI().getPath();
            mediaFetched.add(path);
            boolean audio = path.endsWith(".wav");
            byte[] wav = audio ? tone(8000, 1) : png();
            ex.getResponseHeaders().set("Content-Type", audio ? "audio/wav" : "image/png");
            ex.sendResponseHeaders(200, wav.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(wav);
            }
        });
    }

    private static byte[] png() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 4; y++) {
                image.setRGB(x, y, 0x2E7D32);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] tone(int rate, int seconds) throws IOException {
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate)
                .putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(b.array());
        return out.toByteArray();
    }
}
