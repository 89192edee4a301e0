// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The replacement server's user centre: a user's profile, nickname and profile picture, which is served back by URL.
 */
public class Users {
    private final ReplacementServer server;
    public final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();

    public Users(ReplacementServer server) {
        this.server = server;
        server.endpoints.put("getUserInfo", this::getUserInfo);
        server.endpoints.put("updateUserInfo", this::updateUserInfo);
        server.endpoints.put("uploadProfilePicture", this::uploadProfilePicture);
        server.endpoints.put("profilePicture", request -> pictures.get(request.get("name")));
    }

    private Object getUserInfo(ReplacementServer.Request request) {
        Accounts.User user = server.accounts.session(request);
        if (user == null) {
            return ReplacementServer.fail("请先登录");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("phoneNumber", user.identityId);
        info.put("username", user.username);
        info.put("profilePicture", user.profilePicture);
        return ReplacementServer.ok(info);
    }

    private Object updateUserInfo(ReplacementServer.Request request) {
        Accounts.User user = server.accounts.session(request);
        if (user == null) {
            return ReplacementServer.fail("请先登录");
        }
        if (request.get("username").trim().isEmpty()) {
            return ReplacementServer.fail("昵称不允许为空");
        }
        user.username = request.get("username");
        return ReplacementServer.ok("ok");
    }

    private Object uploadProfilePicture(ReplacementServer.Request request) {
        Accounts.User user = server.accounts.session(request);
        byte[] picture = request.files.get("profilePicture");
        if (user == null) {
            return ReplacementServer.fail("请先登录");
        }
        if (picture == null || picture.length == 0) {
            return ReplacementServer.fail("没有图片");
        }
        String name = user.identityId + "-" + uploads.incrementAndGet() + ".jpg";
        pictures.put(name, picture);
        user.profilePicture = System.getProperty(ReplacementServer.BACKEND) + "profilePicture?name=" + name;
        return ReplacementServer.ok("ok");
    }
}
