package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The estate's news: the paged list, and each article's comments (count, list, posting). */
final class NewsApi {

    static void register(ShopServer s) {
        s.on("manornewslist.do", NewsApi::manornewslist);
        s.on("manornewsassessnum.do", NewsApi::manornewsassessnum);
        s.on("manornewsassess.do", NewsApi::manornewsassess);
        s.on("manornewsassesslist.do", NewsApi::manornewsassesslist);
    }

    /** A page of the news, newest first as the table holds them; open to anyone. */
    static JsonObject manornewslist(Req r) {
        JsonObject out = new JsonObject();
        out.add("manornewsinfo", r.page(r.db.rows("news")));
        return out;
    }

    /** assessnum: how many comments the article (manornewsid) has. */
    static JsonObject manornewsassessnum(Req r) {
        return count(r);
    }

    /**
     * A logged-in user comments (content) on an article (manornewsid); the reply holds the new count.
     * 9001 when the caller is no user, 9002 when the article is unknown or the content empty.
     */
    static JsonObject manornewsassess(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            throw new ShopServer.Fail("9001");
        }
        if (r.db.first("news", "manornewsid", r.s("manornewsid")) == null || r.s("content").isBlank()) {
            throw new ShopServer.Fail("9002");
        }
        JsonObject row = new JsonObject();
        row.addProperty("commentid", r.db.nextId("newscomments", "commentid"));
        row.addProperty("manornewsid", r.s("manornewsid"));
        row.addProperty("uid", Store.str(user, "uid"));
        row.addProperty("usertime", Store.now());
        row.addProperty("usercontent", r.s("content"));
        r.db.rows("newscomments").add(row);
        return count(r);
    }

    /** A page of the article's comments, newest first, each with its writer's nickname and avatar. */
    static JsonObject manornewsassesslist(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.db.where("newscomments", "manornewsid", r.s("manornewsid"))) {
            JsonObject user = r.db.first("users", "uid", Store.str(c, "uid"));
            JsonObject row = Store.pick(c, "usertime", "usercontent");
            row.addProperty("username", user == null ? "" : Store.str(user, "nikename"));
            row.addProperty("usericonurl", user == null ? "" : Store.str(user, "usericonurl"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JsonObject out = count(r);
        out.add("assessinfo", r.page(rows));
        return out;
    }

    private static JsonObject count(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("assessnum", String.valueOf(r.db.where("newscomments", "manornewsid", r.s("manornewsid")).size()));
        return out;
    }
}
