/*
 * Stand-in for the records server and the navigation address that NetUtils calls: a small HTTP
 * server on 127.0.0.1 that keeps every account's records in memory.
 *
 * Envelope of every /api answer: {"Code":200,"Msg":..,"Success":true,"Data":..}; a refused request
 * gets Code 400 and Success false. Adds, updates and deletes take a JSON body (SetXxx, AddXxx,
 * UpdateXxx, DeleteXxx, BatchXxx); UpdateHourlyWork also takes the form that updateHourlyWork posts.
 * Lists are GETs with UserId and, where the client sends them, startTime/endTime (yyyy-MM-dd, both
 * days included), date (price types, month) or monthtime (wage), and answer Data {"rows":[..]}.
 * A record is found by its server id (Overtime_ID, HourlyWork_ID, PlanType_ID, PriceType_ID, made
 * here when a record is first added and answered as Data), an update without one by the sender's
 * local id; overtime is one record a day and a plan one a day, so an add on a taken day replaces it.
 * An update that finds nothing adds the record. Stored Version is the one sent (or the old one
 * plus one when none is sent) and LastVersion equals it. Dates the client parses back (overtime
 * date, hourly time, plan time) are answered as "yyyy-MM-dd HH:mm:ss"; AttendanceSplit is the day
 * of month of the stored StartTime. An unknown user has empty lists and Data null for settings.
 *
 * Navigation: GET /switch/GetJijiabanNavigate answers {"Code":200,"Msg":..,"Detail":..}. Detail is
 * null (the app keeps its own tabs) until someone POSTs to the same path a JSON body
 * {"bottomNavigate":[..],"selfWrappers":[..]} (or a whole answer holding "Detail"); an empty
 * body or null clears it again.
 */
package com.example.recordsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RecordsServer {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One kind of list record: its server id key, the sender's local id key, its date key. */
    private static final class Kind {
        final String idKey;
        final String localKey;
        final String dateKey;
        final boolean oneADay;

        Kind(String idKey, String localKey, String dateKey, boolean oneADay) {
            this.idKey = idKey;
            this.localKey = localKey;
            this.dateKey = dateKey;
            this.oneADay = oneADay;
        }
    }

    private static final Kind OVERTIME = new Kind("Overtime_ID", "OvertimeId", "date", true);
    private static final Kind HOURLY = new Kind("HourlyWork_ID", "id", "time", false);
    private static final Kind PLAN = new Kind(null, "id", "time", true);
    private static final Kind PLAN_TYPE = new Kind("PlanType_ID", "id", null, false);
    private static final Kind PRICE_TYPE = new Kind("PriceType_ID", "id", null, false);

    private static final class Account {
        final Map<Kind, List<JsonObject>> lists = new HashMap<>();
        final Map<String, JsonObject> wages = new HashMap<>();
        JsonObject salary;
        JsonObject attendance;

        List<JsonObject> list(Kind kind) {
            List<JsonObject> list = lists.get(kind);
            if (list == null) {
                list = new ArrayList<>();
                lists.put(kind, list);
            }
            return list;
        }
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private JsonObject navigation;

    private RecordsServer(HttpServer server) {
        this.server = server;
    }

    public static RecordsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final RecordsServer records = new RecordsServer(http);
        http.createContext("/", exchange -> records.handle(exchange));
        http.start();
        return records;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port);
        System.out.println("records server on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody()).trim();
            JsonElement json = null;
            if (body.startsWith("{") || body.startsWith("[")) {
                json = JsonParser.parseString(body);
            } else if (!body.isEmpty() && !"null".equals(body)) {
                json = formToJson(parseForm(body));
            }
            synchronized (this) {
                answer = GSON.toJson(route(path, exchange.getRequestMethod(), query, json));
            }
        } catch (RuntimeException e) {
            answer = GSON.toJson(fail("请求格式错误: " + e.getMessage()));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JsonObject route(String path, String method, Map<String, String> query, JsonElement json) {
        if (path.equals("/switch/GetJijiabanNavigate")) {
            if ("POST".equals(method)) {
                JsonObject fed = json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
                navigation = fed != null && fed.has("Detail") && fed.get("Detail").isJsonObject()
                        ? fed.getAsJsonObject("Detail") : fed;
            }
            JsonObject nav = new JsonObject();
            nav.addProperty("Code", 200);
            nav.addProperty("Msg", navigation == null ? "未配置" : "获取成功");
            nav.add("Detail", navigation == null ? JsonNull.INSTANCE : navigation);
            return nav;
        }
        if (path.equals("/api/UserInfo/BuildUserInfo")) {
            String user = userOf(json);
            if (user == null) return fail("缺少userId");
            account(user);
            return ok(str(user));
        }
        if (path.equals("/api/UserInfo/CancellationUser")) {
            String user = userOf(json);
            if (user == null) return fail("缺少userId");
            accounts.remove(user);
            return ok(null);
        }
        switch (path) {
            case "/api/Overtime/GetOvertimeList": return list(query, OVERTIME);
            case "/api/HourlyWork/GetHourlyWorkList": return list(query, HOURLY);
            case "/api/Plan/GetPlanList": return list(query, PLAN);
            case "/api/PlanType/GetPlanTypeList": return list(query, PLAN_TYPE);
            case "/api/PriceType/GetPriceTypeList": return list(query, PRICE_TYPE);
            case "/api/UserInfo/GetSalarySetting":
            case "/api/UserInfo/GetAttendanceSetting":
            case "/api/UserInfo/GetWageStatistics":
                return setting(path, query);
            default:
                break;
        }
        Kind kind = kindOf(path);
        if (kind == null && !path.startsWith("/api/UserInfo/Set")) return fail("未知接口 " + path);
        if (json == null) return fail("缺少请求内容");
        if (kind == null) return setSetting(path, json.getAsJsonObject());
        if (path.contains("/Batch")) {
            JsonArray items = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
            if (json.isJsonObject()) items.add(json);
            int done = 0;
            for (JsonElement item : items) {
                JsonObject rec = item.getAsJsonObject();
                String user = userOf(rec);
                if (user == null) return fail("缺少UserId");
                if (path.contains("Delete")) {
                    delete(account(user), kind, rec, false);
                } else {
                    save(account(user), kind, rec, false);
                }
                done++;
            }
            return ok(str(String.valueOf(done)));
        }
        JsonObject rec = json.getAsJsonObject();
        String user = userOf(rec);
        if (user == null) return fail("缺少UserId");
        if (path.contains("/Delete")) {
            delete(account(user), kind, rec, path.endsWith("ByDate"));
            return ok(null);
        }
        return ok(str(save(account(user), kind, rec, path.contains("/Update"))));
    }

    private static Kind kindOf(String path) {
        if (!path.matches("/api/(Overtime|HourlyWork|PriceType|PlanType)/(Add|Update|Delete|BatchAdd)\\1"
                + "|/api/Overtime/DeleteOvertimeByDate|/api/Plan/(Set|Delete|BatchSet|BatchDelete)Plan")) {
            return null;
        }
        if (path.startsWith("/api/Overtime/")) return OVERTIME;
        if (path.startsWith("/api/HourlyWork/")) return HOURLY;
        if (path.startsWith("/api/PlanType/")) return PLAN_TYPE;
        if (path.startsWith("/api/Plan/")) return PLAN;
        if (path.startsWith("/api/PriceType/")) return PRICE_TYPE;
        return null;
    }

    /** Stores rec for the user and returns its server id (null for plans, which have none). */
    private String save(Account account, Kind kind, JsonObject rec, boolean update) {
        List<JsonObject> list = account.list(kind);
        JsonObject old = null;
        String id = kind.idKey == null ? null : text(rec, kind.idKey);
        if (id != null && !id.isEmpty()) old = find(list, kind.idKey, id);
        String local = text(rec, kind.localKey);
        if (old == null && update && local != null) old = find(list, kind.localKey, local);
        if (kind.dateKey != null) {
            String date = normDate(text(rec, kind.dateKey));
            if (date != null) rec.addProperty(kind.dateKey, date);
            if (old == null && kind.oneADay && date != null) {
                for (JsonObject o : list) {
                    if (date.substring(0, 10).equals(day(text(o, kind.dateKey)))) old = o;
                }
            }
        }
        int version = number(rec, "Version");
        if (version <= 0) version = old == null ? 1 : number(old, "Version") + 1;
        rec.addProperty("Version", version);
        rec.addProperty("LastVersion", version);
        rec.addProperty("UserId", userOf(rec));
        rec.addProperty("CreateDT", old != null && old.has("CreateDT") ? text(old, "CreateDT") : now());
        if (kind.idKey != null) {
            if (old != null && text(old, kind.idKey) != null) {
                id = text(old, kind.idKey);
            } else if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
            }
            rec.addProperty(kind.idKey, id);
        }
        if (old != null) list.remove(old);
        list.add(rec);
        return id;
    }

    private void delete(Account account, Kind kind, JsonObject rec, boolean byDate) {
        String key = byDate || kind.idKey == null ? null : text(rec, kind.idKey);
        String day = byDate || kind.idKey == null ? day(normDate(text(rec, kind.dateKey))) : null;
        Iterator<JsonObject> it = account.list(kind).iterator();
        while (it.hasNext()) {
            JsonObject o = it.next();
            if (key != null ? key.equals(text(o, kind.idKey))
                    : day != null && day.equals(day(text(o, kind.dateKey)))) {
                it.remove();
            }
        }
    }

    private JsonObject list(Map<String, String> query, Kind kind) {
        JsonArray rows = new JsonArray();
        Account account = accounts.get(query.get("UserId"));
        if (account != null) {
            Long start = dayMillis(query.get("startTime"));
            Long end = dayMillis(query.get("endTime"));
            String typeId = query.get("typeId");
            String month = query.get("date") == null ? "" : query.get("date").replace("-", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : account.list(kind)) {
                if (kind.dateKey != null && (start != null || end != null)) {
                    Long at = dayMillis(day(text(o, kind.dateKey)));
                    if (at == null || (start != null && at < start) || (end != null && at > end)) continue;
                }
                if (kind == PLAN && typeId != null && !typeId.isEmpty() && !typeId.equals(text(o, "typeId"))) continue;
                if (kind == PRICE_TYPE && !month.isEmpty()) {
                    String date = text(o, "date");
                    if (date == null || !month.equals(date.replace("-", ""))) continue;
                }
                found.add(o);
            }
            if (kind.dateKey != null) {
                found.sort((a, b) -> String.valueOf(text(a, kind.dateKey)).compareTo(String.valueOf(text(b, kind.dateKey))));
            }
            for (JsonObject o : found) rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return ok(data);
    }

    private JsonObject setting(String path, Map<String, String> query) {
        Account account = accounts.get(query.get("UserId"));
        if (account == null) return ok(null);
        if (path.endsWith("GetSalarySetting")) return ok(account.salary);
        if (path.endsWith("GetWageStatistics")) {
            String month = query.get("monthtime") == null ? "" : query.get("monthtime").replace("-", "");
            return ok(account.wages.get(month));
        }
        if (account.attendance == null) return ok(null);
        JsonObject answer = account.attendance.deepCopy();
        Long start = dayMillis(text(answer, "StartTime"));
        if (start != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            answer.addProperty("AttendanceSplit", calendar.get(Calendar.DAY_OF_MONTH));
        }
        return ok(answer);
    }

    /** SetSalarySetting, SetAttendanceSetting, SetWageStatistics: the sent fields over the stored ones. */
    private JsonObject setSetting(String path, JsonObject rec) {
        String user = userOf(rec);
        if (user == null) return fail("缺少UserId");
        Account account = account(user);
        String month = null;
        JsonObject old;
        if (path.endsWith("SetSalarySetting")) {
            old = account.salary;
        } else if (path.endsWith("SetAttendanceSetting")) {
            old = account.attendance;
        } else if (path.endsWith("SetWageStatistics")) {
            month = text(rec, "monthtime");
            if (month == null || month.isEmpty()) return fail("缺少monthtime");
            month = month.replace("-", "");
            rec.addProperty("monthtime", month);
            old = account.wages.get(month);
        } else {
            return fail("未知接口 " + path);
        }
        JsonObject merged = old == null ? new JsonObject() : old.deepCopy();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) merged.add(e.getKey(), e.getValue());
        int version = number(rec, "Version");
        if (version <= 0) version = old == null ? 1 : number(old, "Version") + 1;
        merged.addProperty("Version", version);
        merged.addProperty("LastVersion", version);
        merged.addProperty("UserId", user);
        if (!merged.has("CreateDT")) merged.addProperty("CreateDT", now());
        if (month != null) {
            account.wages.put(month, merged);
        } else if (path.endsWith("SetSalarySetting")) {
            account.salary = merged;
        } else {
            account.attendance = merged;
        }
        return ok(null);
    }

    private Account account(String user) {
        Account account = accounts.get(user);
        if (account == null) {
            account = new Account();
            accounts.put(user, account);
        }
        return account;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Code", 200);
        answer.addProperty("Msg", "操作成功");
        answer.addProperty("Success", true);
        answer.add("Data", data == null ? JsonNull.INSTANCE : data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Code", 400);
        answer.addProperty("Msg", msg);
        answer.addProperty("Success", false);
        answer.add("Data", JsonNull.INSTANCE);
        return answer;
    }

    private static JsonElement str(String value) {
        return value == null ? null : GSON.toJsonTree(value);
    }

    private static String userOf(JsonElement json) {
        if (json == null || !json.isJsonObject()) return null;
        String user = text(json.getAsJsonObject(), "UserId");
        if (user == null) user = text(json.getAsJsonObject(), "userId");
        return user == null || user.isEmpty() ? null : user;
    }

    private static String text(JsonObject o, String key) {
        if (key == null || o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int number(JsonObject o, String key) {
        try {
            String t = text(o, key);
            return t == null ? 0 : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value.equals(text(o, key))) return o;
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat(FULL).format(new Date());
    }

    /** Epoch millis, yyyy-MM-dd, yyyy-MM-dd HH:mm or yyyy-MM-dd HH:mm:ss as "yyyy-MM-dd HH:mm:ss". */
    private static String normDate(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        String s = value.trim();
        if (s.matches("\\d{9,}")) return new SimpleDateFormat(FULL).format(new Date(Long.parseLong(s)));
        for (String pattern : new String[]{FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            Date date = parse(s, pattern);
            if (date != null) return new SimpleDateFormat(FULL).format(date);
        }
        return null;
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? date : date.substring(0, 10);
    }

    private static Long dayMillis(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        Date date = parse(day(normDate(value)), "yyyy-MM-dd");
        return date == null ? null : date.getTime();
    }

    private static Date parse(String s, String pattern) {
        if (s == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(s, position);
        return date != null && position.getIndex() == s.length() ? date : null;
    }

    /** The form updateHourlyWork posts; its "Version" is the app's version name, not the record's. */
    private static JsonObject formToJson(Map<String, String> form) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : form.entrySet()) {
            String key = e.getKey();
            if (key.equals("Version") || key.equals("pkgName")) continue;
            if (key.equals("userId")) key = "UserId";
            if (key.equals("hourlyWork_ID")) key = "HourlyWork_ID";
            if (key.equals("version")) key = "Version";
            if (key.equals("lastVersion")) key = "LastVersion";
            o.addProperty(key, e.getValue());
        }
        return o;
    }

    private static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
