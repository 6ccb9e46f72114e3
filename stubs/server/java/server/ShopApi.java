package server;

import com.google.gson.JsonObject;

/** Shop calls: goods, cart and orders. */
final class ShopApi {

    static void register(ShopServer s) {
        s.on("shopcartnum.do", ShopApi::shopcartnum);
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
}
