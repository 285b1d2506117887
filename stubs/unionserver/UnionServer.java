// Stand-in for the union's server (sign-in, orders, real-name; not to be had here): a small HTTP
// server in memory on 127.0.0.1, at the base address of the SDK settings. The example and the
// tests start it.
package unionserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Posts of JSON under the base path, answered with JSON (status 200) or a message (status 400):
 * user/login turns a UC session id (the UC account id, a dash, a nonce) into a member;
 * pay/order makes the UC pay parameters for an order of the member whose token is in the header
 * "token"; user/realname/set stores that member's real-name record; user/realname/get answers
 * the record of mem_id.
 */
public class UnionServer {

    private static final String APP_KEY = UUID.randomUUID().toString();
    private final Gson gson = new Gson();
    private final Map<String, Member> membersByAccount = new HashMap<>();
    private final Map<String, Member> membersByToken = new HashMap<>();
    private final Map<String, Member> membersById = new HashMap<>();
    private final HttpServer server;
    private final String baseUrl;
    private int orderCount;

    private static class Member {
        String memId;
        String accountId;
        Map<String, Object> record;
    }

    private static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    private UnionServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext(uri.getPath(), this::handle);
        server.start();
    }

    public static UnionServer start(String baseUrl) throws IOException {
        return new UnionServer(baseUrl);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
            Member member = membersByToken.get(exchange.getRequestHeaders().getFirst("token"));
            answer = gson.toJson(answer(path, request, member));
        } catch (Refused e) {
            status = 400;
            answer = e.getMessage();
        } catch (RuntimeException e) {
            status = 400;
            answer = "请求无效";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, JsonObject request, Member member) throws Refused {
        switch (path) {
            case "user/login":
                return login(string(request, "sdkToken"));
            case "pay/order":
                return order(loggedIn(member), request);
            case "user/realname/set":
                return setRealName(loggedIn(member), string(request, "real_name"), string(request, "id_card"));
            case "user/realname/get":
                Member owner = membersById.get(string(request, "mem_id"));
                if (owner == null) {
                    throw new Refused("用户不存在");
                }
                return owner.record != null ? owner.record : Map.of("status", 0);
            default:
                throw new Refused("未知接口:" + path);
        }
    }

    private Map<String, Object> login(String sessionId) throws Refused {
        int dash = sessionId == null ? -1 : sessionId.indexOf('-');
        if (dash <= 0) {
            throw new Refused("登录校验失败");
        }
        String accountId = sessionId.substring(0, dash);
        Member member = membersByAccount.get(accountId);
        if (member == null) {
            member = new Member();
            member.memId = String.valueOf(10001 + membersByAccount.size());
            member.accountId = accountId;
            membersByAccount.put(accountId, member);
            membersById.put(member.memId, member);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        membersByToken.put(token, member);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cp_mem_id", member.memId);
        answer.put("cp_user_token", token);
        answer.put("agent_id", "0");
        if (member.record != null) {
            Map<String, Object> authInfo = new LinkedHashMap<>();
            authInfo.put("isAuthentication", true);
            authInfo.put("realname", member.record.get("real_name"));
            authInfo.put("idNumber", member.record.get("id_card"));
            authInfo.put("birthday", member.record.get("birthday"));
            answer.put("authInfo", authInfo);
        }
        return answer;
    }

    private Map<String, Object> order(Member member, JsonObject order) throws Refused {
        float price = order.has("productPrice") ? order.get("productPrice").getAsFloat() : 0;
        if (price <= 0) {
            throw new Refused("订单金额无效");
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("accountId", member.accountId);
        params.put("amount", String.format("%.2f", price));
        params.put("callbackInfo", string(order, "cpOrderId"));
        params.put("cpOrderId", "H" + System.currentTimeMillis() + "_" + ++orderCount);
        params.put("notifyUrl", baseUrl + "pay/notify");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            signed.append(entry.getKey()).append('=').append(entry.getValue());
        }
        params.put("signType", "MD5");
        params.put("sign", md5(signed.append(APP_KEY).toString()));
        return params;
    }

    private Map<String, Object> setRealName(Member member, String realName, String idCard) throws Refused {
        String birthday = birthday(idCard);
        if (realName == null || realName.isEmpty() || birthday == null) {
            throw new Refused("实名信息不合法");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("status", 1);
        record.put("real_name", realName);
        record.put("id_card", idCard);
        record.put("birthday", birthday);
        member.record = record;
        return record;
    }

    private static Member loggedIn(Member member) throws Refused {
        if (member == null) {
            throw new Refused("请先登录");
        }
        return member;
    }

    /**
     * yyyy-MM-dd from an 18-digit ID (year at 6 to 9) or a 15-digit one (two-digit year of the
     * 1900s at 6 to 7); null for any other ID or a date that does not exist.
     */
    private static String birthday(String idCard) {
        String date;
        if (idCard != null && idCard.matches("\\d{17}[\\dXx]")) {
            date = idCard.substring(6, 14);
        } else if (idCard != null && idCard.matches("\\d{15}")) {
            date = "19" + idCard.substring(6, 12);
        } else {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(format.parse(date));
        } catch (ParseException e) {
            return null;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
