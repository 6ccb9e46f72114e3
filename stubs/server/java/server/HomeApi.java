package server;

import com.google.gson.JsonObject;

/** Home tab calls. */
final class HomeApi {

    static void register(ShopServer s) {
        s.on("rootvcinfo.do", HomeApi::rootvcinfo);
    }

    /** The home page data (H5 page URLs, service phones, banners); the same for every caller. */
    static JsonObject rootvcinfo(Req r) {
        return r.db.obj("home").deepCopy();
    }
}
