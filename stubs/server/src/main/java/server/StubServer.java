// Stand-in for the app's REST server (the real one can't be had). Serves the endpoints that
// com.melbelix.baselib.network.Interfaces declares, in the BaseResponse envelope, from seed.json plus
// what clients write (kept in memory). Sign-in (SMS code, WeChat) and payment (WeChat Pay, Alipay)
// are plain stand-ins: codes are printed on the console, payments create the order and stay unpaid.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String started = LocalDateTime.now().format(TIME);
    private long seq = 100000;

    private final JsonObject seed;
    private final Map<String, JsonObject> camps = new LinkedHashMap<>(), periods = new LinkedHashMap<>(),
            chapters = new LinkedHashMap<>(), audios = new LinkedHashMap<>(), members = new LinkedHashMap<>(),
            orders = new LinkedHashMap<>(), certificates = new LinkedHashMap<>(), files = new HashMap<>();
    private final Map<String, byte[]> bytes = new HashMap<>(), media = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, JsonObject> answers = new LinkedHashMap<>(); // memberId/operationId -> answer
    private final List<JsonObject> feedback = new ArrayList<>(), changes = new ArrayList<>();
    private final List<String> verified = new ArrayList<>();

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code issued for phone, or null. */
    public synchronized String smsCode(String phone) { return codes.get(phone); }

    private StubServer(int port) throws IOException {
        try (InputStreamReader r = new InputStreamReader(StubServer.class.getResourceAsStream("/server/seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        load();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- seed

    private void load() throws IOException {
        LocalDate today = LocalDate.now();
        for (JsonElement ce : seed.getAsJsonArray("camps")) {
            JsonObject camp = ce.getAsJsonObject();
            camps.put(s(camp, "id"), camp);
            for (JsonElement pe : camp.getAsJsonArray("periods")) {
                JsonObject p = pe.getAsJsonObject();
                LocalDate start = today.plusDays(p.get("startDay").getAsInt());
                put(p, "trainingCampId", s(camp, "id"), "courseStartTime", start.toString(),
                        "courseEndTime", start.plusDays(p.get("days").getAsInt() - 1).toString());
                periods.put(s(p, "id"), p);
            }
            int sort = 0;
            for (JsonElement ke : camp.getAsJsonArray("catalogs")) {
                JsonObject catalog = ke.getAsJsonObject();
                for (JsonElement he : catalog.getAsJsonArray("chapters")) {
                    JsonObject ch = he.getAsJsonObject();
                    put(ch, "trainingCampId", s(camp, "id"), "catalogId", s(catalog, "id"), "catalogName", s(catalog, "catalogName"),
                            "isAudition", catalog.get("isAudition").getAsInt(), "sort", sort++);
                    chapters.put(s(ch, "id"), ch);
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("audios")) {
            JsonObject a = e.getAsJsonObject();
            audios.put(s(a, "id"), a);
            media.put(s(a, "name") + ".wav", wav(a.get("hz").getAsInt(), a.get("seconds").getAsInt()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet()) {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(Color.decode(e.getValue().getAsString()));
            g.fillRect(0, 0, 160, 100);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            storeFile(e.getKey(), "image" + e.getKey() + ".png", out.toByteArray());
        }
        for (JsonElement e : seed.getAsJsonArray("members")) members.put(s(e.getAsJsonObject(), "memberId"), e.getAsJsonObject());
        for (JsonObject m : members.values()) if (!m.has("finished")) m.add("finished", new JsonArray());
    }

    /** A sine tone as 16-bit mono PCM WAV, fading in and out. */
    private static byte[] wav(int hz, int seconds) {
        int rate = 16000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            double fade = Math.min(1, Math.min(i, n - i) / (rate * 0.05));
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 12000 * fade));
        }
        return b.array();
    }

    // ---- HTTP

    /** One request: path without leading slashes, query and form/JSON parameters, the member it is for. */
    private final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        JsonObject member;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().toString().replaceFirst("^[a-z]+://[^/]*", "").replaceFirst("[?#].*", ""); // "//x" is no authority here
            path = raw.replaceAll("/+", "/").replaceFirst("^/", "");
            body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery());
            String type = header("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, UTF_8));
            String token = header("x-access-token").isEmpty() ? header("accessToken") : header("x-access-token");
            String id = tokens.containsKey(token) ? tokens.get(token) : params.get("memberId");
            member = id == null ? null : members.get(id);
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                params.putIfAbsent(k, v); // a repeated field (member/update sends "sex" twice): the first wins
            }
        }

        String header(String name) { String v = ex.getRequestHeaders().getFirst(name); return v == null ? "" : v; }

        String p(String name) { return params.getOrDefault(name, ""); }

        int i(String name, int dflt) { try { return Integer.parseInt(p(name)); } catch (NumberFormatException e) { return dflt; } }

        JsonElement json() { return JsonParser.parseString(new String(body, UTF_8)); }

        JsonObject needMember() {
            if (member == null) throw new Fail(401, "Please log in first");
            return member;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static String dec(String s) { return URLDecoder.decode(s, UTF_8); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Object data;
            Req r;
            synchronized (this) {
                try {
                    r = new Req(ex);
                    data = route(r);
                } catch (Fail f) {
                    send(ex, 200, "application/json", envelope(f.code, f.getMessage(), false, null));
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 200, "application/json", envelope(500, "Bad request: " + e, false, null));
                    return;
                }
            }
            if (data instanceof Raw raw) serveBytes(ex, raw.type, raw.bytes);
            else if (data == NOT_FOUND) send(ex, 404, "application/json", envelope(404, "No such endpoint: " + r.path, false, null));
            else send(ex, 200, "application/json", envelope(200, "success", true, data));
        }
    }

    private record Raw(String type, byte[] bytes) {}

    private static final Object NOT_FOUND = new Object();

    private static byte[] envelope(int code, String message, boolean ok, Object data) {
        JsonObject o = o("code", code, "message", message, "errorCode", ok ? "" : String.valueOf(code), "success", ok,
                "status", ok ? "SUCCESS" : "FAIL");
        o.add("data", data == null ? JsonNull.INSTANCE : G.toJsonTree(data));
        return G.toJson(o).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    /** Serves bytes with HTTP Range support (a single range: "bytes=a-b", "bytes=a-", "bytes=-n"). */
    private static void serveBytes(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(ex, 200, type, b);
            return;
        }
        long from, to;
        if (m.group(1).isEmpty()) { from = Math.max(0, b.length - Long.parseLong(m.group(2))); to = b.length - 1; }
        else { from = Long.parseLong(m.group(1)); to = m.group(2).isEmpty() ? b.length - 1 : Math.min(Long.parseLong(m.group(2)), b.length - 1); }
        if (from >= b.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(206, to - from + 1);
        try (OutputStream out = ex.getResponseBody()) { out.write(b, (int) from, (int) (to - from + 1)); }
    }

    // ---- routes

    private Object route(Req r) {
        String p = r.path;
        String[] seg = p.split("/");
        String last = seg[seg.length - 1];
        switch (r.method + " " + p) {
            case "GET app/loading": return loading();
            case "GET app/config": return seed.get("config");
            case "GET app/index": return home(r.member);
            case "GET app/ceContents/list": return ceContents(r);
            case "GET app/coursePublics/list": return coursePublics(r);
            case "GET app/memberLecturers/list": return page(lecturers(), r.i("pageNum", 1), r.i("pageSize", 10));
            case "GET app/memberStudents/list": return page(list("students", j -> url(j, "studentCertificate")), r.i("pageNum", 1), r.i("pageSize", 10));
            case "POST client/codes/send": return sendCode(r.p("phone"));
            case "POST client/codes/check": return checkCode(r.p("phone"), r.p("code"));
            case "POST app/member/loginByPhone": return loginByPhone(r);
            case "POST app/member/loginByOpenid": return loginByOpenid(r);
            case "POST app/member/loginByWeixin": return loginByWeixin(r);
            case "POST app/member/update": return memberUpdate(r);
            case "POST app/member/logout": return logout(r.needMember());
            case "GET app/member/messages/list": return messages(r);
            case "GET app/member/messages/getUnreadFlag": return memberMessages(r.needMember()).stream().anyMatch(m -> !m.get("readFlag").getAsBoolean());
            case "GET app/memberLearns/list": return memberLearns(r.member);
            case "GET app/trainingCamps/getInitPeriod": return initPeriods(r.needMember());
            case "GET app/trainingCamps/getPeriodUnlockCatalog": return unlockCatalog(r.member, period(r.p("periodId")), r.p("unlockTime"));
            case "GET app/trainingCamps/updatePeriod": return updatePeriod(r);
            case "GET app/memberCertificates/list": return mine(certificates, r.needMember());
            case "POST app/memberCertificates/issue": return issueCertificate(r.needMember(), period(r.p("periodId")), r.p("memberName"));
            case "POST app/memberTestPaper/save": return saveTestPaper(r);
            case "POST app/member/feedback/create": return feedback(r);
            case "POST ossfiles/upload": return upload(r);
            case "POST pay/wxAppPay": return pay(r, true);
            case "POST pay/ailAppPay": return pay(r, false);
            case "POST app/marketings/savePeriod": return savePeriod(r);
            case "GET app/orders/list": return mine(orders, r.needMember());
            case "POST member/auth/registerAccount": return registerAccount(r);
            case "POST member/refreshToken": return refreshToken(r);
            case "PUT member/info": return updateInfo(r);
            default: break;
        }
        if (!r.method.equals("GET")) return NOT_FOUND;
        if (p.matches("app/agreement/\\w+\\.html")) return html(seed.getAsJsonObject("agreements").get(last.replace(".html", "")));
        if (p.startsWith("app/ceContents/page/")) return article(last);
        if (p.startsWith("app/trainingCamps/get/")) return trainingCamp(r.member, last);
        if (p.startsWith("app/trainingCamps/getTrainingCampInfo/")) return trainingCampInfo(last);
        if (p.startsWith("app/trainingCamps/getClassTeacher/")) return classTeacher(last);
        if (p.startsWith("app/trainingCamps/getPeriodCalendar/")) return periodCalendar(period(last));
        if (p.startsWith("app/courseWare/get/")) return courseWare(r.member, last);
        if (p.startsWith("app/chapters/getUnlockList/")) return unlockList(r.member, campOf(last));
        if (p.startsWith("app/chapters/get/")) return chapterGet(last);
        if (p.startsWith("app/memberLecturers/get/")) return lecturer(last);
        if (p.startsWith("app/memberCertificates/get/")) return need(mine(certificates, r.needMember()).stream().filter(c -> s(c, "id").equals(last)).findFirst().orElse(null), "certificate");
        if (p.startsWith("app/testPaper/get/")) return testPaper(r.member, last);
        if (p.startsWith("app/marketings/choosePeriod/") || p.startsWith("app/orders/toOrder/")) return campForSale(r.member, campOf(last));
        if (p.startsWith("app/orders/get/")) return need(mine(orders, r.needMember()).stream().filter(o -> s(o, "id").equals(last)).findFirst().orElse(null), "order");
        if (p.startsWith("video/get/")) return mediaBean(audio(last));
        if (p.startsWith("video/getVODAuth/")) return mediaUrl(audio(last));
        if (p.startsWith("ossfiles/get/")) {
            JsonObject f = need(files.get(last), "file");
            return new Raw(s(f, "type"), bytes.get(last));
        }
        if (p.startsWith("media/") && media.containsKey(last)) return new Raw("audio/wav", media.get(last));
        return NOT_FOUND;
    }

    // ---- helpers

    static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }

    /** Sets the pairs key, value, ... on j. */
    static JsonObject put(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1]));
        return j;
    }

    static String s(JsonObject j, String k) { return j != null && j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : ""; }

    private static <T> T need(T v, String what) {
        if (v == null) throw new Fail(404, "No such " + what);
        return v;
    }

    private static List<JsonObject> mine(Map<String, JsonObject> table, JsonObject m) {
        return table.values().stream().filter(x -> s(x, "memberId").equals(s(m, "memberId"))).toList();
    }

    private String nextId() { return String.valueOf(++seq); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    /** Fills the audit fields every bean carries. */
    private JsonObject base(JsonObject j) {
        for (String k : new String[]{"creatorId", "updaterId"}) if (!j.has(k)) j.addProperty(k, "1");
        for (String k : new String[]{"createTime", "updateTime"}) if (!j.has(k)) j.addProperty(k, started);
        if (!j.has("deletedFlag")) j.addProperty("deletedFlag", 0);
        return j;
    }

    private String imageUrl(Object ossId) { return baseUrl() + "ossfiles/get/" + ossId; }

    /** Makes a relative URL field absolute against this server. */
    private JsonObject url(JsonObject j, String field) {
        String v = s(j, field);
        if (!v.isEmpty() && !v.startsWith("http")) j.addProperty(field, baseUrl() + v);
        return j;
    }

    private List<JsonObject> list(String table, java.util.function.UnaryOperator<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(table)) out.add(f.apply(base(e.getAsJsonObject().deepCopy())));
        return out;
    }

    /** A page in PageHelper's shape (pageNum from 1). */
    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        pageNum = Math.max(pageNum, 1);
        pageSize = Math.max(pageSize, 1);
        int total = all.size(), pages = (total + pageSize - 1) / pageSize, from = Math.min((pageNum - 1) * pageSize, total);
        List<JsonObject> rows = all.subList(from, Math.min(from + pageSize, total));
        List<Integer> nums = new ArrayList<>();
        // Every page number goes into navigatepageNums, and navigateLastPage is the page count.
        // PageHelper's PageInfo instead keeps at most navigatePages numbers, here 8, in a window
        // around pageNum: with 20 pages and pageNum 10 it lists 6 to 13.
        for (int i = 1; i <= pages; i++) nums.add(i);
        return o("total", total, "list", rows, "pageNum", pageNum, "pageSize", pageSize, "size", rows.size(), "pages", pages,
                "startRow", rows.isEmpty() ? 0 : from + 1, "endRow", from + rows.size(), "prePage", pageNum > 1 ? pageNum - 1 : 0,
                "nextPage", pageNum < pages ? pageNum + 1 : 0, "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages,
                "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages, "navigatePages", 8, "navigatepageNums", nums,
                "navigateFirstPage", pages > 0 ? 1 : 0, "navigateLastPage", pages);
    }

    private JsonObject period(String id) { return need(periods.get(id), "period " + id); }

    /** A camp by its id, or by the id of one of its periods. */
    private JsonObject campOf(String id) {
        JsonObject p = periods.get(id);
        return need(camps.get(p != null ? s(p, "trainingCampId") : id), "training camp " + id);
    }

    /** A class teacher by the userId a period names. */
    private JsonObject classTeacher(String userId) {
        return need(camps.values().stream().map(c -> c.getAsJsonObject("classTeacher")).filter(t -> s(t, "userId").equals(userId)).findFirst().orElse(null),
                "class teacher " + userId);
    }

    private JsonObject audio(String id) {
        JsonObject ch = chapters.get(id); // a chapter id stands for its audio
        return need(audios.get(ch != null ? s(ch, "audioId") : id), "media " + id);
    }

    private List<JsonObject> campPeriods(JsonObject camp) {
        return periods.values().stream().filter(p -> s(p, "trainingCampId").equals(s(camp, "id"))).toList();
    }

    private List<JsonObject> campChapters(JsonObject camp) {
        return chapters.values().stream().filter(c -> s(c, "trainingCampId").equals(s(camp, "id"))).toList();
    }

    private static List<String> strings(JsonObject j, String k) {
        List<String> out = new ArrayList<>();
        if (j != null && j.has(k)) for (JsonElement e : j.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    /** The member's period of a camp, or null. */
    private JsonObject memberPeriod(JsonObject m, JsonObject camp) {
        for (String id : strings(m, "periods")) if (s(periods.get(id), "trainingCampId").equals(s(camp, "id"))) return periods.get(id);
        return null;
    }

    private static LocalDate unlockDate(JsonObject period, JsonObject chapter) {
        return LocalDate.parse(s(period, "courseStartTime")).plusDays(chapter.get("sort").getAsInt() / period.get("perDay").getAsInt());
    }

    private boolean unlocked(JsonObject m, JsonObject ch) {
        if (ch.get("isAudition").getAsInt() == 1) return true;
        JsonObject p = memberPeriod(m, camps.get(s(ch, "trainingCampId")));
        return p != null && !unlockDate(p, ch).isAfter(LocalDate.now());
    }

    private boolean finished(JsonObject m, String chapterId) { return strings(m, "finished").contains(chapterId); }

    /** 10 enrolling (not started), 20 in progress, 30 finished (as MyClassAdapter reads them). */
    private static int status(JsonObject period) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(LocalDate.parse(s(period, "courseStartTime")))) return 10;
        return today.isAfter(LocalDate.parse(s(period, "courseEndTime"))) ? 30 : 20;
    }

    private long signUps(JsonObject period) { return members.values().stream().filter(m -> strings(m, "periods").contains(s(period, "id"))).count(); }

    private List<String> lecturerNames(JsonObject camp) {
        return strings(camp, "lecturerIds").stream().map(id -> s(lecturerSeed(id), "lecturerName")).toList();
    }

    private JsonObject lecturerSeed(String id) {
        for (JsonElement e : seed.getAsJsonArray("lecturers")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "No such lecturer " + id);
    }

    // ---- beans

    private JsonObject certificateVO(JsonObject m, JsonObject camp) {
        JsonObject c = camp.getAsJsonObject("certificate");
        JsonObject issued = certificates.values().stream().filter(x -> s(x, "memberId").equals(s(m, "memberId")) && s(x, "certificateId").equals(s(c, "id"))).findFirst().orElse(null);
        return base(o("id", s(c, "id"), "name", s(c, "name"), "type", "1", "typeName", "completion", "status", 1, "statusName", "enabled",
                "imageOssId", c.get("imageOssId"), "introduction", s(c, "introduction"),
                "memberCount", String.valueOf(certificates.values().stream().filter(x -> s(x, "certificateId").equals(s(c, "id"))).count()),
                "isFinish", issued != null, "userCertificateImgOssId", issued != null ? c.get("imageOssId") : JsonNull.INSTANCE));
    }

    /** A period as CampPeriodVOListBean / TrainingCampPeriodVOBean. */
    private JsonObject periodVO(JsonObject m, JsonObject p) {
        JsonObject camp = camps.get(s(p, "trainingCampId"));
        LocalDate start = LocalDate.parse(s(p, "courseStartTime"));
        int st = status(p);
        boolean all = campChapters(camp).stream().allMatch(c -> finished(m, s(c, "id")));
        return base(o("id", s(p, "id"), "trainingCampId", s(camp, "id"), "trainingName", s(camp, "trainingName"),
                "courseStartTime", start.toString(), "courseEndTime", s(p, "courseEndTime"),
                "admissionsStartTime", start.minusDays(30).toString(), "admissionsEndTime", start.minusDays(1).toString(),
                "campPeriodHeaven", p.get("days"), "status", st, "statusName", st == 10 ? "Enrolling" : st == 20 ? "In progress" : "Finished",
                "isRemind", 0, "signUpCount", signUps(p), "modeSettinType", 1, "modeHeavenCount", "1",
                "modeChapterCount", s(p, "perDay"), "unlockTime", start.toString(), "price", camp.get("price"),
                "underlinedPrice", camp.get("underlinedPrice"), "shelfStatus", 1, "shelfStatusName", "On shelf",
                "userId", s(camp.getAsJsonObject("classTeacher"), "userId"), "userName", s(camp.getAsJsonObject("classTeacher"), "name"),
                "testPaperId", s(p, "testPaperId"), "certificateId", s(camp.getAsJsonObject("certificate"), "id"), "conditionType", "1",
                "qty", "1", "certificateVO", certificateVO(m, camp),
                "isFunishAllChapter", all));
    }

    /** A camp's summary fields, shared by the list, order and choose-period beans. */
    private JsonObject campVO(JsonObject m, JsonObject camp) {
        boolean bought = memberPeriod(m, camp) != null;
        long signUps = campPeriods(camp).stream().mapToLong(this::signUps).sum();
        return base(o("id", s(camp, "id"), "trainingName", s(camp, "trainingName"), "trainingHighlights", s(camp, "trainingHighlights"),
                "trainingDesc", s(camp, "trainingDesc"), "imageOssId", camp.get("imageOssId"), "imageUrl", imageUrl(camp.get("imageOssId")),
                "trainingCount", String.valueOf(campChapters(camp).size()), "price", camp.get("price"), "underlinedPrice", camp.get("underlinedPrice"),
                "type", s(camp, "type"), "status", 1, "reservationCount", s(camp, "reservationCount"), "signUpCount", String.valueOf(signUps),
                "virtualStaffCount", camp.get("virtualStaffCount").getAsInt() + signUps, "enableFlag", true,
                "catalogCount", String.valueOf(camp.getAsJsonArray("catalogs").size()), "ossIds", s(camp, "ossIds"),
                "lecturerList", String.join(",", lecturerNames(camp)), "buyFlag", bought, "isChoosePeriod", bought));
    }

    private JsonObject chapterVO(JsonObject m, JsonObject ch) {
        JsonObject j = base(ch.deepCopy());
        put(j, "chapterId", s(ch, "id"), "chapterStatus", 1, "chapterType", 1, "isEnable", unlocked(m, ch) ? 1 : 0,
                "isFinish", finished(m, s(ch, "id")) ? "1" : "0", "chapterSort", String.valueOf(ch.get("sort").getAsInt() + 1), "isPlaying", false);
        return j;
    }

    private JsonObject userInfo(JsonObject m, String token) {
        JsonObject u = m.deepCopy();
        u.remove("periods");
        u.remove("finished");
        for (String k : new String[]{"userId", "provinceId", "cityId", "countyId", "salt", "nickName", "realName", "phone", "email", "portraitOssid",
                "role", "address", "labels", "summary", "positionalTitle", "birthTime", "unionid", "openid", "wechatCode", "channelId",
                "deviceName", "sessionId", "studentNo"}) if (!u.has(k)) u.addProperty(k, "");
        for (String k : new String[]{"sex", "device", "locked"}) if (!u.has(k)) u.addProperty(k, 0);
        u.addProperty("token", token);
        return u;
    }

    // ---- handlers

    private Object loading() {
        List<JsonObject> out = list("loading", j -> url(j, "jumpUrl"));
        for (JsonObject j : out) j.addProperty("imageUrl", imageUrl(s(j, "imageOssId")));
        return out;
    }

    private Raw html(JsonElement body) {
        if (body == null) throw new Fail(404, "No such page");
        return new Raw("text/html", ("<html><body>" + body.getAsString() + "</body></html>").getBytes(UTF_8));
    }

    private Raw article(String id) {
        JsonObject c = list("ceContents", j -> j).stream().filter(j -> s(j, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404, "No such content"));
        return html(G.toJsonTree("<h2>" + s(c, "contentName") + "</h2><img src=\"" + imageUrl(c.get("imageOssId")) + "\"/><p>" + s(c, "summary") + "</p>"));
    }

    private JsonObject home(JsonObject m) {
        List<JsonObject> banners = list("banners", j -> url(j, "jumpUrl"));
        for (JsonObject b : banners) {
            put(b, "imageUrl", imageUrl(b.get("imageOssId")),
                    "buyFlag", s(b, "jumpType").equals("1") && memberPeriod(m, camps.get(s(b, "dataId"))) != null);
        }
        List<JsonObject> upcoming = periods.values().stream().filter(p -> status(p) == 10)
                .sorted(Comparator.comparing(p -> s(p, "courseStartTime"))).map(p -> {
                    JsonObject camp = camps.get(s(p, "trainingCampId")), vo = campVO(m, camp);
                    return o("id", s(p, "id"), "courseStartTime", s(p, "courseStartTime"), "trainingName", s(camp, "trainingName"),
                            "lecturerInfo", String.join(", ", lecturerNames(camp)), "buyFlag", vo.get("buyFlag"), "isChoosePeriod", vo.get("isChoosePeriod"));
                }).toList();
        List<JsonObject> comments = list("comments", j -> j);
        for (JsonObject c : comments) {
            boolean bought = memberPeriod(m, camps.get(s(c, "trainingCampId"))) != null;
            put(c, "imageUrl", imageUrl(c.get("imageOssId")), "buyFlag", bought, "isChoosePeriod", bought);
        }
        List<JsonObject> lab = list("ceContents", j -> j).stream().limit(4).map(c -> o("id", s(c, "id"), "title", s(c, "contentName"),
                "imageOssId", c.get("imageOssId"), "imageUrl", imageUrl(c.get("imageOssId")), "jumpUrl", baseUrl() + "app/ceContents/page/" + s(c, "id"))).toList();
        return o("appIndexBannerVOList", banners, "appIndexTrainingCampPeriodList", upcoming,
                "appIndexTrainingCampVOList", camps.values().stream().map(c -> campVO(m, c)).toList(),
                "appIndexMemberLecturerList", lecturers().stream().map(l -> { l.addProperty("buyFlag", false); return l; }).toList(),
                "appIndexMemberCommentList", comments, "appIndexKnowledgeLabList", lab);
    }

    private List<JsonObject> lecturers() {
        return list("lecturers", l -> { l.addProperty("imageUrl", imageUrl(l.get("imageOssId"))); return l; });
    }

    private JsonObject lecturer(String id) {
        JsonObject l = lecturers().stream().filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404, "No such lecturer " + id));
        put(l,
                "trainingCampList", camps.values().stream().filter(c -> strings(c, "lecturerIds").contains(id)).map(c -> campVO(null, c)).toList(),
                "shareUrl", baseUrl() + "app/memberLecturers/get/" + id);
        return l;
    }

    private JsonObject ceContents(Req r) {
        String type = r.p("contentType");
        List<JsonObject> all = list("ceContents", j -> {
            put(j, "linkUrl", baseUrl() + "app/ceContents/page/" + s(j, "id"), "status", "1", "statusName", "published");
            return j;
        }).stream().filter(j -> type.isEmpty() || s(j, "contentType").equals(type)).toList();
        return page(all, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /** Public courses: status 10 upcoming, 20 live today, 30 playback; statusList filters, startTimeSort "1" sorts newest first. */
    private JsonObject coursePublics(Req r) {
        List<String> wanted = r.p("statusList").isEmpty() ? List.of() : List.of(r.p("statusList").split(","));
        Comparator<JsonObject> byStart = Comparator.comparing(j -> s(j, "startTimeStr"));
        List<JsonObject> all = list("coursePublics", j -> {
            LocalDate day = LocalDate.now().plusDays(j.get("startDay").getAsInt());
            int st = day.isAfter(LocalDate.now()) ? 10 : day.isEqual(LocalDate.now()) ? 20 : 30;
            put(j, "startTimeStr", day.toString(), "status", String.valueOf(st),
                    "statusName", st == 10 ? "Upcoming" : st == 20 ? "Live" : "Playback",
                    "lecturerName", s(lecturerSeed(s(j, "lecturerId")), "lecturerName"));
            return j;
        }).stream().filter(j -> wanted.isEmpty() || wanted.contains(s(j, "status")))
                .sorted(r.p("startTimeSort").equals("1") ? byStart.reversed() : byStart).toList();
        return page(all, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private String sendCode(String phone) {
        if (!phone.matches("\\d{11}")) throw new Fail(400, "Invalid phone number");
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return "sent";
    }

    private String checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new Fail(400, "Wrong or expired verification code");
        codes.remove(phone);
        verified.add(phone);
        return "true";
    }

    /** The member signed in with a phone checked by client/codes/check (or a code sent along). */
    private JsonObject verifiedMember(Req r) {
        String phone = r.p("phone");
        if (!r.p("code").isEmpty()) checkCode(phone, r.p("code"));
        if (!verified.remove(phone)) throw new Fail(400, "Please verify the SMS code first");
        JsonObject m = members.values().stream().filter(x -> s(x, "phone").equals(phone)).findFirst().orElseGet(() -> newMember("Member " + phone.substring(7)));
        m.addProperty("phone", phone);
        return m;
    }

    private JsonObject newMember(String nickName) {
        String id = nextId();
        JsonObject m = o("memberId", id, "userId", id, "nickName", nickName, "sex", 0, "studentNo", "S" + id, "createTime", now(),
                "periods", new JsonArray(), "finished", new JsonArray());
        members.put(id, m);
        return m;
    }

    private JsonObject login(JsonObject m, Req r) {
        put(m, "channelId", r.p("channelId"), "device", r.i("device", 0));
        String token = newToken(s(m, "memberId"));
        m.addProperty("sessionId", token.substring(0, 8));
        return userInfo(m, token);
    }

    private String newToken(String memberId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, memberId);
        return token;
    }

    private JsonObject loginByPhone(Req r) { return login(verifiedMember(r), r); }

    private JsonObject loginByOpenid(Req r) {
        JsonObject m = verifiedMember(r);
        put(m, "openid", r.p("openid"), "unionid", r.p("unionid"));
        return login(m, r);
    }

    /** WeChat sign-in stand-in: the code names the WeChat account; its member is found or made. */
    private JsonObject loginByWeixin(Req r) {
        if (r.p("code").isEmpty()) throw new Fail(400, "Missing WeChat code");
        String openid = "wx-" + HexFormat.of().formatHex(md5(r.p("code").getBytes(UTF_8))).substring(0, 16);
        JsonObject m = members.values().stream().filter(x -> s(x, "openid").equals(openid)).findFirst().orElseGet(() -> {
            JsonObject n = newMember("WeChat user");
            put(n, "openid", openid, "unionid", "u" + openid);
            return n;
        });
        return login(m, r);
    }

    private boolean memberUpdate(Req r) {
        JsonObject m = r.needMember();
        for (String k : new String[]{"nickName", "birthTime", "phone"}) if (!r.p(k).isEmpty()) m.addProperty(k, r.p(k));
        if (!r.p("sex").isEmpty()) m.addProperty("sex", r.i("sex", 0));
        return true;
    }

    private boolean logout(JsonObject m) {
        tokens.values().removeIf(id -> id.equals(s(m, "memberId")));
        return true;
    }

    private List<JsonObject> memberMessages(JsonObject m) {
        return list("messages", j -> j).stream().filter(j -> s(j, "memberId").equals(s(m, "memberId"))).map(j -> {
            JsonObject stored = seed.getAsJsonArray("messages").asList().stream().map(JsonElement::getAsJsonObject).filter(x -> s(x, "id").equals(s(j, "id"))).findFirst().get();
            j.add("readFlag", stored.get("readFlag"));
            return j;
        }).sorted(Comparator.comparing((JsonObject j) -> !j.get("topFlag").getAsBoolean())).toList();
    }

    /** A page of the member's messages; the ones listed become read. */
    private JsonObject messages(Req r) {
        JsonObject page = page(memberMessages(r.needMember()), r.i("pageNum", 1), r.i("pageSize", 10));
        for (JsonElement shown : page.getAsJsonArray("list"))
            for (JsonElement e : seed.getAsJsonArray("messages"))
                if (s(e.getAsJsonObject(), "id").equals(s(shown.getAsJsonObject(), "id"))) e.getAsJsonObject().addProperty("readFlag", true);
        return page;
    }

    private JsonObject userTrain(JsonObject m, JsonObject camp) {
        JsonObject p = memberPeriod(m, camp), vo = campVO(m, camp);
        List<JsonObject> chs = campChapters(camp);
        long done = chs.stream().filter(c -> finished(m, s(c, "id"))).count();
        JsonObject pv = p == null ? null : periodVO(m, p);
        return o("trainingCampId", s(camp, "id"), "trainingCampName", s(camp, "trainingName"), "price", camp.get("price"),
                "trainingHighlights", s(camp, "trainingHighlights"), "imageOssId", camp.get("imageOssId"),
                "status", pv == null ? 0 : pv.get("status").getAsInt(), "statusName", pv == null ? "Not joined" : s(pv, "statusName"),
                "studyLength", p == null ? "0" : String.valueOf(Math.max(0, LocalDate.parse(s(p, "courseStartTime")).until(LocalDate.now()).getDays() + 1)),
                "totalChapterCount", String.valueOf(chs.size()), "finishChapterCount", String.valueOf(done),
                "firstTime", s(p, "courseStartTime"), "courseStartTime", s(p, "courseStartTime"),
                "courseEndTime", s(p, "courseEndTime"), "isChoosePeriod", vo.get("isChoosePeriod"),
                "trainingCampPeriodId", s(p, "id"), "updateTime", started);
    }

    private JsonObject memberLearns(JsonObject m) {
        List<JsonObject> mine = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject camp : camps.values()) (memberPeriod(m, camp) != null || unchosen(m, camp) ? mine : other).add(userTrain(m, camp));
        return o("userTrain", mine, "recommend", other);
    }

    private List<JsonObject> initPeriods(JsonObject m) {
        return camps.values().stream().filter(c -> memberPeriod(m, c) != null).map(c -> userTrain(m, c)).toList();
    }

    private JsonObject trainingCamp(JsonObject m, String id) {
        JsonObject camp = campOf(id), vo = campVO(m, camp);
        JsonObject p = periods.containsKey(id) ? periods.get(id) : memberPeriod(m, camp);
        if (p == null) p = campPeriods(camp).stream().filter(x -> status(x) == 10).findFirst().orElse(campPeriods(camp).get(0));
        JsonArray catalogs = new JsonArray();
        for (JsonElement ke : camp.getAsJsonArray("catalogs")) {
            JsonObject k = base(ke.getAsJsonObject().deepCopy());
            k.remove("chapters");
            put(k, "trainingCampId", s(camp, "id"), "status", "1", "sort", s(k, "id"), "isEnable", 1,
                    "chapterList", campChapters(camp).stream().filter(c -> s(c, "catalogId").equals(s(k, "id"))).map(c -> chapterVO(m, c)).toList());
            catalogs.add(k);
        }
        List<JsonObject> open = campChapters(camp).stream().filter(c -> unlocked(m, c)).map(c -> chapterVO(m, c)).toList();
        put(vo, "lecturerList", strings(camp, "lecturerIds").stream().map(lid -> {
            JsonObject l = lecturerSeed(lid);
            return o("id", lid, "lecturerId", lid, "status", "1", "trainingName", s(camp, "trainingName"), "lecturerName", s(l, "lecturerName"),
                    "positionalTitle", s(l, "positionalTitle"), "imageOssId", l.get("imageOssId"));
        }).toList());
        put(vo, "catalogVOList", catalogs, "trainingCampPeriodVO", periodVO(m, p),
                "campPeriodVOList", campPeriods(camp).stream().map(x -> periodVO(m, x)).toList(),
                "isBuy", vo.get("buyFlag").getAsBoolean(), "shareUrl", baseUrl() + "app/trainingCamps/get/" + s(camp, "id"),
                "chapterCount", String.valueOf(campChapters(camp).size()),
                "catalogName", open.isEmpty() ? "" : s(open.get(open.size() - 1), "catalogName"), "unlockChapterList", open);
        return vo;
    }

    private JsonObject trainingCampInfo(String id) {
        JsonObject camp = campOf(id), vo = campVO(null, camp);
        put(vo,
                "campPeriodVOList", campPeriods(camp).stream().map(x -> periodVO(null, x)).toList(),
                "reasonList", seed.get("changeReasons"));
        return vo;
    }

    private JsonObject campForSale(JsonObject m, JsonObject camp) {
        return put(campVO(m, camp), "campPeriodVOList", campPeriods(camp).stream().filter(p -> status(p) == 10).map(p -> periodVO(m, p)).toList());
    }

    private JsonObject periodCalendar(JsonObject p) {
        List<String> days = campChapters(camps.get(s(p, "trainingCampId"))).stream().map(c -> unlockDate(p, c).toString()).distinct().toList();
        return o("courseStartTime", s(p, "courseStartTime"), "courseEndTime", s(p, "courseEndTime"), "unlockTime", days);
    }

    /** The chapters of a period unlocking on one day (yyyy-MM-dd), by catalog. */
    private List<JsonObject> unlockCatalog(JsonObject m, JsonObject p, String day) {
        Map<String, List<JsonObject>> byCatalog = campChapters(camps.get(s(p, "trainingCampId"))).stream()
                .filter(c -> unlockDate(p, c).toString().equals(day.length() > 10 ? day.substring(0, 10) : day))
                .collect(Collectors.groupingBy(c -> s(c, "catalogName"), LinkedHashMap::new, Collectors.toList()));
        return byCatalog.entrySet().stream().map(e -> o("catalogName", e.getKey(), "unlockChapterList", e.getValue().stream().map(c -> chapterVO(m, c)).toList())).toList();
    }

    private List<JsonObject> unlockList(JsonObject m, JsonObject camp) {
        return campChapters(camp).stream().filter(c -> unlocked(m, c)).map(c -> o("chapterId", s(c, "id"), "chapterName", s(c, "chapterName"),
                "catalogName", s(c, "catalogName"), "chapterSort", c.get("sort").getAsInt() + 1, "imageOssId", Integer.parseInt(s(c, "audioId")))).toList(); // the app asks /video/get/{imageOssId}
    }

    private JsonObject chapterGet(String id) {
        JsonObject ch = need(chapters.get(id), "chapter " + id), a = audio(s(ch, "audioId"));
        List<JsonObject> all = campChapters(camps.get(s(ch, "trainingCampId")));
        int i = ch.get("sort").getAsInt() - all.get(0).get("sort").getAsInt();
        return base(o("id", s(a, "id"), "audioName", s(ch, "chapterName"), "audioStatus", 1, "audioType", 1, "audioDuration", a.get("seconds"),
                "imageOssId", camps.get(s(ch, "trainingCampId")).get("imageOssId"), "chapterId", Integer.parseInt(id),
                "nextChapterId", i + 1 < all.size() ? Integer.parseInt(s(all.get(i + 1), "id")) : 0,
                "preChapterId", i > 0 ? Integer.parseInt(s(all.get(i - 1), "id")) : 0));
    }

    private String mediaUrl(JsonObject a) { return baseUrl() + "media/" + s(a, "name") + ".wav"; }

    private JsonObject mediaBean(JsonObject a) {
        return o("vodId", s(a, "id"), "videoId", s(a, "id"), "fileName", s(a, "name") + ".wav", "length", media.get(s(a, "name") + ".wav").length,
                "duration", a.get("seconds").getAsFloat(), "playUrl", mediaUrl(a));
    }

    /** Courseware by its id or by a chapter's id; isFinishPaper once the member saved the chapter's test paper;
     *  isAudition when a member without the camp hears one of its audition chapters. */
    private JsonObject courseWare(JsonObject m, String id) {
        JsonObject ch = chapters.containsKey(id) ? chapters.get(id)
                : chapters.values().stream().filter(c -> s(c, "courseWareId").equals(id)).findFirst().orElse(null);
        String wareId = ch != null ? s(ch, "courseWareId") : id;
        JsonObject w = need(list("courseWares", j -> j).stream().filter(j -> s(j, "id").equals(wareId)).findFirst().orElse(null), "courseware " + id);
        if (ch != null && !unlocked(m, ch)) throw new Fail(403, "This lesson is not unlocked yet");
        put(w, "courseWareContent", s(w, "courseWareContent").replace("src=\"ossfiles/", "src=\"" + baseUrl() + "ossfiles/"), "status", "1",
                "isFinishPaper", ch != null && finished(m, s(ch, "id")),
                "isAudition", ch != null && ch.get("isAudition").getAsInt() == 1 && (m == null || memberPeriod(m, camps.get(s(ch, "trainingCampId"))) == null));
        return w;
    }

    /** A test paper by its id or by a chapter's id (the lesson page knows only its chapter). */
    private JsonObject testPaper(JsonObject m, String paperOrChapterId) {
        String id = chapters.containsKey(paperOrChapterId) ? s(chapters.get(paperOrChapterId), "testPaperId") : paperOrChapterId;
        JsonObject paper = need(list("testPapers", j -> j).stream().filter(j -> s(j, "id").equals(id)).findFirst().orElse(null), "test paper " + id);
        JsonArray ops = paper.getAsJsonArray("operations");
        paper.remove("operations");
        int correct = 0, answered = 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : ops) {
            JsonObject op = base(e.getAsJsonObject().deepCopy());
            JsonArray opts = op.getAsJsonArray("options");
            op.remove("options");
            for (JsonElement x : opts) { base(x.getAsJsonObject()).addProperty("operationId", s(op, "id")); x.getAsJsonObject().addProperty("status", "1"); }
            put(op, "optionsVOList", opts, "status", "1", "imageOssId", "");
            JsonObject a = answers.get(s(m, "memberId") + "/" + s(op, "id"));
            String ua = a == null ? "" : s(a, "userAnswer");
            put(op, "userAnswer", ua, "isCorrect", a == null ? "" : ua.equals(s(op, "answer")) ? "1" : "0");
            if (a != null) answered++;
            if (a != null && ua.equals(s(op, "answer"))) correct++;
            out.add(op);
        }
        put(paper, "status", "1", "operationNumber", out.size(),
                "operationIds", out.asList().stream().map(x -> s(x.getAsJsonObject(), "id")).collect(Collectors.joining(",")),
                "operationVOList", out, "correctNumber", correct, "isComplete", answered == out.size() ? 1 : 0);
        return paper;
    }

    private boolean saveTestPaper(Req r) {
        JsonObject m = r.needMember();
        JsonArray list = r.json().getAsJsonArray();
        if (list.isEmpty()) throw new Fail(400, "No answers");
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            testPaper(m, s(a, "testPaperId")); // the paper must exist
            answers.put(s(m, "memberId") + "/" + s(a, "operationId"), a);
            if (chapters.containsKey(s(a, "chapterId")) && !finished(m, s(a, "chapterId"))) m.getAsJsonArray("finished").add(s(a, "chapterId"));
        }
        return true;
    }

    private boolean feedback(Req r) {
        JsonObject f = r.json().getAsJsonObject();
        if (s(f, "content").isBlank()) throw new Fail(400, "Please describe the problem");
        put(f, "memberId", s(r.member, "memberId"), "createTime", now());
        feedback.add(f);
        System.out.println("Feedback: " + f);
        return true;
    }

    /** The feedback received so far (imageOssIds, content, type, memberId, createTime). */
    public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }

    private JsonObject storeFile(String id, String name, byte[] b) {
        String type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg" : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        JsonObject f = o("ossid", id, "ossfile", name, "osskey", "ossfiles/" + id + "/" + name, "etag", HexFormat.of().formatHex(md5(b)),
                "length", String.valueOf(b.length), "showName", name, "url", imageUrl(id), "type", type);
        files.put(id, f);
        bytes.put(id, b);
        return f;
    }

    private static byte[] md5(byte[] b) {
        try { return MessageDigest.getInstance("MD5").digest(b); } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** multipart/form-data: the part with a filename is stored; its DataBean is returned. */
    private JsonObject upload(Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
        if (!bm.find()) throw new Fail(400, "Expected multipart/form-data");
        String all = new String(r.body, ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (!fm.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = new String(fm.group(1).getBytes(ISO_8859_1), UTF_8);
            JsonObject f = storeFile(nextId(), name.isEmpty() ? "upload.bin" : name, content.getBytes(ISO_8859_1)).deepCopy();
            f.remove("type");
            return f;
        }
        throw new Fail(400, "No file part");
    }

    /** Creates the order of a pay request; the payment service is not rebuilt, so it stays unpaid. */
    private Object pay(Req r, boolean wechat) {
        JsonObject req = r.json().getAsJsonObject();
        JsonObject m = r.member != null ? r.member : need(members.get(s(req, "memberId")), "member");
        String id = nextId(), code = "CE" + LocalDate.now().toString().replace("-", "") + id;
        JsonArray items = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("itemVOList")) {
            JsonObject it = base(e.getAsJsonObject().deepCopy()), camp = campOf(s(it, "trainingCampId"));
            if (periods.containsKey(s(it, "trainingCampPeriodId")) && !s(periods.get(s(it, "trainingCampPeriodId")), "trainingCampId").equals(s(camp, "id")))
                throw new Fail(400, "The period is not one of this camp");
            put(it, "id", nextId(), "orderId", id, "discountAmount", 0, "productName", s(camp, "trainingName"),
                    "productHighlights", s(camp, "trainingHighlights"), "productTypeName", "training camp", "imageOssId", camp.get("imageOssId"));
            items.add(it);
        }
        if (items.isEmpty()) throw new Fail(400, "Nothing to pay for");
        JsonObject order = base(o("id", id, "orderCode", code, "memberId", s(m, "memberId"), "memberName", s(m, "nickName"), "memberPhone", s(m, "phone"),
                "type", s(req, "type"), "typeName", "training camp", "source", req.get("source"), "sourceName", "app", "status", "10", "statusName", "Unpaid",
                "isAfter", "0", "totalPrice", new BigDecimal(s(req, "totalPrice")),
                "qty", req.get("qty"), "paymentAmount", new BigDecimal(s(req, "totalPrice")), "discountedPrice", "0",
                "merchantOrderCode", code, "paymentSource", wechat ? "20" : "30", "paymentSourceName", wechat ? "WeChat Pay" : "Alipay",
                "itemVOList", items,
                "refundVOList", new JsonArray(), "showTime", now()));
        order.addProperty("createTime", now());
        orders.put(id, order);
        if (!wechat) return "app_id=stub&out_trade_no=" + code + "&total_amount=" + s(order, "totalPrice") + "&trade_status=WAIT_BUYER_PAY";
        return o("orderId", id, "orderCode", code, "status", "10", "statusName", "Unpaid", "appid", "stub", "partnerid", "stub",
                "prepayid", "prepay-" + code, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
    }

    /** The member joins a period of a camp (one period per camp). */
    private String savePeriod(Req r) {
        JsonObject req = r.json().getAsJsonObject();
        JsonObject m = r.member != null ? r.member : need(members.get(s(req, "memberId")), "member");
        JsonObject p = period(s(req, "trainingCampPeriodId")), camp = campOf(s(req, "trainingCampId"));
        if (!s(p, "trainingCampId").equals(s(camp, "id"))) throw new Fail(400, "The period is not one of this camp");
        if (memberPeriod(m, camp) != null) throw new Fail(400, "You have already chosen a period of this camp");
        if (!unchosen(m, camp)) throw new Fail(403, "Get the camp first");
        m.getAsJsonArray("periods").add(s(p, "id"));
        return s(p, "id");
    }

    /** A camp the member has (member's "campsWithoutPeriod", e.g. from a marketing) whose start period is not chosen yet. */
    private boolean unchosen(JsonObject m, JsonObject camp) { return memberPeriod(m, camp) == null && strings(m, "campsWithoutPeriod").contains(s(camp, "id")); }

    private String updatePeriod(Req r) {
        JsonObject m = r.needMember(), from = period(r.p("sourcePeriodId")), to = period(r.p("targetPeriodId"));
        JsonArray ps = m.getAsJsonArray("periods");
        if (!strings(m, "periods").contains(s(from, "id"))) throw new Fail(400, "You are not in that period");
        if (!s(from, "trainingCampId").equals(s(to, "trainingCampId")) || from == to) throw new Fail(400, "Choose another period of the same camp");
        if (status(to) == 30) throw new Fail(400, "That period has ended");
        ps.remove(G.toJsonTree(s(from, "id")));
        ps.add(s(to, "id"));
        changes.add(o("memberId", s(m, "memberId"), "sourcePeriodId", s(from, "id"), "targetPeriodId", s(to, "id"), "source", r.p("source"), "reason", r.p("reason"), "time", now()));
        return "The course start is now " + s(to, "courseStartTime");
    }

    private JsonObject issueCertificate(JsonObject m, JsonObject p, String memberName) {
        if (memberName.isBlank()) throw new Fail(400, "Please enter the name for the certificate");
        if (!strings(m, "periods").contains(s(p, "id"))) throw new Fail(400, "You are not in that period");
        JsonObject c = camps.get(s(p, "trainingCampId")).getAsJsonObject("certificate");
        JsonObject cert = certificates.values().stream().filter(x -> s(x, "memberId").equals(s(m, "memberId")) && s(x, "certificateId").equals(s(c, "id")))
                .findFirst().orElseGet(() -> {
                    String id = nextId();
                    JsonObject n = base(o("id", id, "memberId", s(m, "memberId"), "certificateId", s(c, "id"), "certificateCode", "CERT-" + s(p, "id") + "-" + id,
                            "cardUrlFrontId", 0, "cardUrlObverseId", 0, "imageOssId", c.get("imageOssId"),
                            "introduction", s(c, "introduction"), "certificateName", s(c, "name")));
                    n.addProperty("createTime", now());
                    certificates.put(id, n);
                    return n;
                });
        put(cert, "memberName", memberName, "phone", s(m, "phone"));
        return cert;
    }

    // The account API (registerAccount, refreshToken, member/info) that Interfaces also declares.

    private JsonObject account(JsonObject m, String token) {
        JsonObject profile = o("memberId", s(m, "memberId"), "ID", s(m, "memberId"), "firstName", s(m, "nickName"), "lastName", s(m, "lastName"),
                "email", s(m, "email"), "gender", s(m, "gender"), "phoneNumber", s(m, "phone"), "lang", s(m, "lang"), "registrationDate", s(m, "createTime"));
        return o("profile", profile, "token", o("expireIn", "7200", "accessToken", token, "refreshToken", "r-" + token), "rewardProfile", o("tier", "basic", "points", "0"));
    }

    private JsonObject registerAccount(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        if (s(b, "phoneNumber").isEmpty() || s(b, "password").isEmpty()) throw new Fail(400, "Phone number and password are required");
        if (members.values().stream().anyMatch(x -> s(x, "phone").equals(s(b, "phoneNumber")))) throw new Fail(400, "This phone number is already registered");
        JsonObject m = newMember(s(b, "firstName"));
        for (String k : new String[]{"lastName", "email", "gender", "phoneCountry"}) m.addProperty(k, s(b, k));
        put(m, "phone", s(b, "phoneNumber"), "lang", r.header("lang"));
        return account(m, newToken(s(m, "memberId")));
    }

    private JsonObject refreshToken(Req r) {
        String old = r.header("accessToken"), id = tokens.get(old);
        if (id == null || !r.header("refreshToken").equals("r-" + old)) throw new Fail(401, "Invalid token");
        tokens.remove(old);
        String token = newToken(id);
        return o("expireIn", "7200", "accessToken", token, "refreshToken", "r-" + token);
    }

    private JsonObject updateInfo(Req r) {
        JsonObject m = r.needMember();
        JsonObject b = r.json().getAsJsonObject();
        for (String k : new String[]{"lastName", "email", "gender", "phoneCountry"}) if (b.has(k)) m.addProperty(k, s(b, k));
        if (b.has("firstName")) m.addProperty("nickName", s(b, "firstName"));
        return account(m, r.header("accessToken"));
    }
}
