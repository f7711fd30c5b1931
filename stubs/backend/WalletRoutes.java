// Stand-in for the rewards SDK's wallet backend (/rewards/all/<user>/, /offers/claim/,
// /rewards/detail/<id>, /rewards/reveal/<id>, /wallet/faqs/, /wallet/transaction/history/<user>/):
// keeps each user's coin balance, claims, pending rewards and transactions in memory. A claim
// costs the offer's coins and lands in the claimed list; revealing a reward credits its amount and
// takes it off the pending list; both are the user's transaction history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WalletRoutes {
    /** Coin balance by user id. */
    public static final Map<String, Integer> balances = new LinkedHashMap<>();
    /** Claimed offers by user id, each as the wallet call returns it. */
    public static final Map<String, List<JsonObject>> claims = new LinkedHashMap<>();
    /** Pending rewards by user id: reward id to amount. */
    public static final Map<String, Map<Integer, Integer>> rewards = new LinkedHashMap<>();
    /** Transactions by user id (claims and credited rewards), each as the history call returns it. */
    public static final Map<String, List<JsonObject>> history = new LinkedHashMap<>();
    /** The wallet FAQ: question to answers. */
    public static final Map<String, List<String>> faq = new LinkedHashMap<>();
    /** The offer catalogue: id to {name, coins_required}. */
    public static final Map<Integer, JsonObject> offers = new LinkedHashMap<>();
    private static boolean installed;

    private WalletRoutes() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        offer(1, "Seed kit", 100);
        offer(2, "Soil test", 500);
        faq.put("How do I earn coins?", List.of("Refer farmers and open your rewards."));
        faq.put("How do I use coins?", List.of("Pick an offer your balance covers and claim it."));
        StubBackend.route("/wallet/faqs/", ex -> {
            JsonObject data = new JsonObject();
            data.addProperty("contact", "1800000000");
            JsonArray faqs = new JsonArray();
            faqs.add(new com.google.gson.Gson().toJsonTree(faq));
            data.add("faqs", faqs);
            StubBackend.reply(ex, 200, answer(true, "", data).toString());
        });
        StubBackend.route("/wallet/transaction/history/", ex -> {
            String user = ex.getRequestURI().getPath().split("/", -1)[4];
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (balances) {
                data.addProperty("total", balances.getOrDefault(user, 0));
                history.getOrDefault(user, List.of()).forEach(list::add);
            }
            data.add("data", list);
            StubBackend.reply(ex, 200, answer(true, "", data).toString());
        });
        StubBackend.route("/rewards/all/", ex -> {
            String user = ex.getRequestURI().getPath().split("/", -1)[3];
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            JsonArray claimed = new JsonArray();
            JsonArray pending = new JsonArray();
            synchronized (balances) {
                int balance = balances.getOrDefault(user, 0);
                data.addProperty("balance", balance);
                for (JsonObject o : offers.values()) {
                    JsonObject row = o.deepCopy();
                    row.addProperty("is_enabled", balance >= o.get("coins_required").getAsInt());
                    list.add(row);
                }
                claims.getOrDefault(user, List.of()).forEach(claimed::add);
                rewards.getOrDefault(user, Map.of()).forEach((id, amount) -> pending.add(reward(id, amount, false)));
            }
            data.add("offers", list);
            data.add("claimed_offers", claimed);
            data.add("rewards", pending);
            StubBackend.reply(ex, 200, answer(true, "", data).toString());
        });
        StubBackend.route("/offers/claim/", ex -> {
            JsonObject in = JsonParser.parseString(StubBackend.body(ex)).getAsJsonObject();
            String user = in.get("user_id").getAsString();
            JsonObject o = offers.get(in.get("offer_id").getAsInt());
            synchronized (balances) {
                int balance = balances.getOrDefault(user, 0);
                if (o == null || balance < o.get("coins_required").getAsInt()) {
                    StubBackend.reply(ex, 200, answer(false, o == null ? "No such offer" : "Not enough coins", null).toString());
                    return;
                }
                balance -= o.get("coins_required").getAsInt();
                balances.put(user, balance);
                String ref = "TXN" + user + "-" + (claims.computeIfAbsent(user, k -> new ArrayList<>()).size() + 1);
                JsonObject c = new JsonObject();
                c.add("offer_id", o.get("offer_id"));
                c.add("coins_required", o.get("coins_required"));
                c.add("asset_url", o.get("asset_url"));
                c.add("icon_url", o.get("asset_url"));
                c.addProperty("claim_date", now());
                c.addProperty("status", "pending");
                c.addProperty("status_text", o.get("name").getAsString() + " is on its way");
                c.addProperty("bg_color", "#FFF3E0");
                c.addProperty("text_color", "#E65100");
                c.addProperty("txn_ref", ref);
                claims.get(user).add(c);
                transaction(user, -o.get("coins_required").getAsInt(), "debit", o.get("name").getAsString(), ref);
                JsonObject data = new JsonObject();
                data.addProperty("txn_ref", ref);
                data.addProperty("updated_balance", balance);
                data.addProperty("payment_via", "manual");
                data.addProperty("payment_link", "");
                StubBackend.reply(ex, 200, answer(true, "Claimed", data).toString());
            }
        });
        StubBackend.route("/rewards/detail/", ex -> rewardCall(ex, false));
        StubBackend.route("/rewards/reveal/", ex -> rewardCall(ex, true));
    }

    /** Details of one of the user's pending rewards; revealing credits it and takes it off the list. */
    private static void rewardCall(com.sun.net.httpserver.HttpExchange ex, boolean reveal) throws java.io.IOException {
        int id = Integer.parseInt(ex.getRequestURI().getPath().split("/")[3]);
        synchronized (balances) {
            for (Map.Entry<String, Map<Integer, Integer>> user : rewards.entrySet()) {
                Integer amount = user.getValue().get(id);
                if (amount != null) {
                    if (reveal) {
                        user.getValue().remove(id);
                        balances.merge(user.getKey(), amount, Integer::sum);
                        transaction(user.getKey(), amount, "credit", "referral", "RWD" + id);
                    }
                    StubBackend.reply(ex, 200, answer(true, "", reward(id, amount, true)).toString());
                    return;
                }
            }
        }
        StubBackend.reply(ex, 200, answer(false, "No such reward", null).toString());
    }

    private static void transaction(String user, int amount, String type, String source, String ref) {
        JsonObject t = new JsonObject();
        t.addProperty("amount", amount);
        t.addProperty("txn_date", now());
        t.addProperty("txn_ref", ref);
        t.addProperty("txn_type", type);
        t.addProperty("status", "success");
        t.addProperty("source", source);
        history.computeIfAbsent(user, k -> new ArrayList<>()).add(t);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static void offer(int id, String name, int coins) {
        JsonObject o = new JsonObject();
        o.addProperty("offer_id", id);
        o.addProperty("name", name);
        o.addProperty("coins_required", coins);
        o.addProperty("asset_url", StubBackend.url() + "media/offer" + id + ".png");
        o.addProperty("asset_detail_url", StubBackend.url() + "media/offer" + id + ".png");
        o.addProperty("offer_details", "about:blank");
        o.addProperty("tnc", "about:blank");
        offers.put(id, o);
    }

    /** A reward as both the wallet list (data/reward_id) and the details call (assets/reward) read it. */
    private static JsonObject reward(int id, int amount, boolean details) {
        JsonObject meta = new JsonObject();
        meta.addProperty("amount", amount);
        meta.add("asset", asset(1, "Scratch to win", "Scratch me", false));
        JsonObject r = new JsonObject();
        r.add("meta", meta);
        r.addProperty("reward_id", id);
        r.addProperty("reward_type", "coins");
        r.addProperty("source", "referral");
        JsonArray assets = new JsonArray();
        // Asset indexes count from 1: the dialog takes the one at the asset count as the last.
        assets.add(asset(1, "Scratch to win", "Scratch me", true));
        assets.add(asset(2, "You won " + amount + " coins", "Done", false));
        JsonObject data = new JsonObject();
        data.add("assets", assets);
        data.add("reward", r);
        if (details) {
            return data;
        }
        JsonObject row = new JsonObject();
        row.add("data", data);
        row.addProperty("reward_id", id);
        return row;
    }

    private static JsonObject asset(int index, String title, String cta, boolean reveal) {
        JsonObject c = new JsonObject();
        c.addProperty("click_url", "");
        c.addProperty("text", cta);
        c.addProperty("type", "button");
        c.addProperty("cta_ui_type", "button");
        JsonObject a = new JsonObject();
        a.addProperty("index", index);
        a.addProperty("title", title);
        a.add("cta", c);
        a.addProperty("reveal_reward", reveal);
        a.addProperty("asset_id", "a" + index);
        a.addProperty("asset_type", "image");
        a.addProperty("asset_url", StubBackend.url() + "media/card.png");
        a.addProperty("asset_finish_image", StubBackend.url() + "media/card.png");
        a.addProperty("asset_finish_text", title);
        a.addProperty("default_loader", "");
        return a;
    }

    private static JsonObject answer(boolean status, String message, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }
}
