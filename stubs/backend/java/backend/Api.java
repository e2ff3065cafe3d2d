/*
 * REST part of the backend stand-in (stand-in for the app's own server, base "capricom"): the
 * endpoints the app's ApiService calls, answering in the app's envelope {status, message, content}
 * (status 0 = ok, 975 = token invalid, 2032 booking refused, 2033 question needed). Results come
 * from State and the data file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Api implements HttpHandler {
    static final String BASE = "/capricom/";
    static final String HOST = "https://prod.service.example";
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    private final State s;
    private final Data d;
    /** The data file as text, where the images it names are looked up. */
    private final String dataText;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Endpoints that answer without a login (content, login itself, reports). */
    private final Set<String> open = new HashSet<>();

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject json = new JsonObject();
        Map<String, String> form = new HashMap<>();
        List<Part> parts = new ArrayList<>();
        String token;
        State.User user;

        String q(String name) {
            String v = query.get(name);
            if (v == null) v = form.get(name);
            if (v == null && json.has(name) && !json.get(name).isJsonNull()) v = json.get(name).getAsString();
            return v;
        }

        String body(String name) {
            return q(name);
        }

        int num(String name, int fallback) {
            try {
                String v = q(name);
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    Api(State state) {
        this.s = state;
        this.d = state.data;
        this.dataText = d.root.toString();
        register();
    }

    // ---- plumbing --------------------------------------------------------------------------

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(BASE)) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String rel = path.substring(BASE.length());
            if (rel.startsWith("file/") && !rel.equals("file/uploadQingStor")) {
                serveUpload(ex, rel.substring("file/".length()));
                return;
            }
            if (rel.startsWith("static/") && rel.endsWith(".png") && dataText.contains(BASE + rel + "\"")) {
                send(ex, 200, "image/png", tile(rel));
                return;
            }
            Req r = read(ex, rel);
            if (rel.equals("pay/page")) {
                send(ex, 200, "text/html; charset=utf-8", payPage(r.q("fUuid")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = rel.startsWith("feedback/") ? "feedback/*" : rel;
            Handler h = routes.get(key);
            JsonObject out;
            if (h == null) {
                out = fail(404, "接口不存在: " + rel);
            } else {
                synchronized (s) {
                    r.user = s.userByToken(r.token);
                    if (r.user == null && !open.contains(key)) {
                        out = fail(975, "登录已失效，请重新登录");
                    } else {
                        out = h.handle(r);
                    }
                }
            }
            Log.debug(ex.getRequestMethod() + " " + rel + " -> " + out.get("status"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.line("error on " + ex.getRequestURI() + ": " + e);
            JsonObject out = fail(500, "服务器错误");
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The data file names its images without their bytes: each is drawn as a plain tile in a colour of its name. */
    private static byte[] tile(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7F7F7F);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req read(HttpExchange ex, String rel) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = rel;
        r.token = ex.getRequestHeaders().getFirst("X-WeshareAuth-Token");
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                int i = type.indexOf("boundary=");
                String boundary = ex.getRequestHeaders().getFirst("Content-Type").substring(i + "boundary=".length());
                if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
                r.parts = multipart(body, boundary);
                for (Part p : r.parts) {
                    if (p.fileName == null) r.form.put(p.name, p.text());
                }
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        r.json = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        r.json = new JsonObject();
                    }
                } else {
                    parseForm(text, r.form);
                }
            }
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring("content-type:".length()).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        String key = name + "=\"";
        int i = line.indexOf("; " + key);
        if (i < 0) return null;
        i += 2 + key.length();
        int j = line.indexOf('"', i);
        return j < 0 ? null : line.substring(i, j);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static JsonObject ok(Object content) {
        return envelope(0, "success", content);
    }

    static JsonObject ok(String message, Object content) {
        return envelope(0, message, content);
    }

    static JsonObject fail(int status, String message) {
        return envelope(status, message, null);
    }

    private static JsonObject envelope(int status, String message, Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (content == null) {
            o.add("content", JsonNull.INSTANCE);
        } else if (content instanceof JsonElement) {
            o.add("content", (JsonElement) content);
        } else {
            o.add("content", GSON.toJsonTree(content));
        }
        return o;
    }

    private void route(String path, boolean isOpen, Handler h) {
        routes.put(path, h);
        if (isOpen) open.add(path);
    }

    // ---- endpoints -------------------------------------------------------------------------

    private void register() {
        // user, login, profile
        route("user/getVerifyCode", true, this::getVerifyCode);
        route("user/checkVerifyCode", true, this::checkVerifyCode);
        route("user/oneClickLogin", true, r -> fail(1, "本机号码一键登录不可用，请使用验证码登录"));
        route("wx/open/auth", true, this::wxOpenAuth);
        route("user/autoLogin", false, r -> ok(verifyBean(r.user, r.token)));
        route("user/logout", false, r -> {
            s.logout(r.token);
            return ok("退出成功", null);
        });
        route("user/accountCancellation", false, r -> {
            s.removeUser(r.user);
            return ok("账号已注销", null);
        });
        route("user/getPersonInfo", false, r -> ok(person(r.user, r.token)));
        route("user/sendVerifyCode", false, this::sendVerifyCode);
        route("user/changePhoneNumber", false, this::changePhoneNumber);
        route("user/saveLoginPersonInfo", false, r -> saveArchive(r, s.mainArchive(r.user).get("userArchivesId").getAsString(), true));
        route("user/modifyPersonInfo", false, r -> saveArchive(r, r.body("userArchivesId") != null ? r.body("userArchivesId") : r.user.mainArchiveId, false));
        route("user/savePersonInfo", false, r -> saveArchive(r, r.body("userArchivesId"), false));
        route("user/addNewPersonInfo", false, r -> saveArchive(r, null, false));
        route("user/archivesList", false, r -> ok(archives(r.user)));
        route("user/showPersonList", false, r -> ok(archives(r.user)));
        route("user/archives/delete", false, this::deleteArchive);
        route("user/shareFriendLink", false, this::shareFriendLink);
        route("user/generateNewUserShareLink", false, this::newUserShareLink);
        route("file/uploadQingStor", false, this::upload);
        route("feedback/*", false, this::feedback);
        route("app/exception/report", true, this::crashReport);
        // config
        route("global/getSysInfo", true, r -> ok(d.obj("sys")));
        route("global/android/upgradeInfo", true, r -> ok(d.obj("upgrade")));
        // home, search
        route("home/modular", true, this::homeModular);
        route("home/everyone/search", true, this::hotSearch);
        route("home/global/search", true, this::globalSearch);
        route("home/personal/conditioning/center", false, this::plans);
        route("home/personal/conditioning/center/delete", false, this::deletePlan);
        route("huofar-check/myself/tiZhi/linkUrl", false, r -> {
            String archivesId = r.q("archivesId") != null ? r.q("archivesId") : r.user.mainArchiveId;
            if (!r.user.archives.containsKey(archivesId)) return fail(1, "档案不存在");
            return ok(d.str("tiZhiLink") + "?params={\"archivesId\":\"" + archivesId + "\"}");
        });
        // acupoints, diseases
        route("acupoints/allMeridian", true, r -> ok(pick(d.list("meridians"), "meridianId", "meridianName")));
        route("acupoints/hot/all", true, r -> ok(acupoints(a -> a.get("hot").getAsBoolean())));
        route("acupoints/meridian/all", true, r -> ok(acupoints(a -> a.get("meridianId").getAsString().equals(r.q("meridianId")))));
        route("acupoints/select/name", true, r -> {
            String name = r.q("name") == null ? "" : r.q("name").trim();
            return ok(acupoints(a -> !name.isEmpty() && a.get("name").getAsString().contains(name)));
        });
        route("recuperate/page/list", true, r -> {
            JsonObject c = new JsonObject();
            c.add("classList", diseaseClasses());
            return ok(c);
        });
        route("acupoints/list", true, r -> ok(diseaseClasses()));
        // articles and videos
        route("sysArticle/list", true, this::articleList);
        route("sysArticle/topAll", true, r -> {
            JsonObject c = new JsonObject();
            c.add("sysAppBanner", d.list("banners"));
            c.add("sysDictData", d.list("articleClasses"));
            return ok(c);
        });
        route("circleLike/article", false, r -> like(r, s.articleLikes, d.find("articles", "id", r.q("businessId"))));
        route("circleLike/video", false, r -> like(r, s.videoLikes, d.find("videos", "id", r.q("businessId"))));
        route("circleVideo/classNames", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : d.list("videoClasses")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("checked", false);
                a.add(o);
            }
            return ok(a);
        });
        route("circleVideo/list", true, this::videoList);
        route("circleVideo/views", true, r -> {
            String id = r.q("id");
            if (d.find("videos", "id", id) == null) return fail(1, "视频不存在");
            s.videoViews.merge(id, 1, Integer::sum);
            return ok(video(d.find("videos", "id", id), r.user));
        });
        // messages
        route("sysPushMsg/first/list", false, this::firstMessages);
        route("sysPushMsg/list", false, this::messages);
        route("sysPushMsg/read/confirm", false, this::readMessage);
        route("sysPushMsg/clear/read", false, this::clearRead);
        route("sysPushMsg/my/little/red/dot", false, r -> {
            int unread = 0;
            for (JsonObject n : r.user.notifications) if (n.get("isRead").getAsInt() != 0) unread++;
            JsonObject c = new JsonObject();
            c.addProperty("size", unread);
            c.addProperty("isRead", unread == 0);
            return ok(c);
        });
        // school
        route("scrm/course/data", false, this::schoolData);
        route("scrm/course/stage/detail", true, this::stageDetail);
        route("scrm/course/detail", true, this::courseDetail);
        route("scrm/course/chapter", false, this::chapter);
        route("scrm/course/cns", false, this::saveNote);
        route("scrm/course/cnq/all", false, this::notes);
        route("scrm/course/Live/room", false, this::liveRoom);
        route("scrm/applicant/temp", false, this::applicant);
        route("scrm/applicant/temp/save", false, this::saveApplicant);
        route("scrm/live/share/save", false, r -> {
            JsonObject share = r.json.deepCopy();
            share.addProperty("_userId", r.user.id);
            share.addProperty("createdAt", State.now());
            s.shares.add(share);
            return ok("分享已记录", null);
        });
        // orders
        route("scrm/order/random/price", false, this::randomPrice);
        route("scrm/pay/app/order/create", false, this::createOrder);
        route("scrm/app/order/list", false, this::orderList);
        route("scrm/app/order/detail", false, this::orderDetail);
        // consult
        route("diagnose/liveRoom/list", true, this::consultList);
        route("diagnose/liveRoom/roomId", true, this::consultDetail);
        route("diagnose/liveRoom/appoint", false, this::appoint);
        route("diagnose/liveRoom/connect/apply", false, this::applyConnect);
        route("diagnose/liveRoom/connect/apply/question", false, this::applyQuestion);
        route("diagnose/liveRoom/connect/cancel", false, r -> {
            String room = r.q("consultId");
            boolean removed = room != null && s.queue(room).remove(r.user.id) != null;
            return removed ? ok("已取消", null) : fail(1, "当前没有咨询");
        });
        route("diagnose/liveRoom/third/live/accessInfo", false, this::consultAccess);
        route("diagnose/liveRoom/ws/token", false, r -> {
            String t = s.newToken();
            s.wsTokens.put(t, r.user.id);
            return ok(t);
        });
        registerChecks();
        registerRepositoryEndpoints();
    }

    // ---- user ------------------------------------------------------------------------------

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    private JsonObject getVerifyCode(Req r) {
        String phone = r.body("phone");
        if (phone == null || phone.isEmpty()) return fail(1, "请输入手机号");
        if (!validPhone(phone)) return fail(1, "手机号格式不正确");
        s.issueCode(phone);
        return ok("验证码已发送", null);
    }

    private JsonObject checkVerifyCode(Req r) {
        String phone = r.body("phone");
        if (!validPhone(phone)) return fail(1, "手机号格式不正确");
        if (!s.useCode(phone, r.body("verifyCode"))) return fail(1, "验证码错误或已过期");
        State.User u = s.userByPhone(phone);
        if (u == null) u = s.createUser(phone);
        String unionId = r.body("unionId");
        if (unionId != null && !unionId.isEmpty()) u.unionId = unionId;
        String token = s.login(u);
        Log.line("login user " + u.id + " phone " + phone);
        return ok("登录成功", verifyBean(u, token));
    }

    /**
     * WeChat sign-in stand-in: WeChat's own service is not rebuilt, the auth code stands for a WeChat
     * account whose unionId is "wx" + code. An account bound to a phone (checkVerifyCode with this
     * unionId) logs in as its user; an unbound one is asked to bind a phone (needPhone 1, unionId).
     */
    private JsonObject wxOpenAuth(Req r) {
        String code = r.q("code");
        if (code == null || code.isEmpty()) return fail(1, "微信授权失败");
        String unionId = "wx" + code;
        State.User u = s.userByUnionId(unionId);
        if (u != null) {
            String token = s.login(u);
            Log.line("login user " + u.id + " wechat " + unionId);
            return ok("登录成功", verifyBean(u, token));
        }
        JsonObject p = new JsonObject();
        p.addProperty("unionId", unionId);
        p.addProperty("hasUserInfo", 0);
        p.addProperty("needPhone", 1);
        JsonObject v = new JsonObject();
        v.addProperty("hasUserInfo", 0);
        v.addProperty("needPhone", 1);
        v.add("userInfo", p);
        return ok("请绑定手机号", v);
    }

    private JsonObject sendVerifyCode(Req r) {
        String oldPhone = r.body("oldPhone");
        String newPhone = r.body("newPhone");
        if (oldPhone != null && !oldPhone.isEmpty() && !oldPhone.equals(r.user.phone)) return fail(1, "原手机号不正确");
        if (!validPhone(newPhone)) return fail(1, "手机号格式不正确");
        if (newPhone.equals(r.user.phone)) return fail(1, "新手机号与原手机号相同");
        if (s.userByPhone(newPhone) != null) return fail(1, "该手机号已被注册");
        s.issueCode(newPhone);
        return ok("验证码已发送", null);
    }

    private JsonObject changePhoneNumber(Req r) {
        String oldPhone = r.body("oldPhone");
        String newPhone = r.body("newPhone");
        if (oldPhone != null && !oldPhone.isEmpty() && !oldPhone.equals(r.user.phone)) return fail(1, "原手机号不正确");
        if (!validPhone(newPhone)) return fail(1, "手机号格式不正确");
        if (s.userByPhone(newPhone) != null) return fail(1, "该手机号已被注册");
        if (!s.useCode(newPhone, r.body("verifyCode"))) return fail(1, "验证码错误或已过期");
        rebindPhone(r.user, newPhone);
        return ok("手机号修改成功", null);
    }

    /** Moves the user (and the phone their notifications name) to another phone. */
    private void rebindPhone(State.User u, String phone) {
        if (u.phone != null) s.userByPhone.remove(u.phone);
        u.phone = phone;
        s.userByPhone.put(phone, u.id);
        for (JsonObject n : u.notifications) n.addProperty("phoneNo", phone);
    }

    private JsonObject verifyBean(State.User u, String token) {
        JsonObject v = new JsonObject();
        v.addProperty("accessToken", token);
        v.addProperty("hasUserInfo", u.hasUserInfo);
        v.addProperty("needPhone", 0);
        v.add("userInfo", person(u, token));
        return v;
    }

    private JsonObject person(State.User u, String token) {
        JsonObject a = s.mainArchive(u);
        JsonObject p = new JsonObject();
        p.addProperty("accessToken", token);
        p.addProperty("id", u.id);
        p.addProperty("phone", u.phone);
        p.addProperty("unionId", u.unionId);
        p.addProperty("userGid", u.id);
        p.addProperty("hasUserInfo", u.hasUserInfo);
        p.addProperty("needPhone", 0);
        p.addProperty("hasBindWx", "0");
        for (String k : new String[]{"userArchivesId", "userName", "headUrl", "height", "weight", "birthAddress",
                "birthDate", "birthDay", "solarDate", "lunarDate", "cityCode"}) {
            p.add(k, a.has(k) ? a.get(k) : new com.google.gson.JsonPrimitive(k.equals("userArchivesId") ? "" : ""));
        }
        p.add("age", a.get("age"));
        p.add("gender", a.get("gender"));
        p.add("isLunarCalendar", a.get("isLunarCalendar"));
        // The applicant form the user saved (its values by field) and its course: the profile form shows it.
        for (Map.Entry<String, JsonObject> e : u.applicant.entrySet()) {
            p.addProperty("courseId", e.getKey());
            p.addProperty("courseApplicantInfo", e.getValue().toString());
        }
        return p;
    }

    private JsonArray archives(State.User u) {
        JsonArray a = new JsonArray();
        for (JsonObject o : u.archives.values()) {
            JsonObject c = o.deepCopy();
            c.addProperty("isChecked", false);
            JsonObject test = new JsonObject();
            test.addProperty("name", "");
            test.addProperty("linkUrl", "app://systems?params=" + java.net.URLEncoder.encode(
                    "{\"archivesId\":\"" + o.get("userArchivesId").getAsString() + "\"}", StandardCharsets.UTF_8));
            c.add("tiZhiInfo", test);
            a.add(c);
        }
        return a;
    }

    /** Creates (archiveId null) or updates an archive of the user from the profile fields. */
    private JsonObject saveArchive(Req r, String archiveId, boolean firstLogin) {
        String name = r.body("userName");
        if (name == null || name.trim().isEmpty()) return fail(1, "请输入姓名");
        if (name.length() > 16) return fail(1, "最大限制字数16");
        if (r.body("gender") == null) return fail(1, "请选择性别");
        JsonObject a;
        if (archiveId == null) {
            a = new JsonObject();
            a.addProperty("userArchivesId", s.nextId("A"));
            a.addProperty("userId", r.user.id);
            a.addProperty("relationType", r.body("relationType") == null ? "" : r.body("relationType"));
        } else {
            a = r.user.archives.get(archiveId);
            if (a == null) return fail(1, "档案不存在");
        }
        a.addProperty("userName", name.trim());
        a.addProperty("gender", r.num("gender", 0));
        a.addProperty("isLunarCalendar", r.num("isLunarCalendar", 0));
        for (String k : new String[]{"headUrl", "birthAddress", "cityCode", "birthDate", "lunarDate", "height", "weight"}) {
            String v = r.body(k);
            if (v != null) a.addProperty(k, v);
        }
        if (!a.has("headUrl") || a.get("headUrl").getAsString().isEmpty()) a.addProperty("headUrl", d.str("defaultHeadUrl"));
        String birth = a.has("birthDate") ? a.get("birthDate").getAsString() : "";
        if (a.get("isLunarCalendar").getAsInt() == 1 && a.has("lunarDate")) birth = solarOfLunar(a.get("lunarDate").getAsString());
        a.addProperty("solarDate", birth);
        a.addProperty("birthDay", birth.length() >= 10 ? birth.substring(0, 10) : birth);
        a.addProperty("age", age(birth));
        r.user.archives.put(a.get("userArchivesId").getAsString(), a);
        if (firstLogin || a.get("userArchivesId").getAsString().equals(r.user.mainArchiveId)) r.user.hasUserInfo = 1;
        if (archiveId == null) {
            for (JsonElement e : d.list("conditioningPlans")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("id", s.nextId("P"));
                p.addProperty("userArchivesId", a.get("userArchivesId").getAsString());
                r.user.plans.add(p);
            }
        }
        return ok("信息保存成功", a);
    }

    /** The solar "yyyy-MM-dd HH:mm" of a lunar birthday as the app writes it ("一九九三年冬月二十 12:00"), else "". */
    static String solarOfLunar(String lunar) {
        try {
            List<String> digits = java.util.Arrays.asList(com.nlf.calendar.util.LunarUtil.NUMBER);
            int year = 0;
            for (char ch : lunar.substring(0, lunar.indexOf('年')).toCharArray()) year = year * 10 + digits.indexOf(String.valueOf(ch));
            String month = lunar.substring(lunar.indexOf('年') + 1, lunar.indexOf('月'));
            boolean leap = month.startsWith("闰");
            int m = java.util.Arrays.asList(com.nlf.calendar.util.LunarUtil.MONTH).indexOf(leap ? month.substring(1) : month);
            String[] dayTime = lunar.substring(lunar.indexOf('月') + 1).split(" ");
            int day = java.util.Arrays.asList(com.nlf.calendar.util.LunarUtil.DAY).indexOf(dayTime[0]);
            String solar = com.nlf.calendar.Lunar.fromYmd(year, leap ? -m : m, day).getSolar().toYmd();
            return dayTime.length > 1 ? solar + " " + dayTime[1] : solar;
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static int age(String birth) {
        try {
            LocalDate b = LocalDate.parse(birth.substring(0, 10));
            return Math.max(0, java.time.Period.between(b, LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JsonObject deleteArchive(Req r) {
        String id = r.body("userArchivesId");
        if (id == null || !r.user.archives.containsKey(id)) return fail(1, "档案不存在");
        if (id.equals(r.user.mainArchiveId)) return fail(1, "本人档案不能删除");
        r.user.archives.remove(id);
        r.user.plans.removeIf(p -> id.equals(p.get("userArchivesId").getAsString()));
        return ok("删除成功", null);
    }

    private JsonObject shareFriendLink(Req r) {
        JsonObject t = d.obj("shareFriend");
        JsonObject c = new JsonObject();
        c.add("shareTitle", t.get("shareTitle"));
        c.add("shareSubTitle", t.get("shareSubTitle"));
        c.add("shareIconUrl", t.get("shareIconUrl"));
        c.addProperty("shareFriendLink", d.str("cepheus") + "#/guideLogin?inviter=" + r.user.id);
        return ok(c);
    }

    private JsonObject newUserShareLink(Req r) {
        JsonObject t = d.obj("shareFriend");
        JsonObject c = new JsonObject();
        c.addProperty("newUserShareLink", d.str("cepheus") + "#/guideLogin?inviter=" + r.user.id + "&addArchive=1");
        c.add("iconUrl", t.get("iconUrl"));
        c.add("linkTitle", t.get("linkTitle"));
        return ok(c);
    }

    // ---- uploads, feedback, reports -----------------------------------------------------------

    private File uploadDir() {
        File dir = new File(System.getProperty("backend.dir", "target/backend"), "uploads");
        dir.mkdirs();
        return dir;
    }

    private JsonObject storeUpload(Part p, State.User u) throws IOException {
        String id = s.nextId("F");
        String name = p.fileName == null ? "file" : URLDecoder.decode(p.fileName, StandardCharsets.UTF_8);
        File f = new File(uploadDir(), id);
        Files.write(f.toPath(), p.bytes);
        JsonObject meta = new JsonObject();
        meta.addProperty("id", id);
        meta.addProperty("name", name);
        meta.addProperty("contentType", p.contentType == null ? "application/octet-stream" : p.contentType);
        meta.addProperty("size", p.bytes.length);
        meta.addProperty("_userId", u.id);
        meta.addProperty("url", HOST + BASE + "file/" + id);
        s.uploads.put(id, meta);
        Log.line("upload " + id + " (" + name + ", " + p.bytes.length + " bytes) by user " + u.id);
        return meta;
    }

    private JsonObject upload(Req r) throws IOException {
        for (Part p : r.parts) {
            if ("file".equals(p.name) && p.fileName != null) {
                if (p.bytes.length == 0) return fail(1, "文件为空");
                JsonObject meta = storeUpload(p, r.user);
                JsonObject c = new JsonObject();
                c.add("url", meta.get("url"));
                return ok("上传成功", c);
            }
        }
        return fail(1, "请选择要上传的文件");
    }

    private void serveUpload(HttpExchange ex, String id) throws IOException {
        JsonObject meta;
        synchronized (s) {
            meta = s.uploads.get(id);
        }
        if (meta == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(new File(uploadDir(), id).toPath());
        send(ex, 200, meta.get("contentType").getAsString(), bytes);
        ex.close();
    }

    private JsonObject feedback(Req r) throws IOException {
        String kind = r.path.substring("feedback/".length());
        if (!kind.equals("function") && !kind.equals("content") && !kind.equals("bug")) return fail(1, "反馈类型不正确");
        String describe = r.form.get("describe");
        if (describe == null || describe.trim().isEmpty()) return fail(1, "请输入反馈内容");
        JsonObject fb = new JsonObject();
        fb.addProperty("id", s.nextId("FB"));
        fb.addProperty("type", kind);
        fb.addProperty("describe", describe);
        fb.addProperty("contactNumber", r.form.getOrDefault("contactNumber", ""));
        fb.addProperty("_userId", r.user.id);
        fb.addProperty("createdAt", State.now());
        JsonArray photos = new JsonArray();
        for (Part p : r.parts) {
            if (p.fileName != null && p.bytes.length > 0) photos.add(storeUpload(p, r.user).get("url"));
        }
        fb.add("photos", photos);
        s.feedback.add(fb);
        Log.line("feedback " + fb.get("id").getAsString() + " (" + kind + ") from user " + r.user.id);
        return ok("感谢您的反馈", null);
    }

    private JsonObject crashReport(Req r) {
        JsonObject rep = r.json.deepCopy();
        rep.addProperty("createdAt", State.now());
        if (r.user != null) rep.addProperty("_userId", r.user.id);
        s.crashReports.add(rep);
        Log.line("crash report received (" + s.crashReports.size() + " so far)");
        return ok(null);
    }

    // ---- home, search, plans -------------------------------------------------------------------

    private JsonObject stageBean(JsonObject st) {
        JsonObject o = new JsonObject();
        JsonObject first = d.course(st.getAsJsonArray("courses").get(0).getAsString());
        o.add("fCourseName", st.get("fCourseName"));
        o.add("fCoverPicUrl", st.get("fCoverPicUrl"));
        o.add("fStageName", st.get("fStageName"));
        o.add("fUuid", st.get("fUuid"));
        o.add("fEnrollType", st.get("fEnrollType"));
        o.add("living", st.get("living"));
        o.addProperty("courseNum", String.valueOf(st.getAsJsonArray("courses").size()));
        o.add("cards", st.get("cards"));
        o.add("fCoursePicUrl", first == null ? st.get("fCoverPicUrl") : first.get("fCoverPicUrl"));
        o.add("fDetailPicUrl", first == null ? st.get("fCoverPicUrl") : first.get("fDescPicUrl"));
        o.add("livingCourseNo", st.get("livingCourseNo"));
        o.add("livingClassNo", st.get("livingClassNo"));
        o.add("fBeginStartTime", st.get("fBeginStartTime"));
        return o;
    }

    private JsonArray stages() {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.list("stages")) a.add(stageBean(e.getAsJsonObject()));
        return a;
    }

    private JsonObject homeModular(Req r) {
        if (r.user != null && r.q("userArchivesId") != null && !r.q("userArchivesId").isEmpty()
                && !r.user.archives.containsKey(r.q("userArchivesId"))) {
            return fail(1, "档案不存在");
        }
        JsonObject c = new JsonObject();
        c.add("bannerModular", d.list("banners"));
        JsonArray hot = new JsonArray();
        for (JsonElement e : d.list("courses")) {
            JsonObject course = e.getAsJsonObject();
            JsonObject h = new JsonObject();
            for (String k : new String[]{"fCoverPicUrl", "fName", "fUuid", "isFree", "buyCount", "fBrief", "fSalePrice"}) {
                h.add(k, course.get(k));
            }
            h.addProperty("isBuy", !course.get("isFree").getAsBoolean() && s.owns(r.user, course));
            hot.add(h);
        }
        c.add("hotCourseModular", hot);
        c.add("smallModular", d.list("smallModular"));
        c.add("bigModular", d.list("bigModular"));
        c.add("stagesModular", stages());
        JsonObject share = d.obj("wxShare").deepCopy();
        LocalDate today = LocalDate.now();
        share.addProperty("year", today.getYear());
        share.addProperty("month", String.valueOf(today.getMonthValue()));
        share.addProperty("date", today.toString());
        c.add("wxShareModular", share);
        c.addProperty("hasMember", s.hasPaidOrder(r.user));
        c.add("appJumpMiniConfig", d.obj("miniConfig"));
        return ok(c);
    }

    private JsonObject hotSearch(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.list("hotSearch")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("delete", false);
            a.add(o);
        }
        return ok(a);
    }

    private JsonObject globalSearch(Req r) {
        String kw = r.q("keywords") == null ? "" : r.q("keywords").trim();
        if (kw.isEmpty()) return fail(1, "请输入搜索内容");
        JsonArray acu = new JsonArray();
        for (JsonElement e : d.list("acupoints")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("name").getAsString().contains(kw) || a.get("effect").getAsString().contains(kw)) {
                JsonObject o = new JsonObject();
                o.add("acupointsName", a.get("name"));
                o.add("locationUrl", a.get("url"));
                o.add("linkUrl", a.get("linkUrl"));
                acu.add(o);
            }
        }
        JsonArray dis = new JsonArray();
        for (JsonElement ce : d.list("diseaseClasses")) {
            for (JsonElement e : ce.getAsJsonObject().getAsJsonArray("diseasesList")) {
                if (e.getAsJsonObject().get("diseasesName").getAsString().contains(kw)) dis.add(e);
            }
        }
        JsonArray art = new JsonArray();
        for (JsonElement e : d.list("articles")) {
            if (e.getAsJsonObject().get("title").getAsString().contains(kw)) art.add(article(e.getAsJsonObject(), r.user));
        }
        JsonArray rec = new JsonArray();
        for (JsonElement e : d.list("recipes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("name").getAsString().contains(kw) || o.get("effect").getAsString().contains(kw)) rec.add(o);
        }
        JsonObject c = new JsonObject();
        c.add("searchAcupoints", group("穴位", "acupointsList", acu));
        c.add("searchDiseasesInfos", group("调养", "diseasesInfoList", dis));
        c.add("searchSysArticles", group("文章", "sysArticleList", art));
        c.add("searchSysRecipes", group("食谱", "sysRecipesList", rec));
        return ok(c);
    }

    private static JsonElement group(String title, String key, JsonArray items) {
        if (items.size() == 0) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.add(key, items);
        return o;
    }

    private JsonObject plans(Req r) {
        String archive = r.q("userArchivesId");
        JsonArray a = new JsonArray();
        for (JsonObject p : r.user.plans) {
            if (archive == null || archive.isEmpty() || archive.equals(p.get("userArchivesId").getAsString())) a.add(p);
        }
        return ok(a);
    }

    private JsonObject deletePlan(Req r) {
        String id = r.body("id");
        boolean removed = id != null && r.user.plans.removeIf(p -> id.equals(p.get("id").getAsString()));
        return removed ? ok("删除成功", null) : fail(1, "记录不存在");
    }

    // ---- content ---------------------------------------------------------------------------

    interface Filter {
        boolean test(JsonObject o);
    }

    private JsonArray acupoints(Filter f) {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.list("acupoints")) {
            JsonObject o = e.getAsJsonObject();
            if (!f.test(o)) continue;
            JsonObject b = new JsonObject();
            for (String k : new String[]{"id", "name", "url", "linkUrl"}) b.add(k, o.get(k));
            a.add(b);
        }
        return a;
    }

    private static JsonArray pick(JsonArray items, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            JsonObject b = new JsonObject();
            for (String k : keys) b.add(k, e.getAsJsonObject().get(k));
            a.add(b);
        }
        return a;
    }

    private JsonArray diseaseClasses() {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.list("diseaseClasses")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("isCheck", false);
            a.add(o);
        }
        return a;
    }

    private JsonObject article(JsonObject a, State.User u) {
        String id = a.get("id").getAsString();
        Set<String> likes = s.articleLikes.getOrDefault(id, Set.of());
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("title", a.get("title"));
        o.add("createdAt", a.get("createdAt"));
        o.add("icon", a.get("icon"));
        // an in-app router link: the app's router opens the article page on cepheus#/articleDetails
        o.addProperty("linkUrl", d.str("routerScheme") + "://articleDetails?params={\"id\":\"" + id + "\"}");
        o.addProperty("views", String.valueOf(a.get("views").getAsInt()));
        o.addProperty("likes", a.get("likes").getAsInt() + likes.size());
        o.addProperty("like", u != null && likes.contains(u.id) ? 1 : 0);
        return o;
    }

    private JsonObject video(JsonObject v, State.User u) {
        String id = v.get("id").getAsString();
        Set<String> likes = s.videoLikes.getOrDefault(id, Set.of());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "lecturerName", "headUrl", "doctorTitle", "title", "coverUrl", "playUrl", "fakeLikeNum"}) {
            o.add(k, v.get(k));
        }
        o.addProperty("likes", v.get("fakeLikeNum").getAsInt() + likes.size());
        o.addProperty("like", u != null && likes.contains(u.id) ? 1 : 0);
        o.addProperty("views", v.get("views").getAsInt() + s.videoViews.getOrDefault(id, 0));
        return o;
    }

    /** One page of items; content {list, morelinkUrl, nextPage} (nextPage 0 = last page). */
    private static JsonObject page(List<JsonObject> all, Req r, String listKey) {
        int pageNum = Math.max(1, r.num("pageNum", 1));
        int pageSize = Math.max(1, r.num("pageSize", 10));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonObject c = new JsonObject();
        c.add(listKey, State.array(all.subList(from, to)));
        c.addProperty("nextPage", to < all.size() ? pageNum + 1 : 0);
        c.addProperty("total", all.size());
        return c;
    }

    private JsonObject articleList(Req r) {
        String cls = classValue("articleClasses", r.q("className"));
        String recommend = r.q("recommend");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : d.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (cls != null && !cls.isEmpty() && !cls.equals(a.get("className").getAsString())) continue;
            if ("ON".equals(recommend) && !a.get("recommend").getAsBoolean()) continue;
            all.add(a);
        }
        if ("OFF".equals(recommend)) {
            all.sort((x, y) -> y.get("createdAt").getAsString().compareTo(x.get("createdAt").getAsString()));
        }
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject a : all) beans.add(article(a, r.user));
        JsonObject c = page(beans, r, "list");
        c.addProperty("morelinkUrl", d.str("cepheus") + "#/articleList");
        return ok(c);
    }

    /** The app names a class by its tab's meridianId; the items carry the class's dictValue. */
    private String classValue(String classes, String cls) {
        for (JsonElement e : d.list(classes)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("meridianId").getAsString().equals(cls)) return c.get("dictValue").getAsString();
        }
        return cls;
    }

    private JsonObject videoList(Req r) {
        String cls = classValue("videoClasses", r.q("className"));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonElement e : d.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (cls != null && !cls.isEmpty() && !cls.equals(v.get("className").getAsString())) continue;
            beans.add(video(v, r.user));
        }
        JsonObject c = page(beans, r, "list");
        c.addProperty("morelinkUrl", d.str("cepheus") + "#/circleVideo");
        return ok(c);
    }

    private JsonObject like(Req r, Map<String, Set<String>> store, JsonObject item) {
        if (item == null) return fail(1, "内容不存在");
        String id = item.get("id").getAsString();
        Set<String> set = store.computeIfAbsent(id, k -> new HashSet<>());
        if (r.num("type", 1) == 1) set.add(r.user.id); else set.remove(r.user.id);
        int base = item.has("likes") ? item.get("likes").getAsInt() : item.get("fakeLikeNum").getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("likes", base + set.size());
        c.addProperty("like", set.contains(r.user.id) ? 1 : 0);
        return ok(set.contains(r.user.id) ? "点赞成功" : "已取消点赞", c);
    }

    // ---- messages --------------------------------------------------------------------------

    private JsonObject firstMessages(Req r) {
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject n : r.user.notifications) newest.putIfAbsent(n.get("type").getAsString(), n);
        return ok(State.array(new ArrayList<>(newest.values())));
    }

    private JsonObject messages(Req r) {
        String phone = r.q("phoneNo");
        String type = r.q("type");
        JsonArray a = new JsonArray();
        if (phone != null && !phone.isEmpty() && !phone.equals(r.user.phone)) return ok(a);
        for (JsonObject n : r.user.notifications) {
            if (type == null || type.isEmpty() || type.equals(n.get("type").getAsString())) a.add(n);
        }
        return ok(a);
    }

    private JsonObject readMessage(Req r) {
        String uuid = r.body("uuid");
        for (JsonObject n : r.user.notifications) {
            if (n.get("uuid").getAsString().equals(uuid)) {
                n.addProperty("isRead", 0);
                return ok(null);
            }
        }
        return fail(1, "消息不存在");
    }

    private JsonObject clearRead(Req r) {
        String type = r.q("type");
        boolean all = type == null || type.isEmpty() || type.equals("0");
        int cleared = 0;
        for (JsonObject n : r.user.notifications) {
            if ((all || type.equals(n.get("type").getAsString())) && n.get("isRead").getAsInt() != 0) cleared++;
            if (all || type.equals(n.get("type").getAsString())) n.addProperty("isRead", 0);
        }
        return ok("已全部标为已读", cleared);
    }

    // ---- school ----------------------------------------------------------------------------

    private JsonObject courseBean(JsonObject c, State.User u) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("fUuid", c.get("fUuid"));
        o.add("fName", c.get("fName"));
        o.add("name", c.get("fName"));
        o.add("fBrief", c.get("fBrief"));
        o.add("fCoverPicUrl", c.get("fCoverPicUrl"));
        o.add("anchor", c.get("anchor"));
        o.add("courseNo", c.get("id"));
        o.addProperty("state", s.owns(u, c) ? 1 : 0);
        o.addProperty("applicant", c.get("templateId").getAsInt() > 0);
        JsonObject st = stageOf(c);
        if (st != null) {
            JsonObject camp = new JsonObject();
            camp.add("fBeginStartTime", st.get("fBeginStartTime"));
            o.add("camp", camp);
            o.add("startTime", st.get("fBeginStartTime"));
        }
        return o;
    }

    private JsonObject stageOf(JsonObject course) {
        for (JsonElement e : d.list("stages")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("courses")) {
                if (id.getAsString().equals(course.get("fUuid").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject schoolData(Req r) {
        JsonObject c = new JsonObject();
        JsonArray bought = new JsonArray();
        JsonArray gaojie = new JsonArray();
        JsonArray jinjie = new JsonArray();
        for (JsonElement e : d.list("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (!course.get("isFree").getAsBoolean() && s.owns(r.user, course)) {
                JsonObject b = new JsonObject();
                b.add("course", courseBean(course, r.user));
                b.add("learnState", learnState(course));
                bought.add(b);
            }
            ("gaojie".equals(course.get("level").getAsString()) ? gaojie : jinjie).add(courseBean(course, r.user));
        }
        JsonObject log = new JsonObject();
        log.addProperty("totalDays", String.valueOf(r.user.studyDays.size()));
        log.addProperty("todayStudy", String.valueOf(r.user.studyToday.getOrDefault(State.today(), 0)));
        log.addProperty("finishCourse", String.valueOf(bought.size()));
        c.add("studyLog", log);
        c.add("buyedCourseList", bought);
        c.add("gaojieList", gaojie);
        c.add("jinjieList", jinjie);
        c.add("stages", stages());
        c.addProperty("hasMember", s.hasPaidOrder(r.user));
        c.add("appJumpMiniConfig", d.obj("miniConfig"));
        c.addProperty("appJumpMiniUrl", d.obj("miniConfig").get("path").getAsString());
        return ok(c);
    }

    private JsonObject learnState(JsonObject course) {
        JsonObject adviser = new JsonObject();
        adviser.add("fQrCodeUrl", course.get("qrCodeUrl"));
        JsonObject ls = new JsonObject();
        ls.add("adviser", adviser);
        return ls;
    }

    private JsonObject stageDetail(Req r) {
        JsonObject st = d.stage(r.q("fUuid"));
        if (st == null) return fail(1, "课程不存在");
        JsonObject c = new JsonObject();
        JsonObject cls = new JsonObject();
        cls.add("fName", st.get("className"));
        cls.add("fUuid", st.get("classUuid"));
        c.add("classResp", cls);
        JsonObject cs = new JsonObject();
        cs.add("courseName", st.get("fCourseName"));
        cs.add("qrCodeUrl", st.get("qrCodeUrl"));
        cs.add("stage", stageBean(st));
        c.add("courseStage", cs);
        JsonArray courses = new JsonArray();
        for (JsonElement id : st.getAsJsonArray("courses")) {
            JsonObject course = d.course(id.getAsString());
            if (course == null) continue;
            JsonObject lesson = courseBean(course, r.user);
            lesson.add("playbackUrl", course.get("playbackUrl"));
            lesson.addProperty("state", lessonState(st, course));
            courses.add(lesson);
        }
        c.add("courses", courses);
        c.add("appJumpMiniConfig", d.obj("miniConfig"));
        return ok(c);
    }

    /** A lesson of a stage: 3 once it has a replay, 1 while the stage lives on it, else -1 (not yet on air). */
    private static int lessonState(JsonObject stage, JsonObject course) {
        if (course.has("playbackUrl")) return 3;
        boolean live = stage.get("living").getAsBoolean() && course.get("id").getAsString().equals(stage.get("livingCourseNo").getAsString());
        return live ? 1 : -1;
    }

    /** A chapter of a course; its learn state DXX (to study) once the course is owned, else WJS (locked). */
    private JsonObject chapterBean(JsonObject ch, boolean sub, boolean owned) {
        JsonObject o = new JsonObject();
        o.add("fAudition", ch.get("fAudition"));
        o.add("fName", ch.get("fName"));
        o.add("fUuid", ch.get("fUuid"));
        o.add("durationMinute", ch.get("durationMinute"));
        o.addProperty("state", owned ? "DXX" : "WJS");
        if (sub) {
            o.add("fResourceDuration", ch.get("fResourceDuration"));
            o.addProperty("percent", 0f);
        } else {
            o.add("fresourceDuration", ch.get("fResourceDuration"));
            o.addProperty("percent", "0");
            JsonArray subs = new JsonArray();
            if (ch.has("subChapters")) {
                for (JsonElement e : ch.getAsJsonArray("subChapters")) subs.add(chapterBean(e.getAsJsonObject(), true, owned));
            }
            o.add("subChapters", subs);
        }
        return o;
    }

    private JsonObject courseDetail(Req r) {
        JsonObject course = d.course(r.q("fUuid"));
        if (course == null) return fail(1, "课程不存在");
        boolean owned = s.owns(r.user, course);
        JsonObject bc = new JsonObject();
        JsonArray chapters = new JsonArray();
        for (JsonElement e : course.getAsJsonArray("chapters")) chapters.add(chapterBean(e.getAsJsonObject(), false, owned));
        bc.add("chapters", chapters);
        bc.add("fDescPicUrl", course.get("fDescPicUrl"));
        bc.add("fCoverPicUrl", course.get("fCoverPicUrl"));
        bc.add("id", course.get("id"));
        bc.addProperty("applicant", course.get("templateId").getAsInt() > 0);
        JsonObject c = new JsonObject();
        c.add("course", bc);
        c.add("bdPrice", course.get("fSalePrice"));
        c.add("markPrice", course.get("fMarkPrice"));
        c.add("name", course.get("fName"));
        c.add("desc", course.get("fBrief"));
        c.addProperty("payState", owned ? "已购买" : "未购买");
        c.addProperty("payStateKey", owned ? "YZF" : "WZF");
        c.add("appJumpMiniConfig", d.obj("miniConfig"));
        c.add("qrCodeUrl", course.get("qrCodeUrl"));
        c.addProperty("busType", "course");
        c.add("busId", course.get("id"));
        c.addProperty("wxShareUrl", d.str("cepheus") + "#/courseShare?id=" + course.get("id").getAsString());
        JsonObject st = stageOf(course);
        if (st != null) {
            JsonObject camp = new JsonObject();
            camp.add("fBeginStartTime", st.get("fBeginStartTime"));
            c.add("camp", camp);
        }
        if (owned) c.add("learnState", learnState(course));
        return ok(c);
    }

    private JsonObject chapter(Req r) {
        JsonObject ch = d.chapter(r.q("fUuid"));
        if (ch == null) return fail(1, "章节不存在");
        JsonObject course = ch.getAsJsonObject("_course");
        if (!ch.get("fAudition").getAsBoolean() && !s.owns(r.user, course)) return fail(1, "购买课程后即可观看");
        String today = State.today();
        r.user.studyDays.add(today);
        r.user.studyToday.merge(today, 1, Integer::sum);
        JsonObject c = new JsonObject();
        JsonObject cfg = new JsonObject();
        cfg.addProperty("wsDomain", d.str("wsDomain"));
        c.add("appCfg", cfg);
        JsonObject vc = new JsonObject();
        vc.add("fAudition", ch.get("fAudition"));
        vc.add("fCoverUrl", course.get("fCoverPicUrl"));
        vc.add("fPatchUrl", course.get("fCoverPicUrl"));
        vc.addProperty("fResourceDuration", ch.get("fResourceDuration").getAsString());
        vc.add("id", ch.get("id"));
        vc.addProperty("fCourseId", course.get("id").getAsInt());
        c.add("chapter", vc);
        c.add("videoId", ch.get("videoId"));
        c.addProperty("playAuth", s.newToken());
        JsonObject member = new JsonObject();
        member.addProperty("unionId", r.user.unionId);
        c.add("member", member);
        return ok(c);
    }

    private JsonObject saveNote(Req r) {
        JsonObject course = d.course(r.body("courseId"));
        if (course == null) return fail(1, "课程不存在");
        String text = r.body("note") != null ? r.body("note") : r.body("content");
        if (text == null || text.trim().isEmpty()) return fail(1, "请输入笔记内容");
        JsonObject ch = d.chapter(r.body("chapterId"));
        JsonObject n = new JsonObject();
        n.addProperty("courseId", course.get("id").getAsString());
        n.addProperty("note", text);
        n.addProperty("seekTime", (long) r.num("seekTime", 0));
        if (ch != null && ch.has("_parent")) {
            n.add("chapterName", ch.getAsJsonObject("_parent").get("fName"));
            n.add("subChapterName", ch.get("fName"));
        } else {
            n.addProperty("chapterName", ch == null ? "" : ch.get("fName").getAsString());
            n.addProperty("subChapterName", "");
        }
        r.user.notes.add(0, n);
        return ok("笔记已保存", notesOf(r.user, course.get("id").getAsString()));
    }

    private JsonArray notesOf(State.User u, String courseId) {
        JsonArray a = new JsonArray();
        for (JsonObject n : u.notes) if (n.get("courseId").getAsString().equals(courseId)) a.add(n);
        return a;
    }

    private JsonObject notes(Req r) {
        JsonObject course = d.course(r.q("courseId"));
        if (course == null) {
            JsonObject ch = d.chapter(r.q("courseId"));
            course = ch == null ? null : ch.getAsJsonObject("_course");
        }
        if (course == null) return fail(1, "课程不存在");
        return ok(notesOf(r.user, course.get("id").getAsString()));
    }

    private JsonObject liveRoom(Req r) {
        JsonObject room = null;
        for (JsonElement e : d.list("liveRooms")) {
            JsonObject o = e.getAsJsonObject();
            if (matches(o, "sNo", r.q("sNo")) && matches(o, "sccNo", r.q("sccNo")) && matches(o, "scNo", r.q("scNo"))) {
                room = o;
                break;
            }
        }
        if (room == null) return fail(1, "直播间不存在");
        JsonObject c = new JsonObject();
        c.add("anchor", room.get("anchor"));
        JsonObject cfg = new JsonObject();
        cfg.addProperty("wsDomain", d.str("wsDomain"));
        c.add("appCfg", cfg);
        c.add("disableWords", room.get("disableWords"));
        JsonObject user = new JsonObject();
        user.addProperty("number", r.user.id);
        JsonObject main = s.mainArchive(r.user);
        user.addProperty("name", s.nickName(r.user));
        user.add("avatar", main.get("headUrl"));
        user.addProperty("type", 0);
        JsonObject bjy = new JsonObject();
        bjy.addProperty("roomId", room.get("roomId").getAsLong());
        bjy.addProperty("sign", s.newToken());
        bjy.add("userInfo", user);
        bjy.add("privateDomainPrefix", room.get("privateDomainPrefix"));
        JsonObject liveInfo = new JsonObject();
        liveInfo.addProperty("source", room.get("roomType").getAsString());
        liveInfo.addProperty("liveInfo", GSON.toJson(bjy));
        c.add("liveInfo", liveInfo);
        JsonObject member = new JsonObject();
        member.addProperty("unionId", r.user.unionId);
        member.addProperty("id", r.user.id);
        member.add("headUrl", main.get("headUrl"));
        member.add("nickName", user.get("name"));
        c.add("member", member);
        c.add("playResponse", room.get("playResponse"));
        JsonObject pkg = room.getAsJsonObject("package");
        if (pkg != null) {
            JsonObject pc = pkg.deepCopy();
            pc.remove("isRandom");
            pc.add("liveCourseId", room.get("sccNo"));
            pc.add("liveStageId", room.get("sNo"));
            pc.addProperty("pono", "PO" + room.get("roomId").getAsString());
            JsonObject push = new JsonObject();
            push.add("isRandom", pkg.get("isRandom"));
            push.addProperty("messageType", "C");
            push.add("packageCourse", pc);
            c.add("pushMessage", push);
        }
        JsonObject rm = new JsonObject();
        rm.add("id", room.get("roomId"));
        rm.add("name", room.get("roomName"));
        c.add("room", rm);
        c.add("roomType", room.get("roomType"));
        JsonObject st = new JsonObject();
        st.add("id", room.get("sNo"));
        st.add("name", room.get("stageName"));
        JsonObject stage = d.stage(room.get("sNo").getAsString());
        if (stage != null) {
            st.add("uuid", stage.get("fUuid"));
            st.add("desc", stage.get("fStageDesc"));
            st.add("beginStartTime", stage.get("fBeginStartTime"));
            st.add("beginEndTime", stage.get("fBeginEndTime"));
        }
        c.add("stage", st);
        JsonObject sc = new JsonObject();
        sc.add("id", room.get("sccNo"));
        sc.add("name", room.get("stageCourseName"));
        c.add("stageCourse", sc);
        c.addProperty("subscribeMaster", false);
        c.add("state", room.get("state"));
        c.add("livingUrl", room.get("livingUrl"));
        c.add("salesPolicy", room.get("salesPolicy"));
        StringBuilder owned = new StringBuilder();
        for (JsonElement e : d.list("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (!course.get("isFree").getAsBoolean() && s.owns(r.user, course)) {
                if (owned.length() > 0) owned.append(',');
                owned.append(course.get("id").getAsString());
            }
        }
        c.addProperty("buyedCourseId", owned.toString());
        return ok(c);
    }

    private static boolean matches(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || value.equals(o.get(key).getAsString());
    }

    private JsonObject template(JsonObject course) {
        int id = course.get("templateId").getAsInt();
        for (JsonElement e : d.list("applicantTemplates")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject applicant(Req r) {
        JsonObject course = d.course(r.q("courseId"));
        if (course == null) return fail(1, "课程不存在");
        JsonObject t = template(course);
        if (t == null) return fail(1, "该课程无需填写报名信息");
        JsonObject saved = r.user.applicant.get(course.get("id").getAsString());
        JsonObject c = new JsonObject();
        c.addProperty("courseId", course.get("id").getAsInt());
        c.add("id", t.get("id"));
        c.add("remark", t.get("remark"));
        JsonArray fields = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("templateJson")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String attr = f.get("attribute").getAsString();
            if (saved != null && saved.has(attr)) f.add("value", saved.get(attr));
            fields.add(f);
        }
        c.add("templateJson", fields);
        return ok(c);
    }

    private JsonObject saveApplicant(Req r) {
        JsonObject course = d.course(r.body("courseId"));
        if (course == null) return fail(1, "课程不存在");
        JsonObject t = template(course);
        if (t == null) return fail(1, "该课程无需填写报名信息");
        JsonObject values;
        try {
            JsonElement fd = r.json.get("fieldData");
            values = fd == null ? new JsonObject()
                    : fd.isJsonObject() ? fd.getAsJsonObject() : JsonParser.parseString(fd.getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(1, "报名信息格式不正确");
        }
        for (JsonElement e : t.getAsJsonArray("templateJson")) {
            JsonObject f = e.getAsJsonObject();
            String attr = f.get("attribute").getAsString();
            String v = values.has(attr) && !values.get(attr).isJsonNull() ? values.get(attr).getAsString() : "";
            if (f.get("required").getAsBoolean() && v.trim().isEmpty()) return fail(1, "请填写" + f.get("label").getAsString());
            JsonElement rule = f.get("rule");
            if (rule != null && rule.isJsonObject() && !v.isEmpty()) {
                JsonObject ru = rule.getAsJsonObject();
                if (v.length() < ru.get("minLength").getAsInt()) return fail(1, ru.get("minLengthToast").getAsString());
                if (v.length() > ru.get("maxLength").getAsInt()) return fail(1, ru.get("maxLengthToast").getAsString());
            }
        }
        r.user.applicant.put(course.get("id").getAsString(), values);
        return ok("报名信息已保存", null);
    }

    // ---- orders ----------------------------------------------------------------------------

    /** What busId names: a course (by id or fUuid) or the package of a live room. */
    private JsonObject product(String busId) {
        JsonObject course = d.course(busId);
        if (course != null) return course;
        for (JsonElement e : d.list("liveRooms")) {
            JsonObject pkg = e.getAsJsonObject().getAsJsonObject("package");
            if (pkg != null && pkg.get("id").getAsString().equals(busId)) return d.course(pkg.get("id").getAsString());
        }
        return null;
    }

    private JsonObject randomPrice(Req r) {
        JsonObject course = product(r.body("busId"));
        if (course == null) return fail(1, "商品不存在");
        double list;
        try {
            list = Double.parseDouble(r.body("orderSalePrice"));
        } catch (RuntimeException e) {
            list = course.get("fSalePrice").getAsDouble() * 100;
        }
        // Amounts in hundredths: the answer is the discount off the sale price; the price the
        // user then pays (in yuan, as orders hold it) is remembered for the order.
        String key = course.get("id").getAsString();
        Double price = r.user.randomPrices.get(key);
        if (price == null) {
            price = Math.round(list * (80 + s.randomInt(20)) / 100) / 100.0;
            r.user.randomPrices.put(key, price);
        }
        JsonObject c = new JsonObject();
        c.addProperty("data", (float) Math.max(0, Math.round(list - price * 100)));
        return ok(c);
    }

    private JsonObject createOrder(Req r) {
        JsonObject course = product(r.body("busId"));
        if (course == null) return fail(1, "商品不存在");
        if (course.get("isFree").getAsBoolean()) return fail(1, "免费课程无需购买");
        if (s.owns(r.user, course)) return fail(1, "您已购买该课程");
        String payType = r.body("payType") == null ? "QK" : r.body("payType");
        String courseId = course.get("id").getAsString();
        double amount = r.user.randomPrices.containsKey(courseId) ? r.user.randomPrices.get(courseId)
                : course.get("fSalePrice").getAsDouble();
        if ("DJ".equals(payType)) {
            for (JsonElement e : d.list("liveRooms")) {
                JsonObject pkg = e.getAsJsonObject().getAsJsonObject("package");
                if (pkg != null && pkg.get("id").getAsString().equals(courseId)) amount = pkg.get("deposit").getAsDouble() / 100;
            }
        }
        String uuid = "O" + System.currentTimeMillis() + s.nextId("");
        JsonObject o = new JsonObject();
        o.addProperty("_userId", r.user.id);
        o.addProperty("fUuid", uuid);
        o.add("fBusTitle", course.get("fName"));
        o.addProperty("fState", "DZF");
        o.add("fSalePrice", course.get("fSalePrice"));
        o.add("fMarkPrice", course.get("fMarkPrice"));
        o.addProperty("fAmount", String.format(Locale.ROOT, "%.2f", amount));
        long now = System.currentTimeMillis();
        o.addProperty("fPayTime", now);
        o.addProperty("fTime", now);
        o.add("fCoverPicUrl", course.get("fCoverPicUrl"));
        o.add("fBrief", course.get("fBrief"));
        o.addProperty("fPaySource", payType);
        o.addProperty("fBusCoverId", course.get("id").getAsInt());
        o.addProperty("fCourseId", courseId);
        o.addProperty("busType", r.body("busType") == null ? "course" : r.body("busType"));
        o.addProperty("applicant", course.get("templateId").getAsInt() > 0);
        s.orders.put(uuid, o);
        s.notify(r.user, "2", "订单待支付", "您的订单「" + course.get("fName").getAsString() + "」已创建，待支付。",
                d.str("cepheus") + "#/orderDetail?fUuid=" + uuid);
        Log.line("order " + uuid + " created (unpaid) by user " + r.user.id);
        JsonObject ref = new JsonObject();
        ref.addProperty("fuuid", uuid);
        JsonObject pay = new JsonObject();
        // WeChat H5 hands back the cashier's payUrl; every other pay type the cashier's form, which the app opens alike.
        String cashier = HOST + BASE + "pay/page?fUuid=" + uuid;
        boolean wx = "WX_H5".equals(r.body("payType"));
        pay.addProperty("payUrl", wx ? cashier : null);
        pay.addProperty("form", wx ? null : cashier);
        pay.addProperty("scrmDomainUrl", HOST + "/");
        JsonObject req = new JsonObject();
        req.add("order", ref);
        pay.add("payReqResp", req);
        pay.addProperty("code", 0);
        pay.addProperty("message", "下单成功");
        JsonObject ctx = new JsonObject();
        JsonObject bought = new JsonObject();
        bought.add("fuuid", course.get("fUuid"));
        ctx.add("course", bought);
        pay.add("ctx", ctx);
        return ok("下单成功", pay);
    }

    private static JsonObject publicOrder(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("_userId");
        return c;
    }

    private JsonObject orderList(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : s.orders.values()) {
            if (r.user.id.equals(o.get("_userId").getAsString())) mine.add(0, publicOrder(o));
        }
        return ok(State.array(mine));
    }

    private JsonObject orderDetail(Req r) {
        JsonObject o = s.orders.get(r.q("fUuid"));
        if (o == null || !r.user.id.equals(o.get("_userId").getAsString())) return fail(1, "订单不存在");
        JsonObject c = publicOrder(o);
        JsonObject course = d.course(o.get("fCourseId").getAsString());
        JsonArray list = new JsonArray();
        if (course != null) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"fName", "fSalePrice", "fBrief", "fCoverPicUrl"}) item.add(k, course.get(k));
            list.add(item);
        }
        c.add("courseList", list);
        return ok(c);
    }

    /**
     * The cashier page only shows the order's title, number, amount and state; it takes no
     * payment, so nothing here moves an order from DZF to YZF, unlike a real payment cashier,
     * which would complete the payment.
     */
    private String payPage(String uuid) {
        JsonObject o;
        synchronized (s) {
            o = uuid == null ? null : s.orders.get(uuid);
        }
        if (o == null) return "<html><body><p>订单不存在</p></body></html>";
        String state = "YZF".equals(o.get("fState").getAsString()) ? "已支付" : "待支付";
        return "<html><head><meta charset=\"utf-8\"><title>订单支付</title></head><body>"
                + "<h3>" + escape(o.get("fBusTitle").getAsString()) + "</h3>"
                + "<p>订单编号：" + escape(uuid) + "</p><p>应付金额：￥" + escape(o.get("fAmount").getAsString()) + "</p>"
                + "<p>状态：" + state + "</p><p>本环境未接入支付渠道，订单保持待支付。</p></body></html>";
    }

    private static String escape(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- consult ---------------------------------------------------------------------------

    private JsonObject consultRoom(String id) {
        return d.find("consultRooms", "id", id);
    }

    private JsonObject consultList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : d.list("consultRooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", room.get("id"));
            o.add("title", room.get("title"));
            o.add("coverUrl", room.get("coverUrl"));
            o.add("consultedNum", room.get("consultedNum"));
            o.addProperty("remainLimitNum", remain(room));
            o.addProperty("liveInfoVO", "");
            o.addProperty("planStartTime", time(s.roomStart(room)));
            o.add("relayDays", room.get("relayDays"));
            o.addProperty("showStatus", s.roomStatus(room, r.user));
            o.addProperty("wsassessToken", "");
            o.add("playbackUrl", room.get("playbackUrl"));
            rows.add(o);
        }
        JsonObject c = page(rows, r, "rows");
        return ok(c);
    }

    private int remain(JsonObject room) {
        return Math.max(0, room.get("limitNum").getAsInt() - s.appointmentCount(room.get("id").getAsString()));
    }

    private static String time(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault()).format(State.TIME);
    }

    private JsonObject consultDetail(Req r) {
        JsonObject room = consultRoom(r.q("liveRoomId"));
        if (room == null) return fail(1, "咨询间不存在");
        JsonObject c = new JsonObject();
        for (String k : new String[]{"title", "coverUrl", "dockerName", "doctorDesc", "doctorTitle", "doctorHeadUrl"}) {
            c.add(k, room.get(k));
        }
        c.addProperty("countdownTime", s.roomStart(room) - System.currentTimeMillis());
        c.addProperty("remainLimitNum", remain(room));
        c.addProperty("planStartTime", time(s.roomStart(room)));
        c.addProperty("showStatus", s.roomStatus(room, r.user));
        return ok(c);
    }

    private JsonObject appoint(Req r) {
        JsonObject room = consultRoom(r.body("liveRoomId"));
        if (room == null) return fail(1, "咨询间不存在");
        String id = room.get("id").getAsString();
        int flag = r.num("appointFlag", 0);
        String desc = r.body("conditionDesc");
        String img = r.body("imgUrl");
        if (flag == 1 && (desc == null || desc.trim().isEmpty())) return fail(1, "请输入病情描述");
        if (flag == 1 && (img == null || img.trim().isEmpty())) return fail(1, "您还未上传图片哦");
        String status = s.roomStatus(room, r.user);
        // The seats are the consults with a question (flag 1); a booking without one (flag 0, the detail's
        // direct booking once no seat is left) takes none.
        boolean seatNeeded = flag == 1 && !r.user.questions.containsKey(id);
        if (status.equals("5")) {
            if (flag == 1) {
                if (seatNeeded && remain(room) == 0) return fail(2032, "预约名额已满");
                r.user.questions.put(id, question(desc, img));
                return ok("问诊信息已提交", null);
            }
            return fail(2032, "您已预约该场咨询");
        }
        if (!status.equals("4")) return fail(2032, "当前场次不可预约");
        if (seatNeeded && remain(room) == 0) return fail(2032, "预约名额已满");
        JsonObject a = new JsonObject();
        a.addProperty("appointTime", State.now());
        r.user.appointments.put(id, a);
        if (flag == 1) r.user.questions.put(id, question(desc, img));
        s.notify(r.user, "3", "预约成功", "您已预约「" + room.get("title").getAsString() + "」，开始时间 " + time(s.roomStart(room)),
                d.str("cepheus") + "#/consult?liveRoomId=" + id);
        return ok("预约成功", null);
    }

    private static JsonObject question(String desc, String img) {
        JsonObject q = new JsonObject();
        q.addProperty("conditionDesc", desc);
        q.addProperty("imgUrl", img);
        q.addProperty("createdAt", State.now());
        return q;
    }

    private JsonObject applyConnect(Req r) {
        JsonObject room = consultRoom(r.q("liveRoomId"));
        if (room == null) return fail(1, "咨询间不存在");
        if (!"1".equals(s.roomStatus(room, r.user))) return fail(1, "咨询尚未开始");
        if (!r.user.questions.containsKey(room.get("id").getAsString())) return fail(2033, "请先填写病情描述");
        return ok("申请成功", null);
    }

    private JsonObject applyQuestion(Req r) {
        JsonObject room = consultRoom(r.body("liveRoomId"));
        if (room == null) return fail(1, "咨询间不存在");
        String desc = r.body("conditionDesc");
        if (desc == null || desc.trim().isEmpty()) return fail(1, "请输入病情描述");
        if (!"1".equals(s.roomStatus(room, r.user))) return fail(1, "咨询尚未开始");
        r.user.questions.put(room.get("id").getAsString(), question(desc, r.body("imgUrl")));
        return ok("提交成功", null);
    }

    private JsonObject consultAccess(Req r) {
        JsonObject room = consultRoom(r.q("liveRoomId"));
        if (room == null) return fail(1, "咨询间不存在");
        String status = s.roomStatus(room, r.user);
        if (!"1".equals(status)) return fail(1, "咨询尚未开始");
        JsonObject main = s.mainArchive(r.user);
        JsonObject c = new JsonObject();
        c.addProperty("access_token", s.newToken());
        c.addProperty("roomId", Long.parseLong(room.get("id").getAsString()));
        c.addProperty("sign", s.newToken());
        c.addProperty("privateDomainPrefix", "");
        JsonObject ci = new JsonObject();
        ci.addProperty("id", Long.parseLong(room.get("id").getAsString()));
        ci.add("name", room.get("title"));
        ci.addProperty("startTime", s.roomStart(room) / 1000);
        ci.addProperty("endTime", s.roomEnd(room) / 1000);
        c.add("classInfo", ci);
        JsonObject ui = new JsonObject();
        ui.add("avatar", main.get("headUrl"));
        ui.addProperty("name", main.has("userName") ? main.get("userName").getAsString() : r.user.phone);
        ui.addProperty("number", r.user.id);
        c.add("userInfo", ui);
        JsonObject ai = new JsonObject();
        ai.add("name", room.get("dockerName"));
        ai.add("headUrl", room.get("doctorHeadUrl"));
        ai.add("title", room.get("doctorTitle"));
        c.add("anchorInfo", ai);
        c.addProperty("status", status);
        c.addProperty("length", (s.roomEnd(room) - System.currentTimeMillis()) / 1000);
        return ok(c);
    }

    // ---- photo checks (xunai-check): acupoint photo recognition, tongue, hand and face ------------

    private void registerChecks() {
        route("xunai-check/talratoList", false, r -> ok(pick(d.list("talratoParts"), "bodyId", "bodyName")));
        route("xunai-check/talrato", false, this::talratoCheck);
        route("xunai-check/selectTalratoOne", false, this::talratoResult);
        route("xunai-check/tongue", false, r -> photoCheck(r, "tongue", "tongueFrontImgPath", "tongueBottomImgPath"));
        route("xunai-check/hand", false, r -> photoCheck(r, "hand", "leftHandImgPath", "rightHandImgPath"));
        route("xunai-check/face", false, this::faceCheck);
        route("xunai-check/faceAnswer", false, this::faceAnswer);
    }

    /** Whether url names a picture this user uploaded (file/uploadQingStor) that reads as an image. */
    private boolean isPhoto(Req r, String url) throws IOException {
        String prefix = HOST + BASE + "file/";
        if (url == null || !url.startsWith(prefix)) return false;
        String id = url.substring(prefix.length());
        JsonObject meta = s.uploads.get(id);
        if (meta == null || !meta.get("_userId").getAsString().equals(r.user.id)) return false;
        return javax.imageio.ImageIO.read(new File(uploadDir(), id)) != null;
    }

    /** Stores a check under a new notifyCode; its content is the request with the owner. */
    private JsonObject newCheck(Req r, String kind) {
        JsonObject check = r.json.deepCopy();
        check.addProperty("notifyCode", s.nextId("N"));
        check.addProperty("kind", kind);
        check.addProperty("_userId", r.user.id);
        check.addProperty("createdAt", State.now());
        s.checks.put(check.get("notifyCode").getAsString(), check);
        return check;
    }

    /** This user's check of the given kind by its notifyCode, or null. */
    private JsonObject check(Req r, String code, String kind) {
        JsonObject check = code == null ? null : s.checks.get(code);
        if (check == null || !check.get("_userId").getAsString().equals(r.user.id)) return null;
        return kind.equals(check.get("kind").getAsString()) ? check : null;
    }

    private static JsonObject notifyCode(JsonObject check) {
        JsonObject c = new JsonObject();
        c.add("notifyCode", check.get("notifyCode"));
        return c;
    }

    private JsonObject talratoCheck(Req r) throws IOException {
        if (d.find("talratoParts", "bodyId", r.q("bodyId")) == null) return fail(1, "暂不支持该部位的识别");
        if (!isPhoto(r, r.q("path"))) return fail(1, "照片不符合规范，请重新拍摄照片");
        return ok("识别成功", notifyCode(newCheck(r, "talrato")));
    }

    /** The picture of an acupoint check (its original size in "pixel=") with the part's acupoints. */
    private JsonObject talratoResult(Req r) {
        JsonObject check = check(r, r.q("callBackId"), "talrato");
        if (check == null) return fail(1, "识别结果不存在");
        JsonObject part = d.find("talratoParts", "bodyId", check.get("bodyId").getAsString());
        JsonArray names = new JsonArray();
        for (JsonElement e : part.getAsJsonArray("talratoList")) {
            JsonElement name = e.getAsJsonObject().get("bodyPartName");
            if (!names.contains(name)) names.add(name);
        }
        JsonObject c = new JsonObject();
        c.add("notifyCode", check.get("notifyCode"));
        c.add("bodyPartName", names);
        c.addProperty("picUrl", check.get("path").getAsString() + "?pixel=" + part.get("pixel").getAsString());
        c.add("talratoList", part.getAsJsonArray("talratoList").deepCopy());
        return ok(c);
    }

    /** Tongue or hand: both photos are needed; the report page reads the check by its notifyCode. */
    private JsonObject photoCheck(Req r, String kind, String first, String second) throws IOException {
        if (!isPhoto(r, r.q(first)) || !isPhoto(r, r.q(second))) return fail(1, "照片不符合规范，请重新拍摄照片");
        String archivesId = r.q("archivesId");
        if (archivesId != null && !r.user.archives.containsKey(archivesId)) return fail(1, "档案不存在");
        return ok("识别成功", notifyCode(newCheck(r, kind)));
    }

    /** Face: the front photo is needed, the side ones are checked when sent; the survey's subjects follow. */
    private JsonObject faceCheck(Req r) throws IOException {
        for (String k : new String[]{"faceImgPath", "faceLeftImgPath", "faceRightImgPath"}) {
            if ((k.equals("faceImgPath") || r.q(k) != null) && !isPhoto(r, r.q(k))) return fail(1, "照片不符合规范，请重新拍摄照片");
        }
        String archivesId = r.q("archivesId");
        if (archivesId != null && !r.user.archives.containsKey(archivesId)) return fail(1, "档案不存在");
        JsonObject check = newCheck(r, "face");
        JsonObject c = new JsonObject();
        c.add("faceId", check.get("notifyCode"));
        c.add("subject", d.list("faceSubjects"));
        return ok(c);
    }

    /**
     * Answers {answerList: {faceId, answer: [{subjectId, answerCode}]}}: each answer (a choice's code, an age 1-120)
     * is kept with the check; while subjects stay unanswered the reply lists them (subject), then the result (faceFinal).
     */
    private JsonObject faceAnswer(Req r) {
        JsonObject list = r.json.has("answerList") && r.json.get("answerList").isJsonObject() ? r.json.getAsJsonObject("answerList") : new JsonObject();
        JsonObject check = check(r, list.has("faceId") ? list.get("faceId").getAsString() : null, "face");
        if (check == null) return fail(1, "面诊记录不存在");
        JsonObject answers = check.has("answers") ? check.getAsJsonObject("answers").deepCopy() : new JsonObject();
        for (JsonElement e : list.has("answer") ? list.getAsJsonArray("answer") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject subject = d.find("faceSubjects", "subjectId", a.get("subjectId").getAsString());
            if (subject == null) return fail(1, "问题不存在");
            String answer = a.get("answerCode").getAsString();
            if (answer.isEmpty()) return fail(1, "请回答：" + subject.get("subjectTitle").getAsString());
            JsonArray choices = subject.getAsJsonArray("answer");
            boolean valid = choices.size() == 0 && answer.matches("\\d{1,3}") && Integer.parseInt(answer) >= 1 && Integer.parseInt(answer) <= 120;
            for (JsonElement choice : choices) valid |= choice.getAsJsonObject().get("answerCode").getAsString().equals(answer);
            if (!valid) return fail(1, subject.get("subjectType").getAsInt() == 2 ? "请输入正确的年龄" : "请选择" + subject.get("subjectTitle").getAsString().substring(2));
            answers.addProperty(subject.get("subjectId").getAsString(), answer);
        }
        check.add("answers", answers);
        JsonArray open = new JsonArray();
        for (JsonElement e : d.list("faceSubjects")) {
            if (!answers.has(e.getAsJsonObject().get("subjectId").getAsString())) open.add(e);
        }
        JsonObject c = new JsonObject();
        c.add("faceId", check.get("notifyCode"));
        if (open.size() > 0) {
            c.add("subject", open);
            return ok(c);
        }
        JsonObject result = d.obj("faceFinal").deepCopy();
        result.add("faceImgPath", check.get("faceImgPath"));
        c.add("faceFinal", result);
        return ok(c);
    }

    // ---- other endpoints the app's repositories call ----------------------------------------

    private void registerRepositoryEndpoints() {
        route("location/queryByPid", true, r -> {
            JsonArray a = new JsonArray();
            String pid = r.q("pid") == null || r.q("pid").isEmpty() ? "0" : r.q("pid");
            for (JsonElement e : d.list("regions")) if (matches(e.getAsJsonObject(), "pid", pid)) a.add(e);
            return ok(a);
        });
        route("user/bindPhoneNumber", false, this::bindPhoneNumber);
        route("first/innate/analysis/outline", false, this::innateAnalysis);
        route("first/body/healthAnalysis", false, this::bodyAnalysis);
        route("first/psychology/healthAnalysis", false, this::psychologyAnalysis);
        route("first/today/yiJi", false, r -> {
            if (archiveOf(r) == null) return fail(1, "档案不存在");
            JsonArray days = d.list("yiJi");
            return ok(days.get((int) (LocalDate.now().toEpochDay() % days.size())));
        });
        route("goods/homeGoods", true, r -> {
            JsonObject c = new JsonObject();
            c.add("goodsList", d.list("goods"));
            c.addProperty("youZanHomepageLinkUrl", d.str("youZanHomepageLinkUrl"));
            return ok(c);
        });
        route("diseases/home/select", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : d.list("diseaseClasses")) all.addAll(e.getAsJsonObject().getAsJsonArray("diseasesList"));
            JsonObject c = new JsonObject();
            c.add("diseasesList", all);
            c.addProperty("title", "疾病调养");
            c.addProperty("isCheck", false);
            return ok(c);
        });
        route("home/layout/configs", true, r -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : d.list("banners")) {
                JsonObject b = new JsonObject();
                b.add("picLink", e.getAsJsonObject().get("bannerUrl"));
                b.add("jumpLink", e.getAsJsonObject().get("linkUrl"));
                banners.add(b);
            }
            JsonArray checks = new JsonArray();
            for (JsonElement e : d.list("smallModular")) {
                JsonObject c = new JsonObject();
                c.add("iconLink", e.getAsJsonObject().get("icon"));
                c.add("jumpLink", e.getAsJsonObject().get("linkUrl"));
                c.add("name", e.getAsJsonObject().get("title"));
                checks.add(c);
            }
            JsonObject c = new JsonObject();
            c.add("bannerList", banners);
            c.add("checkList", checks);
            return ok(c);
        });
    }

    /** Binds a phone to the signed-in account with the SMS code sent to it (user/sendVerifyCode). */
    private JsonObject bindPhoneNumber(Req r) {
        String phone = r.body("newPhone") != null ? r.body("newPhone") : r.body("phone");
        if (!validPhone(phone)) return fail(1, "手机号格式不正确");
        if (phone.equals(r.user.phone)) return fail(1, "该手机号已绑定");
        if (s.userByPhone(phone) != null) return fail(1, "该手机号已被注册");
        if (!s.useCode(phone, r.body("verifyCode"))) return fail(1, "验证码错误或已过期");
        rebindPhone(r.user, phone);
        return ok("手机号绑定成功", null);
    }

    /** The user's archive named by userArchivesId (the main one when none is given), or null. */
    private JsonObject archiveOf(Req r) {
        String id = r.q("userArchivesId");
        return id == null || id.isEmpty() ? s.mainArchive(r.user) : r.user.archives.get(id);
    }

    private static LocalDate birthOf(JsonObject archive) {
        try {
            return LocalDate.parse(archive.get("birthDate").getAsString().substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The archive's birth date, gender, weekday of birth and the words data.json gives that weekday. */
    private JsonObject innateAnalysis(Req r) {
        JsonObject a = archiveOf(r);
        if (a == null) return fail(1, "档案不存在");
        LocalDate birth = birthOf(a);
        if (birth == null) return fail(1, "请先完善出生日期");
        int day = birth.getDayOfWeek().getValue();
        JsonObject c = new JsonObject();
        c.addProperty("birthDate", birth.toString());
        c.add("gender", a.get("gender"));
        c.add("personalityVocabulary", d.list("personalityWords").get(day - 1));
        c.addProperty("weekPart", "星期" + "一二三四五六日".charAt(day - 1));
        return ok(c);
    }

    /** Scores each dimension of data.json: its base, plus 20 once the archive's photo check of its kind is done. */
    private JsonObject bodyAnalysis(Req r) {
        JsonObject a = archiveOf(r);
        if (a == null) return fail(1, "档案不存在");
        String archiveId = a.get("userArchivesId").getAsString();
        Set<String> done = new HashSet<>();
        for (JsonObject check : s.checks.values()) {
            if (!check.get("_userId").getAsString().equals(r.user.id)) continue;
            if (check.has("userArchivesId") && !check.get("userArchivesId").getAsString().equals(archiveId)) continue;
            done.add(check.get("kind").getAsString());
        }
        JsonArray dims = new JsonArray();
        int sum = 0;
        for (JsonElement e : d.list("bodyDimensions")) {
            JsonObject dim = e.getAsJsonObject();
            int score = Math.min(100, dim.get("base").getAsInt() + (done.contains(dim.get("kind").getAsString()) ? 20 : 0));
            sum += score;
            JsonObject h = new JsonObject();
            h.add("color", dim.get("color"));
            h.add("xv", dim.get("xv"));
            h.addProperty("yv", score);
            dims.add(h);
        }
        int health = dims.size() == 0 ? 0 : sum / dims.size();
        String level = "";
        for (JsonElement e : d.list("bodyLevels")) {
            if (health >= e.getAsJsonObject().get("score").getAsInt()) {
                level = e.getAsJsonObject().get("level").getAsString();
                break;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("analysisReport", "健康等级：" + level + "（已完成" + done.size() + "项检测）");
        c.addProperty("defeatNumDesc", "击败了" + Math.max(0, health - 10) + "%的用户");
        c.add("healthAnalysisList", dims);
        c.addProperty("healthScore", health);
        c.addProperty("isFace", done.contains("face") ? 1 : 0);
        c.addProperty("isHand", done.contains("hand") ? 1 : 0);
        c.addProperty("isTongue", done.contains("tongue") ? 1 : 0);
        c.add("levelList", d.list("bodyLevels"));
        c.addProperty("totalScore", 100);
        return ok(c);
    }

    /** Scores data.json's psychology types from the archive's birth date (and today's date for today's list). */
    private JsonObject psychologyAnalysis(Req r) {
        JsonObject a = archiveOf(r);
        if (a == null) return fail(1, "档案不存在");
        LocalDate birth = birthOf(a);
        if (birth == null) return fail(1, "请先完善出生日期");
        String today = State.today();
        JsonObject c = new JsonObject();
        c.addProperty("luckyNum", (int) ((birth.toEpochDay() + LocalDate.now().toEpochDay()) % 9 + 1));
        c.add("psyAnalysisList", psyScores(birth.toString()));
        c.add("todayPsyAnalysisList", psyScores(birth + today));
        return ok(c);
    }

    private JsonArray psyScores(String seed) {
        JsonArray list = new JsonArray();
        for (JsonElement e : d.list("psyTypes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("score", 60 + Math.floorMod((seed + p.get("typeName").getAsString()).hashCode(), 41));
            p.addProperty("totalScore", 100);
            list.add(p);
        }
        return list;
    }
}
