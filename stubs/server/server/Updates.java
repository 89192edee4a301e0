// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app-distribution service the update check asks: an app's latest version (by app id and API
 * token, as kept under "apps" in seed.json) and that version's file.
 */
public class Updates {
    /** The setting the app reads the service's address from. */
    public static final String URL = "app.update.url";
    private final ReplacementServer server;

    public Updates(ReplacementServer server) {
        this.server = server;
        for (String id : server.seed.getAsJsonObject("apps").keySet()) {
            server.endpoints.put(id, request -> latest(id, request));
            server.endpoints.put(id + ".apk", request -> file(id));
        }
    }

    private JsonObject app(String id) {
        return server.seed.getAsJsonObject("apps").getAsJsonObject(id);
    }

    private Object latest(String id, ReplacementServer.Request request) {
        JsonObject app = app(id);
        if (!app.get("api_token").getAsString().equals(request.get("api_token"))) {
            return null;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        for (String key : new String[]{"name", "version", "versionShort", "changelog"}) {
            body.put(key, app.get(key).getAsString());
        }
        body.put("installUrl", "http://127.0.0.1:" + server.http.getAddress().getPort() + "/apps/download/" + id + ".apk");
        return body;
    }

    private Object file(String id) {
        JsonObject app = app(id);
        // In this stub the downloaded file is only the app's name and short version as text, not
        // an installable package.
        return (app.get("name").getAsString() + " " + app.get("versionShort").getAsString()).getBytes(StandardCharsets.UTF_8);
    }
}
