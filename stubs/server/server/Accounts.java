// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users, SMS codes and sessions. Passwords are kept as the app sends them (already encoded).
 */
public class Accounts {
    public static class User {
        public String identityId;
        public String password;
        public String token;
        public String username;
        public String profilePicture;
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Set<String> verified = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    public Accounts(ReplacementServer server) {
        for (JsonElement element : server.seed.getAsJsonArray("users")) {
            User user = server.gson.fromJson(element, User.class);
            users.put(user.identityId, user);
        }
        server.endpoints.put("checkIdentityId", this::checkIdentityId);
        server.endpoints.put("sendSMS", this::sendSms);
        server.endpoints.put("verifySMS", this::verifySms);
        server.endpoints.put("login", this::login);
        server.endpoints.put("register", this::register);
        server.endpoints.put("changePassword", this::changePassword);
    }

    /** The user a request's identityId and token belong to, or null without a valid session. */
    public User session(ReplacementServer.Request request) {
        User user = users.get(request.get("identityId"));
        return user != null && user.token != null && user.token.equals(request.get("token")) ? user : null;
    }

    private Object checkIdentityId(ReplacementServer.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("exist", users.containsKey(request.get("identityId")));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("data", data);
        return body;
    }

    private Object sendSms(ReplacementServer.Request request) {
        String phone = request.get("phoneNumber");
        if (!phone.matches("1\\d{10}")) {
            return ReplacementServer.fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return ReplacementServer.ok("ok");
    }

    private Object verifySms(ReplacementServer.Request request) {
        String phone = request.get("phoneNumber");
        if (!request.get("smsCode").equals(smsCodes.get(phone))) {
            return ReplacementServer.fail("验证码错误");
        }
        smsCodes.remove(phone);
        synchronized (verified) {
            verified.add(phone);
        }
        return ReplacementServer.ok("ok");
    }

    private Object login(ReplacementServer.Request request) {
        User user = users.get(request.get("identityId"));
        if (user == null) {
            return ReplacementServer.fail("该手机号未注册");
        }
        if (!user.password.equals(request.get("password"))) {
            return ReplacementServer.fail("密码错误");
        }
        user.token = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("token", user.token);
        data.addProperty("expire_on", String.valueOf(System.currentTimeMillis() / 1000 + 30 * 24 * 3600));
        return ReplacementServer.ok(data);
    }

    /** Takes a number whose SMS code was verified, once. */
    private boolean takeVerified(String phone) {
        synchronized (verified) {
            return verified.remove(phone);
        }
    }

    private Object register(ReplacementServer.Request request) {
        String phone = request.get("identityId");
        if (users.containsKey(phone)) {
            return ReplacementServer.fail("该手机号已被注册");
        }
        if (request.get("password").isEmpty() || !takeVerified(phone)) {
            return ReplacementServer.fail("请先验证手机号");
        }
        User user = new User();
        user.identityId = phone;
        user.password = request.get("password");
        user.username = phone;
        users.put(phone, user);
        return ReplacementServer.ok(new JsonObject());
    }

    private Object changePassword(ReplacementServer.Request request) {
        User user = users.get(request.get("identityId"));
        if (user == null) {
            return ReplacementServer.fail("该手机号未注册");
        }
        if (request.get("newPassword").isEmpty() || !takeVerified(user.identityId)) {
            return ReplacementServer.fail("请先验证手机号");
        }
        user.password = request.get("newPassword");
        return ReplacementServer.ok("ok");
    }
}
