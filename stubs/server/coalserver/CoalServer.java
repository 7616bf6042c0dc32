package coalserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server, which can't be had here: the /Api calls the app makes and the
 * /Uploads files, on the JDK's HTTP server, with its data in memory, loaded at start from seed.json
 * beside this file. Membership (a stoptime of today or later) is a purchase check: no seed user is
 * a member and nothing here makes one. The SMS gateway is replaced by a line on the console.
 * Start: java coalserver.CoalServer [port] (127.0.0.1, port 8080 by default).
 */
public class CoalServer {

    private static final String[] ITEM_COLUMNS = {"id", "type", "title", "top", "image", "province1", "city1",
            "county1", "address1", "province2", "city2", "county2", "address2", "coaltype", "liu", "rezhi",
            "content", "zhuanghuo", "yunfei", "paidui", "chaodun", "buxianliang", "phone", "userid"};
    private static final String[] SEARCH_KEYS = {"type", "rezhi", "coaltype", "province1", "county1", "county2"};

    private final Gson gson = new Gson();
    public final List<Map<String, String>> users;
    /** Newest item first. */
    public final List<Map<String, String>> items;
    private final List<Map<String, String>> express;
    private final List<Map<String, String>> feedback;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer server;

    public CoalServer() throws IOException {
        try (InputStream in = CoalServer.class.getResourceAsStream("seed.json")) {
            Map<String, List<Map<String, String>>> seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, String>>>>() {
                    }.getType());
            users = seed.get("users");
            items = seed.get("items");
            express = seed.get("express");
            feedback = seed.get("feedback");
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new CoalServer().start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("coal server stand-in on http://127.0.0.1:" + port);
    }

    /** Starts serving; port 0 takes a free one. Returns the port. */
    public int start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/Uploads/")) {
            byte[] file = uploads.get(path.substring("/Uploads/".length()));
            send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
            return;
        }
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        Object answer = answer(path, q, exchange);
        send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
                gson.toJson(answer == null ? ajaxe(0, "no such call") : answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object answer(String path, Map<String, String> q, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/Api/User/Login": {
                for (Map<String, String> user : users) {
                    boolean named = q.get("username").equals(user.get("username")) || q.get("username").equals(user.get("phone"));
                    if (named && q.get("password").equals(user.get("password"))) {
                        return withoutPassword(user);
                    }
                }
                return ajaxe(0, "用户名或密码错误");
            }
            case "/Api/User/Find": {
                Map<String, String> user = find(users, q.get("id"));
                return user == null ? new HashMap<>() : withoutPassword(user);
            }
            case "/Api/User/Change": {
                Map<String, String> user = find(users, q.get("userid"));
                if (user == null || !user.get("password").equals(q.get("password1"))) {
                    return ajaxe(0, "原密码错误");
                }
                user.put("password", q.get("password2"));
                return ajaxe(1, "修改成功");
            }
            case "/Api/User/Sms":
                System.out.println("SMS to " + q.get("phone") + " (type " + q.get("type") + "): code " + q.get("code"));
                return ajaxe(1, "发送成功");
            case "/Api/User/Forget":
                for (Map<String, String> user : users) {
                    if (user.get("phone").equals(q.get("phone"))) {
                        user.put("password", q.get("password"));
                        return ajaxe(1, "重置成功");
                    }
                }
                return ajaxe(0, "该手机号未注册");
            case "/Api/User/Verify": {
                Map<String, String> user = find(users, q.get("id"));
                if (user == null) {
                    return ajaxe(0, "用户不存在");
                }
                user.put("realname", q.get("realname"));
                user.put("type", q.get("driver"));
                user.put("image1", q.get("image1"));
                user.put("image2", q.get("image2"));
                user.put("image3", q.get("image3"));
                user.put("auth", "已提交");
                user.put("result", "审核中");
                return ajaxe(1, "提交成功");
            }
            case "/Api/Goods/Update": {
                byte[] image = imagePart(exchange);
                if (image == null) {
                    return ajaxe(0, "没有图片");
                }
                String name = UUID.randomUUID() + ".jpg";
                uploads.put(name, image);
                return ajaxe(1, name);
            }
            case "/Api/Item/Index":
                return published(items);
            case "/Api/Item/Search": {
                List<Map<String, String>> found = new ArrayList<>();
                for (Map<String, String> item : items) {
                    boolean match = true;
                    for (String key : SEARCH_KEYS) {
                        String value = q.get(key);
                        match &= value == null || value.isEmpty() || value.equals(item.get(key));
                    }
                    if (match) {
                        found.add(item);
                    }
                }
                return published(found);
            }
            case "/Api/Item/Add1":
            case "/Api/Item/Add2":
            case "/Api/Item/Add3":
            case "/Api/Item/Add4": {
                Map<String, Object> refused = refused(q.get("userid"));
                if (refused != null) {
                    return refused;
                }
                Map<String, String> item = new LinkedHashMap<>();
                for (String column : ITEM_COLUMNS) {
                    item.put(column, "");
                }
                item.putAll(q);
                item.remove("leixing");
                item.put("coaltype", q.containsKey("coaltype") ? q.get("coaltype") : q.getOrDefault("type", ""));
                item.put("type", q.get("leixing"));
                item.put("id", String.valueOf(nextId()));
                String to = item.get("province2") + item.get("city2") + item.get("county2");
                item.put("title", (item.get("province1") + item.get("city1") + item.get("county1")
                        + (to.isEmpty() ? "" : "→" + to) + " " + item.get("type") + " " + item.get("coaltype")).trim());
                items.add(0, item);
                return ajaxe(1, "发布成功");
            }
            case "/Api/Item/GetPhone": {
                Map<String, Object> refused = refused(q.get("userid"));
                if (refused != null) {
                    return refused;
                }
                Map<String, String> item = find(items, q.get("itemid"));
                return item == null ? ajaxe(0, "信息不存在") : ajaxe(1, item.get("phone"));
            }
            case "/Api/Feedback/User": {
                Map<String, String> latest = new HashMap<>();
                for (Map<String, String> entry : feedback) {
                    if (entry.get("userid").equals(q.get("userid"))) {
                        latest = entry;
                    }
                }
                return latest;
            }
            case "/Api/Feedback/Add": {
                Map<String, String> entry = new LinkedHashMap<>(q);
                entry.put("create", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                entry.put("replytime", "");
                entry.put("reply", "");
                feedback.add(entry);
                return ajaxe(1, "提交成功");
            }
            case "/Api/Express/Index":
                return express;
            default:
                return null;
        }
    }

    /** Null for a member; else the refusal: 0 for an unknown user, -5 for one who must pay. */
    private Map<String, Object> refused(String userid) {
        Map<String, String> user = find(users, userid);
        if (user == null) {
            return ajaxe(0, "用户不存在");
        }
        String stoptime = user.get("stoptime");
        if (stoptime == null || stoptime.isEmpty() || LocalDate.parse(stoptime).isBefore(LocalDate.now())) {
            return ajaxe(-5, "请先开通会员");
        }
        return null;
    }

    private int nextId() {
        int max = 0;
        for (Map<String, String> item : items) {
            max = Math.max(max, Integer.parseInt(item.get("id")));
        }
        return max + 1;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String id) {
        for (Map<String, String> row : rows) {
            if (row.get("id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> withoutPassword(Map<String, String> user) {
        Map<String, String> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    /** Items as the app sees them: the phone only comes through GetPhone. */
    private static List<Map<String, String>> published(List<Map<String, String>> rows) {
        List<Map<String, String>> copies = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> copy = new LinkedHashMap<>(row);
            copy.remove("phone");
            copy.remove("userid");
            copies.add(copy);
        }
        return copies;
    }

    private static Map<String, Object> ajaxe(int status, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("msg", msg);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** The bytes of the multipart form field "image", or null. */
    private static byte[] imagePart(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        // Latin-1 keeps one char a byte, so the part's bytes come back unchanged.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd > 0 && part.substring(0, headersEnd).contains("name=\"image\"")) {
                return part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
