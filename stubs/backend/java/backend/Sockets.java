/*
 * WebSocket part of the backend stand-in (stand-in for the app's own server):
 *  - /ws?liveRoomId=..&token=..&type=mobile : the consult room. Takes {"data":{"liveRoomId":n},"type":T}
 *    with T = APP_CONSULT_QUERY / APPLY / START / CANCEL / END / REJECT and "PING"; answers "PONG" and
 *    {"code":"200","type":T,"data":...} (the queue, or the changed entry to everyone in the room);
 *    an unknown token gets SESSION_EXPIRY.
 *  - /course (the config's wsDomain): the course live and video sockets. Takes "Login_{json}",
 *    "HeartBeat_<ms>" and "Behavior_{json}"; answers the heartbeat, and after a live-room login pushes
 *    the room's cart message ("t":"C") when the room sells a package. A member's share behaviour
 *    hands every live-room connection of that room a gift message ("t":"F", sm1.memberName), a pay
 *    behaviour a purchase message ("t":"S", sm.memberName).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class Sockets extends WebSocketServer {
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    private final State s;
    private final CountDownLatch started = new CountDownLatch(1);

    /** What a connection is: consult (room + user) or course. */
    static final class Conn {
        boolean consult;
        String roomId;
        State.User user;
        JsonObject login;
    }

    Sockets(InetSocketAddress address, State state) {
        super(address);
        this.s = state;
    }

    void awaitStart() throws InterruptedException {
        started.await(10, TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        Map<String, String> q = query(uri.getRawQuery());
        Conn c = new Conn();
        String path = uri.getPath();
        if (path.equals("/ws")) {
            c.consult = true;
            c.roomId = q.get("liveRoomId");
            synchronized (s) {
                c.user = s.userByWsToken(q.get("token"));
            }
            conn.setAttachment(c);
            Log.line("consult socket open, room " + c.roomId + ", user " + (c.user == null ? "-" : c.user.id));
            if (c.user == null) {
                conn.send(message("SESSION_EXPIRY", JsonNull.INSTANCE));
            }
        } else if (path.equals("/course")) {
            conn.setAttachment(c);
            Log.line("course socket open");
        } else {
            conn.close(1008, "unknown path " + path);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Conn c = conn.getAttachment();
        if (c == null) return;
        try {
            if (c.consult) {
                consult(conn, c, text);
            } else {
                course(conn, c, text);
            }
        } catch (RuntimeException e) {
            Log.line("socket message refused: " + e);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Log.debug("socket closed " + code + " " + reason);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        Log.line("socket error: " + ex);
    }

    // ---- consult room ----------------------------------------------------------------------

    private void consult(WebSocket conn, Conn c, String text) {
        if (text.equals("PING")) {
            conn.send("PONG");
            return;
        }
        if (c.user == null) {
            conn.send(message("SESSION_EXPIRY", JsonNull.INSTANCE));
            return;
        }
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        String type = in.get("type").getAsString();
        String roomId = c.roomId;
        if (in.has("data") && in.get("data").isJsonObject() && in.getAsJsonObject("data").has("liveRoomId")) {
            roomId = in.getAsJsonObject("data").get("liveRoomId").getAsString();
        }
        synchronized (s) {
            JsonObject room = s.data.find("consultRooms", "id", roomId);
            if (room == null) return;
            Map<String, JsonObject> queue = s.queue(roomId);
            switch (type) {
                case "APP_CONSULT_QUERY":
                    conn.send(message(type, queueArray(queue)));
                    break;
                case "APP_CONSULT_APPLY": {
                    if (!"1".equals(s.roomStatus(room, c.user)) || !c.user.questions.containsKey(roomId)) {
                        conn.send(message("APP_CONSULT_QUERY", queueArray(queue)));
                        break;
                    }
                    JsonObject entry = queue.get(c.user.id);
                    if (entry == null) {
                        entry = new JsonObject();
                        JsonObject main = s.mainArchive(c.user);
                        entry.addProperty("appointTime", State.now());
                        entry.addProperty("consultStatus", "0");
                        entry.add("headUrl", main.get("headUrl"));
                        entry.addProperty("userId", c.user.id);
                        entry.addProperty("userName", main.has("userName") ? main.get("userName").getAsString() : c.user.phone);
                        queue.put(c.user.id, entry);
                    }
                    broadcast(roomId, message(type, entry));
                    break;
                }
                case "APP_CONSULT_START": {
                    JsonObject entry = queue.get(c.user.id);
                    if (entry == null) break;
                    entry.addProperty("consultStatus", "3");
                    broadcast(roomId, message(type, entry));
                    break;
                }
                case "APP_CONSULT_CANCEL":
                case "APP_CONSULT_REJECT":
                case "APP_CONSULT_END": {
                    JsonObject entry = queue.remove(c.user.id);
                    if (entry == null) break;
                    if (type.equals("APP_CONSULT_END")) c.user.questions.remove(roomId);
                    broadcast(roomId, message(type.equals("APP_CONSULT_END") ? "APP_CONSULT_END" : "APP_CONSULT_CANCEL", entry));
                    break;
                }
                default:
                    Log.line("consult socket: unknown type " + type);
            }
        }
    }

    private static JsonArray queueArray(Map<String, JsonObject> queue) {
        JsonArray a = new JsonArray();
        for (JsonObject o : queue.values()) a.add(o);
        return a;
    }

    private void broadcast(String roomId, String msg) {
        List<WebSocket> targets = new ArrayList<>();
        for (WebSocket w : getConnections()) {
            Conn c = w.getAttachment();
            if (c != null && c.consult && roomId.equals(c.roomId) && w.isOpen()) targets.add(w);
        }
        for (WebSocket w : targets) w.send(msg);
    }

    private static String message(String type, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("type", type);
        o.add("data", data);
        return GSON.toJson(o);
    }

    // ---- course sockets --------------------------------------------------------------------

    private void course(WebSocket conn, Conn c, String text) {
        if (text.startsWith("HeartBeat_")) {
            conn.send("HeartBeat_" + System.currentTimeMillis());
            return;
        }
        if (text.startsWith("Behavior_")) {
            behavior(c, JsonParser.parseString(text.substring("Behavior_".length())).getAsJsonObject());
            return;
        }
        if (!text.startsWith("Login_")) {
            Log.line("course socket: unknown message");
            return;
        }
        c.login = JsonParser.parseString(text.substring("Login_".length())).getAsJsonObject();
        String roomId = c.login.has("roomId") ? c.login.get("roomId").getAsString() : null;
        synchronized (s) {
            if (c.login.has("unionId")) {
                String unionId = c.login.get("unionId").getAsString();
                for (State.User u : s.users.values()) if (unionId.equals(u.unionId)) c.user = u;
            }
            if (c.user == null && c.login.has("memberId")) c.user = s.users.get(c.login.get("memberId").getAsString());
            Log.line("course socket login: " + (roomId != null ? "live room " + roomId : "video, chapter "
                    + (c.login.has("sccId") ? c.login.get("sccId").getAsString() : "-")) + ", user " + (c.user == null ? "-" : c.user.id));
            if (roomId == null) return;
            JsonObject room = s.data.find("liveRooms", "roomId", roomId);
            if (room == null || !room.has("package")) return;
            JsonObject pkg = room.getAsJsonObject("package");
            JsonObject cpm = new JsonObject();
            cpm.add("cs", new JsonArray());
            cpm.addProperty("dj", pkg.get("deposit").getAsFloat());
            cpm.add("id", pkg.get("id"));
            cpm.add("lcid", room.get("sccNo"));
            cpm.add("lsid", room.get("sNo"));
            cpm.addProperty("mp", (int) Double.parseDouble(pkg.get("originalPrice").getAsString()));
            cpm.add("pt", pkg.get("paymentType"));
            cpm.addProperty("sp", pkg.get("price").getAsFloat());
            cpm.addProperty("t", 1);
            cpm.add("title", pkg.get("title"));
            cpm.addProperty("pono", "PO" + roomId);
            JsonObject msg = new JsonObject();
            msg.addProperty("app", "");
            msg.add("cpm", cpm);
            msg.addProperty("liveMsg", false);
            msg.addProperty("livePushTime", 0);
            msg.addProperty("manageMsg", false);
            msg.addProperty("ms", "");
            msg.addProperty("pushTime", (int) (System.currentTimeMillis() / 1000));
            msg.addProperty("roomId", Integer.parseInt(roomId));
            msg.addProperty("t", "C");
            msg.add("isRandom", pkg.get("isRandom"));
            conn.send(GSON.toJson(msg));
        }
    }

    /** A live-room member's behaviour: "share" and "pay" go to the room as gift / purchase messages. */
    private void behavior(Conn c, JsonObject in) {
        String type = in.has("type") ? in.get("type").getAsString() : "";
        if (c.login == null || !c.login.has("roomId") || !(type.equals("share") || type.equals("pay"))) {
            Log.line("course socket behaviour " + type);
            return;
        }
        String roomId = c.login.get("roomId").getAsString();
        JsonObject member = new JsonObject();
        synchronized (s) {
            member.addProperty("memberName", c.user == null ? "" : s.nickName(c.user));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("liveMsg", false);
        msg.addProperty("livePushTime", 0);
        msg.addProperty("manageMsg", false);
        msg.addProperty("pushTime", (int) (System.currentTimeMillis() / 1000));
        msg.addProperty("roomId", Integer.parseInt(roomId));
        msg.add(type.equals("share") ? "sm1" : "sm", member);
        msg.addProperty("t", type.equals("share") ? "F" : "S");
        String frame = GSON.toJson(msg);
        Log.line("course socket behaviour " + type + " in live room " + roomId);
        for (WebSocket w : getConnections()) {
            Conn o = w.getAttachment();
            if (o != null && !o.consult && o.login != null && o.login.has("roomId")
                    && roomId.equals(o.login.get("roomId").getAsString()) && w.isOpen()) w.send(frame);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
