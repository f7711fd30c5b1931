// Stand-in for the rewards SDK's referral backend (/referral/faqs, /referral/list,
// /referral/submit): keeps the referrals each user made per programme in memory and answers from
// them; a phone number already referred in a programme is refused.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ReferralRoutes {
    /** Referrals made, by "uid/refer_id", oldest first; each as the list call returns it. */
    public static final Map<String, List<JsonObject>> referrals = new LinkedHashMap<>();
    /** The FAQ of every programme: question to answers. */
    public static final Map<String, List<String>> faq = new LinkedHashMap<>();
    private static boolean installed;

    private ReferralRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        faq.put("How do I refer a farmer?", List.of("Pick contacts or enter a name and number.", "Tap Submit."));
        faq.put("When do I get my coins?", List.of("When the farmer you referred joins."));
        StubBackend.route("/referral/faqs", ex -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            out.addProperty("message", "");
            out.add("data", new Gson().toJsonTree(faq));
            StubBackend.reply(ex, 200, out.toString());
        });
        StubBackend.route("/referral/list", ex -> {
            JsonObject in = JsonParser.parseString(StubBackend.body(ex)).getAsJsonObject();
            JsonArray list = new JsonArray();
            synchronized (referrals) {
                for (JsonObject r : referrals.getOrDefault(key(in), List.of())) {
                    list.add(r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("referrals", list);
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            out.addProperty("message", "");
            out.add("data", data);
            StubBackend.reply(ex, 200, out.toString());
        });
        StubBackend.route("/referral/submit", ex -> {
            JsonObject in = JsonParser.parseString(StubBackend.body(ex)).getAsJsonObject();
            JsonArray people = in.getAsJsonArray("referral_list");
            JsonObject out = new JsonObject();
            synchronized (referrals) {
                List<JsonObject> made = referrals.computeIfAbsent(key(in), k -> new ArrayList<>());
                String refused = null;
                for (JsonElement p : people) {
                    String phone = p.getAsJsonObject().get("phone_number").getAsString();
                    for (JsonObject r : made) {
                        if (r.get("person_phone").getAsString().equals(phone)) {
                            refused = phone;
                        }
                    }
                }
                if (people.size() == 0 || refused != null) {
                    out.addProperty("status", false);
                    out.addProperty("message", refused != null ? refused + " is already referred" : "No one to refer");
                } else {
                    SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                    for (JsonElement p : people) {
                        JsonObject person = p.getAsJsonObject();
                        JsonObject r = new JsonObject();
                        r.addProperty("referral_date", utc.format(new Date()));
                        r.addProperty("person_name", person.get("name").getAsString());
                        r.addProperty("person_phone", person.get("phone_number").getAsString());
                        r.add("state", person.get("state"));
                        r.addProperty("status", "PENDING");
                        r.addProperty("status_message", "Waiting to join %icon_clock");
                        made.add(r);
                    }
                    out.addProperty("status", true);
                    out.addProperty("message", people.size() + " referred");
                }
            }
            out.addProperty("is_game", false);
            out.addProperty("game_id", 0);
            StubBackend.reply(ex, 200, out.toString());
        });
    }

    private static String key(JsonObject in) {
        return in.get("uid").getAsInt() + "/" + in.get("refer_id").getAsInt();
    }
}
