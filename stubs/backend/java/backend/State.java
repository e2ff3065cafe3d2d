/*
 * In-memory state of the backend stand-in (stand-in for the app's own server): users by phone,
 * SMS codes, tokens, archives, likes, notes, feedback, uploads, notifications, orders, consult
 * appointments and queues. Every access is synchronized on this object.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    final Data data;
    final long startedAt = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    static final class User {
        String id;
        String phone;
        String unionId;
        int hasUserInfo;
        String mainArchiveId;
        final LinkedHashMap<String, JsonObject> archives = new LinkedHashMap<>();
        final Map<String, JsonObject> applicant = new HashMap<>();
        final List<JsonObject> notes = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> plans = new ArrayList<>();
        final Map<String, JsonObject> appointments = new HashMap<>();
        final Map<String, JsonObject> questions = new HashMap<>();
        final Map<String, Double> randomPrices = new HashMap<>();
        final Set<String> studyDays = new HashSet<>();
        final Map<String, Integer> studyToday = new HashMap<>();
    }

    static final class Code {
        final String code;
        final long at;

        Code(String code, long at) {
            this.code = code;
            this.at = at;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> userByPhone = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> wsTokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, Set<String>> articleLikes = new HashMap<>();
    final Map<String, Set<String>> videoLikes = new HashMap<>();
    final Map<String, Integer> videoViews = new HashMap<>();
    final Map<String, LinkedHashMap<String, JsonObject>> consultQueues = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> crashReports = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();
    final Map<String, JsonObject> uploads = new HashMap<>();
    /** Photo checks (acupoint, tongue, hand, face) by their notifyCode. */
    final Map<String, JsonObject> checks = new HashMap<>();

    State(Data data) {
        this.data = data;
    }

    synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    // ---- users and codes -------------------------------------------------------------------

    synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis()));
        lastCodes.put(phone, code);
        Log.line("[SMS] " + phone + " 验证码 " + code);
        return code;
    }

    /** True (and the code used up) when code is the live one issued to phone. */
    synchronized boolean useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code.trim())) return false;
        if (System.currentTimeMillis() - c.at > CODE_LIFETIME_MS) {
            codes.remove(phone);
            return false;
        }
        codes.remove(phone);
        return true;
    }

    synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized User userByPhone(String phone) {
        String id = userByPhone.get(phone);
        return id == null ? null : users.get(id);
    }

    synchronized User userByUnionId(String unionId) {
        for (User u : users.values()) if (unionId.equals(u.unionId)) return u;
        return null;
    }

    synchronized User createUser(String phone) {
        User u = new User();
        u.id = nextId("");
        u.phone = phone;
        u.unionId = "u" + u.id;
        JsonObject main = new JsonObject();
        main.addProperty("userArchivesId", nextId("A"));
        main.addProperty("userId", u.id);
        main.addProperty("headUrl", data.str("defaultHeadUrl"));
        main.addProperty("gender", 0);
        main.addProperty("isLunarCalendar", 0);
        main.addProperty("age", 0);
        u.mainArchiveId = main.get("userArchivesId").getAsString();
        u.archives.put(u.mainArchiveId, main);
        for (JsonElement e : data.list("welcomeMessages")) {
            JsonObject m = e.getAsJsonObject();
            notify(u, m.get("type").getAsString(), m.get("title").getAsString(), m.get("content").getAsString(),
                    m.get("linkUrl").getAsString());
        }
        for (JsonElement e : data.list("conditioningPlans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("id", nextId("P"));
            p.addProperty("userArchivesId", u.mainArchiveId);
            u.plans.add(p);
        }
        users.put(u.id, u);
        userByPhone.put(phone, u.id);
        Log.line("new user " + u.id + " phone " + phone);
        return u;
    }

    synchronized String login(User u) {
        String token = newToken();
        tokens.put(token, u.id);
        return token;
    }

    synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User userByWsToken(String token) {
        if (token == null) return null;
        String id = wsTokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized void logout(String token) {
        tokens.remove(token);
    }

    synchronized void removeUser(User u) {
        users.remove(u.id);
        userByPhone.remove(u.phone);
        tokens.values().removeIf(u.id::equals);
        wsTokens.values().removeIf(u.id::equals);
        Log.line("user " + u.id + " cancelled");
    }

    synchronized void notify(User u, String type, String title, String content, String linkUrl) {
        JsonObject n = new JsonObject();
        n.addProperty("uuid", nextId("N"));
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("linkUrl", linkUrl);
        n.addProperty("newLinkUrl", linkUrl);
        n.addProperty("phoneNo", u.phone);
        n.addProperty("createdAt", now());
        n.addProperty("isRead", 1);
        u.notifications.add(0, n);
    }

    JsonObject mainArchive(User u) {
        return u.archives.get(u.mainArchiveId);
    }

    /** The name a user goes by in a live room: the main archive's name, else the phone. */
    String nickName(User u) {
        JsonObject main = mainArchive(u);
        return main != null && main.has("userName") ? main.get("userName").getAsString() : u.phone;
    }

    // ---- orders ----------------------------------------------------------------------------

    /** True when user has a paid order for the course (by id or fUuid), or the course is free. */
    synchronized boolean owns(User u, JsonObject course) {
        if (course == null) return false;
        if (course.get("isFree").getAsBoolean()) return true;
        if (u == null) return false;
        String id = course.get("id").getAsString();
        for (JsonObject o : orders.values()) {
            if (u.id.equals(o.get("_userId").getAsString()) && "YZF".equals(o.get("fState").getAsString())
                    && id.equals(o.get("fCourseId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    synchronized boolean hasPaidOrder(User u) {
        if (u == null) return false;
        for (JsonObject o : orders.values()) {
            if (u.id.equals(o.get("_userId").getAsString()) && "YZF".equals(o.get("fState").getAsString())) return true;
        }
        return false;
    }

    // ---- consult rooms ---------------------------------------------------------------------

    long roomStart(JsonObject room) {
        return startedAt + room.get("startInMinutes").getAsLong() * 60_000L;
    }

    long roomEnd(JsonObject room) {
        return roomStart(room) + room.get("durationMinutes").getAsLong() * 60_000L;
    }

    /** 1 live, 2 replay, 3 replay being made, 4 bookable, 5 booked. */
    synchronized String roomStatus(JsonObject room, User u) {
        long now = System.currentTimeMillis();
        if (now >= roomStart(room) && now < roomEnd(room)) return "1";
        if (now >= roomEnd(room)) return room.get("playbackUrl").getAsString().isEmpty() ? "3" : "2";
        return u != null && u.appointments.containsKey(room.get("id").getAsString()) ? "5" : "4";
    }

    synchronized int appointmentCount(String roomId) {
        int n = 0;
        for (User u : users.values()) if (u.appointments.containsKey(roomId) && u.questions.containsKey(roomId)) n++;
        return n;
    }

    synchronized LinkedHashMap<String, JsonObject> queue(String roomId) {
        return consultQueues.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
