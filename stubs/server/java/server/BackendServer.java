// Stand-in for the app's own backend (the fuzhu_web/... paths of HttpApi), which can't be had: a small
// HTTP server over a seed data file and what clients send. Nothing in it ever makes a user a member.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> orders = new ArrayList<>();
    private final Path uploads;
    private final Random random = new Random();
    private int nextUserId = 1;

    private BackendServer(int port, Path seedJson) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedJson)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            int id = u.get("id").getAsInt();
            users.put(id, u);
            nextUserId = Math.max(nextUserId, id + 1);
        }
        uploads = Files.createTempDirectory("server-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        http.start();
    }

    public static BackendServer start(int port, Path seedJson) throws IOException {
        return new BackendServer(port, seedJson);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seedJson = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        BackendServer server = start(port, seedJson);
        System.out.println("Backend stand-in listening on " + server.base() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized Map<String, String> user(int id) {
        JsonObject u = users.get(id);
        if (u == null) return null;
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getValue().isJsonNull()) map.put(e.getKey(), e.getValue().getAsString());
        }
        return map;
    }

    private String base() {
        return "http://127.0.0.1:" + getPort();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/uploads/")) {
            Path file = uploads.resolve(path.substring(9)).normalize();
            if (!file.getParent().equals(uploads) || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, URLConnection.guessContentTypeFromName(file.toString()), Files.readAllBytes(file));
            }
            return;
        }
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", picture(path));
            return;
        }
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type, p, files);
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        if (path.equals("/fuzhu_web/pay/order.html")) {
            orderPage(ex, p.get("id"));
            return;
        }
        JsonObject out;
        try {
            out = answer(path, p, files);
        } catch (IllegalArgumentException e) {
            out = fail("参数错误");
        }
        if (out == null) {
            send(ex, 404, "application/json;charset=utf-8", GSON.toJson(fail("not found")).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        JsonObject o = ok();
        switch (path) {
            case "/fuzhu_web/edition/getGG.action":
                o.add("editionff", seed.get("editionff"));
                o.add("editiongg", seed.get("editiongg"));
                return o;
            case "/fuzhu_web/lianaiwz/getlianaiwz.action": {
                JsonArray all = new JsonArray();
                for (JsonElement a : seed.getAsJsonArray("articles")) all.add(article(a.getAsJsonObject()));
                return page(o, all, p);
            }
            case "/fuzhu_web/lianaihs/getLianaiBq.action": {
                JsonArray groups = new JsonArray();
                for (JsonElement g : seed.getAsJsonArray("groups")) {
                    JsonObject group = new JsonObject();
                    group.add("name", g.getAsJsonObject().get("name"));
                    JsonArray labels = new JsonArray();
                    for (JsonElement l : g.getAsJsonObject().getAsJsonArray("labels")) {
                        JsonObject label = new JsonObject();
                        label.add("name", l);
                        label.addProperty("picture", base() + "/img/" + Math.abs(l.getAsString().hashCode()) + ".png");
                        labels.add(label);
                    }
                    group.add("labels", labels);
                    groups.add(group);
                }
                o.add("data", groups);
                return o;
            }
            case "/fuzhu_web/lianaihs/getLianaihsCon.action": {
                String key = p.get("categoryName");
                if (key == null || key.isEmpty()) return fail("缺少分类");
                JsonArray found = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("dialogues")) {
                    JsonObject d = e.getAsJsonObject();
                    boolean match = d.get("label").getAsString().equals(key) || d.get("title").getAsString().contains(key);
                    for (JsonElement l : d.getAsJsonArray("lines")) {
                        match |= l.getAsJsonObject().get("content").getAsString().contains(key);
                    }
                    if (match) found.add(d);
                }
                return page(o, found, p);
            }
            case "/fuzhu_web/appRwmaUser/sampleTest.action": {
                String phone = p.get("phone");
                if (phone == null || !PHONE.matcher(phone).matches()) return fail("手机号格式错误");
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(phone, code);
                System.out.println("[sms] code for " + phone + ": " + code);
                o.addProperty("result", "验证码已发送");
                return o;
            }
            case "/fuzhu_web/appUser/appUserLogin.action": {
                String phone = p.get("phone");
                String code = p.get("code");
                if (phone == null || code == null || !code.equals(codes.get(phone))) return fail("验证码错误");
                codes.remove(phone);
                JsonObject u = find("userTelephone", phone);
                if (u == null) {
                    u = newUser();
                    u.addProperty("userTelephone", phone);
                }
                return login(o, u);
            }
            case "/fuzhu_web/appUser/insertWXUser.action": {
                String openid = p.get("openid");
                if (openid == null || openid.isEmpty()) return fail("缺少openid");
                JsonObject u = find("openid", openid);
                if (u == null) {
                    u = newUser();
                    u.addProperty("openid", openid);
                    String[] keys = {"name", "userName", "iconurl", "userImg", "gender", "userSex"};
                    for (int i = 0; i < keys.length; i += 2) {
                        if (p.get(keys[i]) != null) u.addProperty(keys[i + 1], p.get(keys[i]));
                    }
                }
                return login(o, u);
            }
            case "/fuzhu_web/appUser/getAppUserId.action": {
                JsonObject u = users.get(num(p, "id", 0));
                if (u == null) return fail("用户不存在");
                o.add("user", u);
                return o;
            }
            case "/fuzhu_web/appLianaiUser/updateUserContent.action": {
                JsonObject u = users.get(num(p, "userid", 0));
                if (u == null) return fail("用户不存在");
                if (num(p, "userAge", -1) >= 0) u.addProperty("userAge", num(p, "userAge", 0));
                for (String k : new String[]{"userName", "userSex", "userSignature"}) {
                    if (p.containsKey(k)) u.addProperty(k, p.get(k));
                }
                o.addProperty("result", "修改成功");
                o.add("user", u);
                return o;
            }
            case "/fuzhu_web/appLianaiUser/updateUserImg.action": {
                JsonObject u = users.get(num(p, "userid", 0));
                if (u == null) return fail("用户不存在");
                byte[] data = files.get("file");
                if (data == null) return fail("缺少文件");
                String name = p.get("file");
                String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
                Path file = Files.createTempFile(uploads, "head", ext.replaceAll("[^.\\w]", ""));
                Files.write(file, data);
                String url = base() + "/uploads/" + file.getFileName();
                u.addProperty("userImg", url);
                o.addProperty("data", url);
                return o;
            }
            case "/fuzhu_web/lianaiwzCon/getWZId.action": {
                int id = num(p, "lianaiwzid", -1);
                if (id < 0) return fail("缺少文章");
                o.addProperty("code", favourites.getOrDefault(num(p, "userid", 0), Set.of()).contains(id) ? 1 : 2);
                return o;
            }
            case "/fuzhu_web/lianaiwzCon/insertlianaiwzCon.action": {
                int userId = num(p, "userid", 0);
                int id = num(p, "lianaiwzid", -1);
                if (!users.containsKey(userId)) return fail("请先登录");
                if (articleById(id) == null) return fail("文章不存在");
                Set<Integer> saved = favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                if (!saved.remove(id)) saved.add(id);
                return o;
            }
            case "/fuzhu_web/lianaiwzCon/getlianaiwzCon.action": {
                JsonArray datas = new JsonArray();
                for (int id : favourites.getOrDefault(num(p, "userid", 0), Set.of())) {
                    JsonObject a = article(articleById(id));
                    a.addProperty("lianaiwzid", id);
                    datas.add(a);
                }
                o.add("datas", datas);
                return o;
            }
            case "/fuzhu_web/feedback/insertfeedback.action": {
                String description = p.get("description");
                if (description == null || description.isEmpty()) return fail("请输入反馈内容");
                Map<String, String> f = new LinkedHashMap<>();
                f.put("telephone", p.get("telephone"));
                f.put("description", description);
                f.put("email", p.get("email"));
                feedback.add(f);
                return o;
            }
            case "/fuzhu_web/setmeal/getAppSetmeal.action":
                o.add("data", seed.getAsJsonArray("packages"));
                return o;
            case "/fuzhu_web/wxPay/toWXWrapPay.action": {
                JsonObject pack = null;
                for (JsonElement e : seed.getAsJsonArray("packages")) {
                    if (e.getAsJsonObject().get("setmealName").getAsString().equals(p.get("subject"))) pack = e.getAsJsonObject();
                }
                if (pack == null) return fail("套餐不存在");
                Map<String, String> order = new LinkedHashMap<>();
                order.put("id", String.valueOf(orders.size() + 1));
                order.put("userid", p.get("userid"));
                order.put("userTelephone", p.get("userTelephone"));
                order.put("userNumber", p.get("userNumber"));
                order.put("subject", p.get("subject"));
                order.put("body", p.get("body"));
                order.put("total_amount", pack.get("sjPrice").getAsString());
                order.put("status", "unpaid");
                orders.add(order);
                o.addProperty("data", base() + "/fuzhu_web/pay/order.html?id=" + order.get("id"));
                return o;
            }
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject o, JsonObject u) {
        o.addProperty("result", "登录成功");
        o.add("user", u);
        return o;
    }

    private JsonObject newUser() {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("id", id);
        u.addProperty("userNumber", String.format("%08d", id));
        u.addProperty("vip", 0);
        users.put(id, u);
        return u;
    }

    private JsonObject find(String key, String value) {
        for (JsonObject u : users.values()) {
            if (u.has(key) && !u.get(key).isJsonNull() && u.get(key).getAsString().equals(value)) return u;
        }
        return null;
    }

    private JsonObject articleById(int id) {
        for (JsonElement a : seed.getAsJsonArray("articles")) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) return a.getAsJsonObject();
        }
        return null;
    }

    private JsonObject article(JsonObject a) {
        JsonObject out = a.deepCopy();
        int id = a.get("id").getAsInt();
        int saved = 0;
        for (Set<Integer> s : favourites.values()) saved += s.contains(id) ? 1 : 0;
        out.addProperty("collectNum", a.get("collectNum").getAsInt() + saved);
        out.addProperty("picture", base() + "/img/a" + id + ".png");
        return out;
    }

    private JsonObject page(JsonObject o, JsonArray all, Map<String, String> p) {
        int page = num(p, "page", 1);
        int limit = num(p, "limit", 10);
        if (page < 1 || limit < 1) throw new IllegalArgumentException();
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) datas.add(all.get(i));
        o.addProperty("count", all.size());
        o.addProperty("maxPage", (all.size() + limit - 1) / limit);
        o.add("datas", datas);
        return o;
    }

    private void orderPage(HttpExchange ex, String id) throws IOException {
        Map<String, String> order = null;
        for (Map<String, String> o : orders) {
            if (o.get("id").equals(id)) order = o;
        }
        if (order == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>订单" + id + "</title></head><body>"
                + "<h3>订单 " + id + "</h3><p>" + esc(order.get("subject")) + "：" + esc(order.get("body"))
                + "</p><p>金额：¥" + order.get("total_amount") + "</p><p>状态：未支付</p></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        return o;
    }

    private static JsonObject fail(String result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("result", result);
        return o;
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, h);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            byte[] value = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) continue;
            if (fileName != null) {
                files.put(name, value);
                p.put(name, fileName);
            } else {
                p.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
