// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Vegetable prices by day and headline news by type; each headline's page is served as a file.
 */
public class Vegetables {
    public static class Price {
        public String name;
        public String className;
        public double price;
        public String unit;
        public String date;
    }

    public static class News {
        public String newsType;
        public String title;
        public String source;
        public String date;
        public String page;
    }

    public final List<Price> prices = new ArrayList<>();
    public final List<News> news = new ArrayList<>();

    public Vegetables(ReplacementServer server) {
        JsonObject seed = server.seed.getAsJsonObject("vegetables");
        for (JsonElement element : seed.getAsJsonArray("prices")) {
            prices.add(server.gson.fromJson(element, Price.class));
        }
        for (JsonElement element : seed.getAsJsonArray("news")) {
            News item = server.gson.fromJson(element, News.class);
            news.add(item);
            // This stub's news page holds only the headline's title and source, not an article
            // body.
            server.files.put(item.page, ("<html><body><h1>" + item.title + "</h1><p>" + item.source + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        server.endpoints.put("getTodayVegePrice", r -> today());
        server.endpoints.put("getHeadlineNews", r -> news.stream()
                .filter(n -> n.newsType.equals(r.get("newsType")))
                .max(Comparator.comparing(n -> n.date))
                .<Object>map(n -> ReplacementServer.ok(Map.of("title", n.title, "source", n.source, "url", server.fileUrl(n.page))))
                .orElse(ReplacementServer.fail("暂无新闻")));
    }

    /** The prices of the latest day that has any, with their classes. */
    private Object today() {
        String today = prices.stream().map(p -> p.date).max(Comparator.naturalOrder()).orElse("");
        List<Price> list = prices.stream().filter(p -> p.date.equals(today)).collect(Collectors.toList());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("today", today);
        data.put("vegeClass", list.stream().map(p -> p.className).distinct().collect(Collectors.toList()));
        data.put("vegeList", list);
        return ReplacementServer.ok(data);
    }
}
