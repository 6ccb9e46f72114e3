package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Circle calls: posts (trends) seen by the viewer's level, likes and comments on them, and the
 * messages their authors get. A post is open to all (isopen "1") or to the levels listed in its
 * jurisdiction ("1，3", the app's full-width comma); its author always sees it.
 */
final class CircleApi {

    static void register(ShopServer s) {
        s.on("getLevelTrendsList.do", CircleApi::getLevelTrendsList);
        s.on("getSingleTrendsList.do", CircleApi::getSingleTrendsList);
        s.on("delTrends.do", CircleApi::delTrends);
        s.on("getTrends.do", CircleApi::getTrends);
        s.on("addTrends.do", CircleApi::addTrends);
        s.on("addTrendsOption.do", CircleApi::addTrendsOption);
        s.on("delTrendsOption.do", CircleApi::delTrendsOption);
        s.on("getTrendsSpraiseList.do", CircleApi::getTrendsSpraiseList);
        s.on("getTrendsReviewList.do", CircleApi::getTrendsReviewList);
        s.on("getMessageList.do", CircleApi::getMessageList);
        s.on("delMessageBatch.do", CircleApi::delMessageBatch);
    }

    /** The posts the caller may see, newest first, paged by locbegin / locend. */
    static JsonObject getLevelTrendsList(Req r) {
        return trends(r, null);
    }

    /** personalId: that person's posts the caller may see, as getLevelTrendsList lists them. */
    static JsonObject getSingleTrendsList(Req r) {
        return trends(r, r.s("personalId"));
    }

    /** atId: the caller's own post goes, with its likes, comments and messages; 9001 for anyone else's. */
    static JsonObject delTrends(Req r) {
        JsonObject user = r.user();
        JsonObject t = trend(r, r.s("atId"));
        if (user == null || !Store.str(t, "uid").equals(Store.str(user, "uid"))) {
            throw new ShopServer.Fail("9001");
        }
        r.db.rows("trends").remove(t);
        for (String table : new String[] {"trendlikes", "trendreviews", "messages"}) {
            r.db.rows(table).removeIf(row -> Store.str(row, "atid").equals(Store.str(t, "id")));
        }
        return new JsonObject();
    }

    /** The posts the caller may see (only that author's when author isn't null), newest first, paged. */
    private static JsonObject trends(Req r, String author) {
        JsonObject user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        if (user != null) {
            for (JsonObject t : r.db.rows("trends")) {
                if (visible(t, user) && (author == null || author.equals(Store.str(t, "uid")))) {
                    rows.add(post(r, t, user));
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "time"))
                .thenComparing(p -> Long.parseLong(Store.str(p, "id"))).reversed());
        JsonObject out = new JsonObject();
        out.add("data", r.page(rows));
        return out;
    }

    /** atId: one post, flat, with its likers (goodList) and comments (evaluateList); 9001 unknown or hidden. */
    static JsonObject getTrends(Req r) {
        JsonObject user = r.user();
        JsonObject t = trend(r, r.s("atId"));
        if (!visible(t, user)) {
            throw new ShopServer.Fail("9001");
        }
        JsonObject out = post(r, t, user);
        JsonArray goods = new JsonArray();
        for (JsonObject like : r.db.where("trendlikes", "atid", Store.str(t, "id"))) {
            JsonObject u = r.db.first("users", "uid", Store.str(like, "uid"));
            JsonObject g = new JsonObject();
            g.addProperty("head", Store.str(u, "usericonurl"));
            goods.add(g);
        }
        out.add("goodList", goods);
        out.add("evaluateList", reviews(r, t));
        return out;
    }

    /**
     * The RAW ReleaseModel body: uid, utype, content, isopen, jurisdiction, imageinfo (URL-encoded
     * Base64 pictures). 9001 for an unknown caller or a post with neither text nor picture.
     */
    static JsonObject addTrends(Req r) {
        JsonObject user = r.user();
        JsonArray images = r.body.has("imageinfo") && r.body.get("imageinfo").isJsonArray()
                ? r.body.getAsJsonArray("imageinfo") : new JsonArray();
        if (user == null || (r.s("content").trim().isEmpty() && images.size() == 0)) {
            throw new ShopServer.Fail("9001");
        }
        JsonArray imgList = new JsonArray();
        for (JsonElement image : images) {
            JsonObject img = new JsonObject();
            img.addProperty("smallImgUrl", r.db.saveImage(image.getAsString()));
            imgList.add(img);
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", r.db.nextId("trends", "id"));
        t.addProperty("uid", Store.str(user, "uid"));
        t.addProperty("trendsContent", r.s("content"));
        t.addProperty("time", Store.now());
        t.addProperty("isopen", "0".equals(r.s("isopen")) ? "0" : "1");
        t.addProperty("jurisdiction", r.s("jurisdiction"));
        t.add("imgList", imgList);
        r.db.rows("trends").add(t);
        return new JsonObject();
    }

    /**
     * atid, optionType "1" like (a second like changes nothing) or "2" comment with atContent (bid:
     * the user it replies to, else the author). The author gets a message from anyone else.
     */
    static JsonObject addTrendsOption(Req r) {
        JsonObject user = r.user();
        JsonObject t = trend(r, r.s("atid"));
        String content = r.s("atContent").trim();
        if (!visible(t, user) || !("1".equals(r.s("optionType")) || "2".equals(r.s("optionType")) && !content.isEmpty())) {
            throw new ShopServer.Fail("9001");
        }
        String uid = Store.str(user, "uid");
        if ("1".equals(r.s("optionType"))) {
            if (liked(r, t, uid)) {
                return new JsonObject();
            }
            JsonObject like = new JsonObject();
            like.addProperty("atid", Store.str(t, "id"));
            like.addProperty("uid", uid);
            r.db.rows("trendlikes").add(like);
        } else {
            JsonObject review = new JsonObject();
            review.addProperty("reviewid", r.db.nextId("trendreviews", "reviewid"));
            review.addProperty("atid", Store.str(t, "id"));
            review.addProperty("uid", uid);
            review.addProperty("content", content);
            review.addProperty("time", Store.now());
            review.addProperty("bid", r.s("bid"));
            r.db.rows("trendreviews").add(review);
        }
        if (!uid.equals(Store.str(t, "uid"))) {
            JsonObject m = new JsonObject();
            m.addProperty("stid", r.db.nextId("messages", "stid"));
            m.addProperty("uid", Store.str(t, "uid"));
            m.addProperty("fromuid", uid);
            m.addProperty("atid", Store.str(t, "id"));
            m.addProperty("newsType", r.s("optionType"));
            m.addProperty("content", "1".equals(r.s("optionType")) ? "" : content);
            m.addProperty("time", Store.now());
            r.db.rows("messages").add(m);
        }
        return new JsonObject();
    }

    /** atId, optionType "1": takes back the caller's like and its message; 9001 for anything else. */
    static JsonObject delTrendsOption(Req r) {
        JsonObject user = r.user();
        JsonObject t = trend(r, r.s("atId"));
        if (user == null || !"1".equals(r.s("optionType"))) {
            throw new ShopServer.Fail("9001");
        }
        String uid = Store.str(user, "uid");
        r.db.rows("trendlikes").removeIf(l -> Store.str(l, "atid").equals(Store.str(t, "id")) && Store.str(l, "uid").equals(uid));
        r.db.rows("messages").removeIf(m -> Store.str(m, "atid").equals(Store.str(t, "id"))
                && Store.str(m, "fromuid").equals(uid) && "1".equals(Store.str(m, "newsType")));
        return new JsonObject();
    }

    /** atid: who liked the post, in the order they liked it. */
    static JsonObject getTrendsSpraiseList(Req r) {
        JsonObject t = trend(r, r.s("atid"));
        JsonArray list = new JsonArray();
        for (JsonObject like : r.db.where("trendlikes", "atid", Store.str(t, "id"))) {
            JsonObject u = r.db.first("users", "uid", Store.str(like, "uid"));
            JsonObject p = new JsonObject();
            p.addProperty("headImgUrl", Store.str(u, "usericonurl"));
            p.addProperty("nikename", Store.str(u, "nikename"));
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("appTrendspraiseList", list);
        return out;
    }

    /** atid: the post's comments, oldest first. */
    static JsonObject getTrendsReviewList(Req r) {
        JsonObject out = new JsonObject();
        out.add("data", reviews(r, trend(r, r.s("atid"))));
        return out;
    }

    /** The likes and comments on the caller's posts, newest first, paged. */
    static JsonObject getMessageList(Req r) {
        JsonObject user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        if (user != null) {
            for (JsonObject m : r.db.where("messages", "uid", Store.str(user, "uid"))) {
                JsonObject from = r.db.first("users", "uid", Store.str(m, "fromuid"));
                JsonObject t = r.db.first("trends", "id", Store.str(m, "atid"));
                JsonObject row = Store.pick(m, "stid", "newsType", "content", "time");
                row.addProperty("vipType", Store.str(from, "ulevel"));
                row.addProperty("name", Store.str(from, "nikename"));
                row.addProperty("head", Store.str(from, "usericonurl"));
                JsonArray imgs = t == null ? new JsonArray() : t.getAsJsonArray("imgList");
                row.addProperty("trendsImg", imgs.size() > 0 ? Store.str(imgs.get(0).getAsJsonObject(), "smallImgUrl") : "");
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "time"))
                .thenComparing(m -> Long.parseLong(Store.str(m, "stid"))).reversed());
        JsonObject out = new JsonObject();
        out.add("data", r.page(rows));
        return out;
    }

    /** stids: comma-joined ids of the caller's messages to delete. */
    static JsonObject delMessageBatch(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            throw new ShopServer.Fail("9001");
        }
        List<String> ids = Arrays.asList(r.s("stids").split(","));
        r.db.rows("messages").removeIf(m -> Store.str(m, "uid").equals(Store.str(user, "uid")) && ids.contains(Store.str(m, "stid")));
        return new JsonObject();
    }

    private static JsonObject trend(Req r, String id) {
        JsonObject t = r.db.first("trends", "id", id);
        if (t == null) {
            throw new ShopServer.Fail("9001");
        }
        return t;
    }

    private static boolean visible(JsonObject t, JsonObject user) {
        return user != null && ("1".equals(Store.str(t, "isopen")) || Store.str(t, "uid").equals(Store.str(user, "uid"))
                || Arrays.asList(Store.str(t, "jurisdiction").split("[，,]")).contains(Store.str(user, "ulevel")));
    }

    private static boolean liked(Req r, JsonObject t, String uid) {
        for (JsonObject like : r.db.where("trendlikes", "atid", Store.str(t, "id"))) {
            if (Store.str(like, "uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** A post as the app's CircleModeListData: author, level, counts and the viewer's own flags. */
    private static JsonObject post(Req r, JsonObject t, JsonObject viewer) {
        JsonObject author = r.db.first("users", "uid", Store.str(t, "uid"));
        String id = Store.str(t, "id");
        String uid = Store.str(viewer, "uid");
        JsonObject out = Store.pick(t, "id", "uid", "trendsContent", "time", "imgList");
        out.addProperty("name", Store.str(author, "nikename"));
        out.addProperty("head", Store.str(author, "usericonurl"));
        out.addProperty("vipType", Store.str(author, "ulevel"));
        out.addProperty("goodNum", r.db.where("trendlikes", "atid", id).size());
        out.addProperty("evaluateNum", r.db.where("trendreviews", "atid", id).size());
        out.addProperty("isGood", liked(r, t, uid) ? "1" : "0");
        boolean evaluated = false;
        for (JsonObject review : r.db.where("trendreviews", "atid", id)) {
            evaluated |= Store.str(review, "uid").equals(uid);
        }
        out.addProperty("isEvaluate", evaluated ? "1" : "0");
        return out;
    }

    /** Comments as CircleEvaluateModel rows: who wrote, whom it answers (bid, else the author), the text. */
    private static JsonArray reviews(Req r, JsonObject t) {
        JsonArray list = new JsonArray();
        for (JsonObject review : r.db.where("trendreviews", "atid", Store.str(t, "id"))) {
            JsonObject from = r.db.first("users", "uid", Store.str(review, "uid"));
            String bid = Store.str(review, "bid");
            JsonObject to = r.db.first("users", "uid", bid.isEmpty() ? Store.str(t, "uid") : bid);
            JsonObject e = new JsonObject();
            e.addProperty("evaluateName", Store.str(from, "nikename"));
            e.addProperty("replyName", to == null ? "" : Store.str(to, "nikename"));
            e.addProperty("evaluateContent", Store.str(review, "content"));
            list.add(e);
        }
        return list;
    }
}
