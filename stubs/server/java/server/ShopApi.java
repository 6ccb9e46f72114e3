package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Shop calls: goods, cart and orders. */
final class ShopApi {

    static void register(ShopServer s) {
        s.on("shopcartnum.do", ShopApi::shopcartnum);
        s.on("manorwinelist1.do", r -> goodsList(r, "2", "manorwineListInfo"));
        s.on("foodGoodList.do", r -> goodsList(r, "4", "foodGoodListInfo"));
        s.on("allGoodList.do", r -> goodsList(r, "", "allGoodListInfo"));
        s.on("pointGoodList.do", ShopApi::pointGoodList);
        s.on("manorwinedetail1.do", ShopApi::manorwinedetail1);
        s.on("shopcartadd.do", ShopApi::shopcartadd);
        s.on("manorwineassesslist.do", ShopApi::manorwineassesslist);
    }

    /** The number of units in the caller's cart ("0" for anyone who is not a known user). */
    static JsonObject shopcartnum(Req r) {
        int num = 0;
        JsonObject user = r.user();
        if (user != null) {
            for (JsonObject line : r.db.where("carts", "uid", Store.str(user, "uid"))) {
                num += Integer.parseInt(Store.str(line, "num"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("num", String.valueOf(num));
        return out;
    }

    /** The goods on the shelf of one kind ("" all kinds) whose names hold the keyword, one page of them. */
    static JsonObject goodsList(Req r, String kind, String listName) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.db.rows("goods")) {
            if ("1".equals(Store.str(g, "onshelf")) && (kind.isEmpty() || kind.equals(Store.str(g, "goodKind")))
                    && Req.like(g, r.s("keyword"), "namech", "nameen")) {
                rows.add(Store.pick(g, "manorwineid", "imgurl", "namech", "nameen", "slogan", "standardPrice",
                        "memberPrice", "goodKind"));
            }
        }
        JsonObject out = new JsonObject();
        out.add(listName, r.page(rows));
        return out;
    }

    /** The points goods and the caller's points ("0" for a guest). */
    static JsonObject pointGoodList(Req r) {
        JsonObject out = goodsList(r, "3", "pointGoodListInfo");
        JsonObject user = r.user();
        out.addProperty("memPoint", user == null ? "0" : Store.str(user, "points"));
        return out;
    }

    /** One goods with its review count and up to three others of its kind to recommend; 9001 unknown goods. */
    static JsonObject manorwinedetail1(Req r) {
        JsonObject g = r.db.first("goods", "manorwineid", r.s("manorwineid"));
        if (g == null) {
            throw new ShopServer.Fail("9001");
        }
        JsonObject out = Store.pick(g, "manorname", "freight", "delivery", "returns", "saleNum", "totalNum", "imginfo",
                "detailurl", "sharetitle", "sharecontent");
        out.addProperty("winenamech", Store.str(g, "namech"));
        out.addProperty("winenameen", Store.str(g, "nameen"));
        out.addProperty("price", Store.str(g, "standardPrice"));
        out.addProperty("vprice", Store.str(g, "memberPrice"));
        out.addProperty("goodSlogan", Store.str(g, "slogan"));
        out.addProperty("shareurl", Store.str(g, "detailurl"));
        out.addProperty("shareimgurl", Store.str(g, "imgurl"));
        out.addProperty("assessnum", String.valueOf(r.db.where("reviews", "comid", r.s("manorwineid")).size()));
        JsonArray guess = new JsonArray();
        for (JsonObject o : r.db.where("goods", "goodKind", Store.str(g, "goodKind"))) {
            if (guess.size() < 3 && o != g && "1".equals(Store.str(o, "onshelf"))) {
                JsonObject like = new JsonObject();
                like.addProperty("guessfavid", Store.str(o, "manorwineid"));
                like.addProperty("guessName", Store.str(o, "namech"));
                like.addProperty("guessFprice", Store.str(o, "memberPrice"));
                like.addProperty("guessfavimgurl", Store.str(o, "imgurl"));
                guess.add(like);
            }
        }
        out.add("guessfavinfo", guess);
        return out;
    }

    /**
     * One more unit of comid in the member's cart. 9001: a goods limited to one per user that the
     * member already has in the cart or has ordered; 9002 unknown goods; -1 not a member.
     */
    static JsonObject shopcartadd(Req r) {
        JsonObject user = r.user();
        if (user == null || !"1".equals(Store.str(user, "utype"))) {
            throw new ShopServer.Fail("-1");
        }
        String uid = Store.str(user, "uid");
        String comid = r.s("comid");
        JsonObject g = r.db.first("goods", "manorwineid", comid);
        if (g == null) {
            throw new ShopServer.Fail("9002");
        }
        JsonObject line = null;
        for (JsonObject c : r.db.where("carts", "uid", uid)) {
            if (comid.equals(Store.str(c, "comid"))) {
                line = c;
            }
        }
        if ("1".equals(Store.str(g, "limitone")) && (line != null || ordered(r, uid, comid))) {
            throw new ShopServer.Fail("9001");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("shopcartid", r.db.nextId("carts", "shopcartid"));
            line.addProperty("uid", uid);
            line.addProperty("comid", comid);
            line.addProperty("num", "0");
            r.db.rows("carts").add(line);
        }
        line.addProperty("num", String.valueOf(Integer.parseInt(Store.str(line, "num")) + 1));
        return new JsonObject();
    }

    /** True when one of the user's orders holds the goods. */
    private static boolean ordered(Req r, String uid, String comid) {
        for (JsonObject o : r.db.where("orders", "uid", uid)) {
            for (JsonElement c : o.getAsJsonArray("commodityinfo")) {
                if (comid.equals(Store.str(c.getAsJsonObject(), "goodId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The reviews of one goods, newest first, one page of them, and their total count. */
    static JsonObject manorwineassesslist(Req r) {
        List<JsonObject> reviews = new ArrayList<>(r.db.where("reviews", "comid", r.s("manorwineid")));
        reviews.sort(Comparator.comparing((JsonObject a) -> Store.str(a, "usertime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : reviews) {
            JsonObject row = Store.pick(a, "usertime", "usercontent", "imginfo");
            JsonObject author = r.db.first("users", "uid", Store.str(a, "uid"));
            row.addProperty("username", author == null ? "" : Store.str(author, "nikename"));
            row.addProperty("usericonurl", author == null ? "" : Store.str(author, "usericonurl"));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("assessnum", String.valueOf(reviews.size()));
        out.add("assessinfo", r.page(rows));
        return out;
    }
}
