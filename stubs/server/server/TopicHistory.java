// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A topic's earlier messages (getHistoryMsg), kept per topic id under "history" in seed.json, newest
 * first, a page at a time.
 */
public class TopicHistory {
    private final ReplacementServer server;

    public TopicHistory(ReplacementServer server) {
        this.server = server;
        server.endpoints.put("getHistoryMsg", this::history);
    }

    private Object history(ReplacementServer.Request request) {
        JsonArray all = server.seed.getAsJsonObject("history").getAsJsonArray(request.get("topicId"));
        int total = all == null ? 0 : all.size();
        int perPage = Math.max(1, Integer.parseInt(request.get("perPage")));
        int from = (Math.max(1, Integer.parseInt(request.get("page"))) - 1) * perPage;
        JsonArray feeds = new JsonArray();
        for (int i = from; i < Math.min(total, from + perPage); i++) {
            JsonObject feed = all.get(i).getAsJsonObject().deepCopy();
            feed.addProperty("imgUrl", server.fileUrl(feed.get("imgUrl").getAsString()));
            feeds.add(feed);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pages", (total + perPage - 1) / perPage);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("feeds", feeds);
        data.put("pagination", pagination);
        return ReplacementServer.ok(data);
    }
}
