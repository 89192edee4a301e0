// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The map's events: the topics' feeds that the map's event points name, by id.
 */
public class MapEvents {
    public MapEvents(ReplacementServer server) {
        server.endpoints.put("getFeedMapDetail", request -> {
            Accounts.User user = server.accounts.session(request);
            List<Map<String, Object>> events = new ArrayList<>();
            for (JsonElement id : server.gson.fromJson(request.body, JsonArray.class)) {
                Topics.Feed feed = server.topics.feeds.get(id.getAsString());
                if (feed != null) {
                    events.add(server.topics.feed(feed, user == null ? "" : user.identityId));
                }
            }
            return ReplacementServer.ok(events);
        });
    }
}
