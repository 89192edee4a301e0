// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Topics, their feeds, likes, comments, replies and votes. What a user did is read back from here.
 */
public class Topics {
    /** A plain 8x8 grey PNG served for the seeded images. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mOYhwMwDC0JAE16doHOStijAAAAAElFTkSuQmCC");

    public static class Topic {
        public String id;
        public String desc;
        public String img;
        public String type;
        public Set<String> followers = new LinkedHashSet<>();
    }

    public static class Reply {
        public String username;
        public String content;
    }

    public static class Comment {
        public String commentId;
        public String username;
        public String content;
        public String commentTime;
        public Set<String> up = new LinkedHashSet<>();
        public Set<String> down = new LinkedHashSet<>();
        public List<Reply> reply = new ArrayList<>();
    }

    public static class Feed {
        public String feedId;
        public String topicId;
        public String title;
        @com.google.gson.annotations.SerializedName("abstract")
        public String mAbstract;
        public int daysAgo;
        public String source;
        public List<String> attachImages = new ArrayList<>();
        public int heatLevel;
        public int shareNums;
        public Set<String> likes = new LinkedHashSet<>();
        public List<Comment> comments = new ArrayList<>();
        public JsonArray extension;
    }

    private final ReplacementServer server;
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    public final Map<String, Feed> feeds = new LinkedHashMap<>();

    public Topics(ReplacementServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("topics");
        for (JsonElement element : seed.getAsJsonArray("topics")) {
            Topic topic = server.gson.fromJson(element, Topic.class);
            topics.put(topic.id, topic);
            server.files.put(topic.img, IMAGE);
        }
        for (JsonElement element : seed.getAsJsonArray("feeds")) {
            Feed feed = server.gson.fromJson(element, Feed.class);
            feeds.put(feed.feedId, feed);
            feed.attachImages.forEach(name -> server.files.put(name, IMAGE));
            if (feed.extension != null) {
                foods(feed.extension).forEach(food -> server.files.put(food.get("img").getAsString(), IMAGE));
            }
        }
        Map<String, ReplacementServer.Endpoint> e = server.endpoints;
        e.put("getTopics", r -> page(r, new ArrayList<>(topics.values()), "topics", t -> topic(t, r)));
        e.put("getFollowedTopics", r -> withUser(r, user -> ReplacementServer.ok(Map.of("topics",
                topics.values().stream().filter(t -> t.followers.contains(user.identityId))
                        .map(t -> topic(t, r)).collect(Collectors.toList())))));
        e.put("getTopicHomeInfo", this::topicHome);
        e.put("recommendFeeds", r -> feeds(r, f -> true));
        e.put("followedFeeds", r -> withUser(r, user -> feeds(r,
                f -> topics.get(f.topicId).followers.contains(user.identityId))));
        e.put("getLikedFeeds", r -> withUser(r, user -> feeds(r, f -> f.likes.contains(user.identityId))));
        e.put("getTopicHistory", r -> feeds(r, f -> f.topicId.equals(r.get("topicId"))));
        e.put("getMsgDetail", this::detail);
        e.put("followTopic", r -> change(r, () -> topics.get(r.get("topicId")).followers, true));
        e.put("unfollowTopic", r -> change(r, () -> topics.get(r.get("topicId")).followers, false));
        e.put("likeFeed", r -> change(r, () -> feeds.get(r.get("feedId")).likes, true));
        e.put("unlikeFeed", r -> change(r, () -> feeds.get(r.get("feedId")).likes, false));
        e.put("voteUpComment", r -> change(r, () -> comment(r.get("commentId")).up, true));
        e.put("voteDownComment", r -> change(r, () -> comment(r.get("commentId")).down, true));
        e.put("commentFeed", r -> withUser(r, user -> post(r, user, false)));
        e.put("replyComment", r -> withUser(r, user -> post(r, user, true)));
        e.put("search", this::search);
    }

    /** The topics and feeds whose name, title or text holds the keywords. */
    private Object search(ReplacementServer.Request request) {
        String keywords = request.get("keywords").trim();
        if (keywords.isEmpty()) {
            return ReplacementServer.fail("搜索内容不能为空");
        }
        String user = viewer(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topics", topics.values().stream().filter(t -> t.desc.contains(keywords))
                .map(t -> topic(t, request)).collect(Collectors.toList()));
        data.put("feeds", feeds.values().stream().filter(f -> f.title.contains(keywords) || f.mAbstract.contains(keywords))
                .map(f -> feed(f, user)).collect(Collectors.toList()));
        return ReplacementServer.ok(data);
    }

    private Object withUser(ReplacementServer.Request request, java.util.function.Function<Accounts.User, Object> action) {
        Accounts.User user = server.accounts.session(request);
        return user == null ? ReplacementServer.fail("请先登录") : action.apply(user);
    }

    /** Adds or removes the user in a set (of followers, likes, votes). */
    private Object change(ReplacementServer.Request request, java.util.function.Supplier<Set<String>> target, boolean add) {
        return withUser(request, user -> {
            Set<String> set;
            try {
                set = target.get();
            } catch (NullPointerException e) {
                return ReplacementServer.fail("不存在");
            }
            if (add) {
                set.add(user.identityId);
            } else {
                set.remove(user.identityId);
            }
            return ReplacementServer.ok("ok");
        });
    }

    private Object post(ReplacementServer.Request request, Accounts.User user, boolean reply) {
        if (request.get("content").trim().isEmpty()) {
            return ReplacementServer.fail("内容不能为空");
        }
        if (reply) {
            Comment comment = comment(request.get("commentId"));
            if (comment == null) {
                return ReplacementServer.fail("评论不存在");
            }
            Reply answer = new Reply();
            answer.username = user.username;
            answer.content = request.get("content");
            comment.reply.add(answer);
        } else {
            Feed feed = feeds.get(request.get("feedId"));
            if (feed == null) {
                return ReplacementServer.fail("不存在");
            }
            Comment comment = new Comment();
            comment.commentId = UUID.randomUUID().toString();
            comment.username = user.username;
            comment.content = request.get("content");
            comment.commentTime = LocalDate.now().toString();
            feed.comments.add(comment);
        }
        return ReplacementServer.ok("ok");
    }

    private Comment comment(String id) {
        return feeds.values().stream().flatMap(f -> f.comments.stream())
                .filter(c -> c.commentId.equals(id)).findFirst().orElse(null);
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One page of the list, with the pagination the app reads. */
    private <T> Object page(ReplacementServer.Request request, List<T> all, String key,
                            java.util.function.Function<T, Object> view) {
        int perPage = Math.max(1, number(request.get("perPage"), 20));
        int page = Math.max(1, number(request.get("page"), 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, all.stream().skip((long) (page - 1) * perPage).limit(perPage).map(view).collect(Collectors.toList()));
        data.put("pagination", Map.of("pages", (all.size() + perPage - 1) / perPage));
        return ReplacementServer.ok(data);
    }

    private Object feeds(ReplacementServer.Request request, Predicate<Feed> filter) {
        List<Feed> list = feeds.values().stream().filter(filter)
                .sorted(Comparator.comparingInt(f -> f.daysAgo)).collect(Collectors.toList());
        String user = viewer(request);
        return page(request, list, "feeds", f -> feed(f, user));
    }

    /** The identity of a request with a valid session, else "". */
    private String viewer(ReplacementServer.Request request) {
        Accounts.User user = server.accounts.session(request);
        return user == null ? "" : user.identityId;
    }

    private Map<String, Object> topic(Topic topic, ReplacementServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", topic.id);
        data.put("desc", topic.desc);
        data.put("img", server.fileUrl(topic.img));
        data.put("followerSum", topic.followers.size());
        return data;
    }

    Map<String, Object> feed(Feed feed, String user) {
        Topic topic = topics.get(feed.topicId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("feedId", feed.feedId);
        data.put("topicId", feed.topicId);
        data.put("topicType", topic.type);
        data.put("topicDesc", topic.desc);
        data.put("img", server.fileUrl(topic.img));
        data.put("title", feed.title);
        data.put("abstract", feed.mAbstract);
        data.put("time", LocalDate.now().minusDays(feed.daysAgo).toString());
        data.put("source", feed.source);
        data.put("attachImages", feed.attachImages.stream().map(server::fileUrl).collect(Collectors.toList()));
        data.put("heatLevel", feed.heatLevel + feed.likes.size());
        data.put("liked", feed.likes.contains(user));
        data.put("commentNums", feed.comments.size());
        data.put("shareNums", feed.shareNums);
        return data;
    }

    private Object topicHome(ReplacementServer.Request request) {
        Topic topic = topics.get(request.get("topicId"));
        if (topic == null) {
            return ReplacementServer.fail("话题不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topicTitle", topic.desc);
        data.put("topicIcon", server.fileUrl(topic.img));
        data.put("followerSum", topic.followers.size());
        data.put("feedSum", feeds.values().stream().filter(f -> f.topicId.equals(topic.id)).count());
        return ReplacementServer.ok(data);
    }

    /** The unqualified foods listed in a FOOD feed's extension. */
    private static List<JsonObject> foods(JsonArray extension) {
        List<JsonObject> foods = new ArrayList<>();
        for (JsonElement part : extension) {
            JsonArray list = part.getAsJsonObject().getAsJsonArray("unqualifiedList");
            if (list != null) {
                list.forEach(food -> foods.add(food.getAsJsonObject()));
            }
        }
        return foods;
    }

    /** A feed, its comments as the viewer sees them, and the extension: the first comment, and the food lists. */
    private Object detail(ReplacementServer.Request request) {
        Feed feed = feeds.get(request.get("feedId"));
        if (feed == null) {
            return ReplacementServer.fail("内容不存在");
        }
        String user = viewer(request);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Comment comment : feed.comments) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commentId", comment.commentId);
            data.put("username", comment.username);
            data.put("content", comment.content);
            data.put("commentTime", comment.commentTime);
            data.put("upNums", comment.up.size());
            data.put("downNums", comment.down.size());
            data.put("up", comment.up.contains(user));
            data.put("down", comment.down.contains(user));
            data.put("reply", comment.reply);
            comments.add(data);
        }
        JsonArray extension = feed.extension == null ? new JsonArray() : feed.extension.deepCopy();
        foods(extension).forEach(food -> food.addProperty("img", server.fileUrl(food.get("img").getAsString())));
        if (extension.size() == 0) {
            extension.add(new JsonObject());
        }
        JsonArray first = new JsonArray();
        feed.comments.stream().limit(1).forEach(c -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("replyUser", c.username);
            reply.addProperty("content", c.content);
            first.add(reply);
        });
        extension.get(0).getAsJsonObject().add("reply", first);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("basicInfo", feed(feed, user));
        data.put("comment", comments);
        data.put("extension", extension);
        return ReplacementServer.ok(data);
    }
}
