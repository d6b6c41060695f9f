/*
 * Stand-in for the course platform's open API server, for the SDK's tests and example only: it
 * serves the endpoints the SDK calls from stubs/openapi-data.json, checks each signed call as the
 * open API does, and keeps the accounts that login, logout and unbind change in memory.
 */
package openapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    private interface Api {
        JSONObject answer(Map<String, String> query) throws Exception;
    }

    private final JSONObject data;
    private final JSONObject app;
    private final JSONArray users;
    private final Set<String> loggedIn = new HashSet<>();

    private StandInServer(JSONObject data) {
        this.data = data;
        this.app = data.getJSONObject("app");
        this.users = data.getJSONArray("users");
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8163);
        System.out.println("stand-in open API server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * 启动替身服务器，port 为 0 时使用任一空闲端口
     */
    public static HttpServer start(int port) throws IOException {
        byte[] file = Files.readAllBytes(Paths.get("stubs", "openapi-data.json"));
        StandInServer s = new StandInServer(JSON.parseObject(new String(file, StandardCharsets.UTF_8)));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/account/login2site.do", s.handler(false, s::login));
        server.createContext("/open/logout", s.handler(true, q -> s.loggedIn.remove(q.get("openUid"))
                ? result(200, "成功") : result(1005, "用户未登录")));
        server.createContext("/mm-open-api/open/decrypt", s.handler(true, s::decrypt));
        server.createContext("/mm-open-api/open/account/unbind", s.handler(true, s::unbind));
        server.createContext("/mm-open-api/open/courses/permission", s.handler(true,
                q -> result(200, page(s.data.getJSONArray("courses"), q))));
        server.createContext("/mm-open-api/open/category/list", s.handler(true,
                q -> result(200, s.data.getJSONArray("categories"))));
        server.createContext("/open/terms", s.handler(true, q -> result(200, page(s.data.getJSONArray("terms").stream()
                .filter(t -> matches((JSONObject) t, "progress", q) && matches((JSONObject) t, "publishStatus", q))
                .collect(Collectors.toList()), q))));
        server.createContext("/mm-open-api/open/term/structure", s.handler(true,
                q -> found(s.data.getJSONObject("structures").getJSONObject(q.get("termId")))));
        server.createContext("/mm-open-api/open/video/videoSign", s.handler(true, s::videoSign));
        server.createContext("/open/term/classroom", s.handler(true, q -> result(200, s.data.getJSONArray("classrooms")
                .stream().filter(c -> matches((JSONObject) c, "termId", q)).collect(Collectors.toList()))));
        server.createContext("/open/classroom/statistic", s.handler(true,
                q -> found(find(s.data.getJSONArray("classrooms"), "classroomId", q.get("classroomId")))));
        server.createContext("/mm-open-api/open/account/pageTeacherInfo", s.handler(true,
                q -> listed(s.data.getJSONArray("teachers"), q)));
        server.createContext("/mm-open-api/open/account/pageUserInfo", s.handler(true,
                q -> listed(s.users, q)));
        server.start();
        return server;
    }

    private JSONObject login(Map<String, String> q) throws Exception {
        if (!app.getString("appId").equals(q.get("appId"))) {
            return result(1004, "appId不存在");
        }
        String value = decrypt(q.get("value"));
        if (value == null) {
            return result(1003, "解密失败");
        }
        JSONObject param = JSON.parseObject(value);
        String loginId = param.getString("loginId");
        if (loginId == null) {
            return result(1101, "缺少loginId");
        }
        JSONObject user = find(users, "loginId", loginId);
        if (user == null) {
            user = new JSONObject();
            user.put("openUid", sha1(app.getString("appId") + loginId).substring(0, 16));
            for (String key : new String[]{"loginId", "nickName", "realName", "email", "studentNo"}) {
                user.put(key, param.get(key));
            }
            users.add(user);
        }
        loggedIn.add(user.getString("openUid"));
        return result(200, user.getString("openUid"));
    }

    private JSONObject decrypt(Map<String, String> q) {
        String text = decrypt(q.get("encryptContent"));
        if (text == null) {
            return result(1003, "解密失败");
        }
        return result(0, text);
    }

    private JSONObject unbind(Map<String, String> q) {
        String loginId = decrypt(q.get("encryptLoginId"));
        if (loginId == null) {
            return result(1003, "解密失败");
        }
        if (!users.remove(find(users, "loginId", loginId))) {
            return result(1101, "账号未绑定");
        }
        return result(0, "成功");
    }

    private JSONObject videoSign(Map<String, String> q) throws Exception {
        JSONObject video = find(data.getJSONArray("videos"), "videoId", q.get("videoId"));
        if (video == null) {
            return result(1101, "数据不存在");
        }
        JSONObject sign = (JSONObject) video.clone();
        sign.put("signature", sha1(app.getString("appSecret") + video.getString("videoId") + q.get("timestamp")));
        return result(200, sign);
    }

    private HttpHandler handler(boolean signed, Api api) {
        return exchange -> {
            JSONObject answer;
            try {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                String raw = "POST".equals(exchange.getRequestMethod())
                        ? new String(body.toByteArray(), StandardCharsets.UTF_8) : exchange.getRequestURI().getRawQuery();
                Map<String, String> query = new HashMap<>();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                answer = signed ? refusal(query) : null;
                if (answer == null) {
                    answer = api.answer(query);
                }
            } catch (Exception e) {
                answer = result(1000, "参数错误");
            }
            byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        };
    }

    private JSONObject refusal(Map<String, String> q) throws Exception {
        String appId = q.get("appId"), nonce = q.get("nonce"), timestamp = q.get("timestamp");
        if (appId == null || nonce == null || timestamp == null || q.get("signature") == null) {
            return result(1000, "缺少签名参数");
        }
        if (!appId.equals(app.getString("appId"))) {
            return result(1004, "appId不存在");
        }
        if (!q.get("signature").equals(sha1(app.getString("appSecret") + nonce + timestamp))) {
            return result(1003, "签名错误");
        }
        return null;
    }

    private String decrypt(String hex) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes(app.getString("aesKey")), "AES"));
            return new String(cipher.doFinal(bytes(hex)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, digest));
    }

    private static JSONObject page(List<Object> all, Map<String, String> q) {
        int size = Integer.parseInt(q.get("pageSize"));
        int index = Integer.parseInt(q.get("pageIndex"));
        int from = Math.min(all.size(), (index - 1) * size);
        JSONObject meta = new JSONObject();
        meta.put("pageIndex", index);
        meta.put("pageSize", size);
        meta.put("totalCount", all.size());
        meta.put("totalPageCount", (all.size() + size - 1) / size);
        JSONObject page = new JSONObject();
        page.put("queryMeta", meta);
        page.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return page;
    }

    private static boolean matches(JSONObject item, String key, Map<String, String> q) {
        String wanted = q.get(key);
        return wanted == null || "null".equals(wanted) || wanted.equals(item.getString(key));
    }

    private static JSONObject find(JSONArray items, String key, String value) {
        for (Object item : items) {
            if (((JSONObject) item).getString(key).equals(value)) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static JSONObject found(JSONObject item) {
        return item == null ? result(1101, "数据不存在") : result(200, item);
    }

    private static JSONObject listed(List<Object> all, Map<String, String> q) {
        return result(200, null).fluentPut("list", page(all, q).get("list"));
    }

    private static JSONObject result(int code, Object result) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("result", result);
        return answer;
    }
}
