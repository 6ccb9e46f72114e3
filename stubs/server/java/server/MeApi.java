package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Me-tab calls: the member's addresses. */
final class MeApi {

    static void register(ShopServer s) {
        s.on("useraddrlist.do", MeApi::useraddrlist);
    }

    /** The caller's addresses, the default one (type 1) first; addr is the whole address in one line. */
    static JsonObject useraddrlist(Req r) {
        JsonArray list = new JsonArray();
        JsonObject user = r.user();
        if (user != null) {
            for (String type : new String[]{"1", "2"}) {
                for (JsonObject a : r.db.where("addresses", "uid", Store.str(user, "uid"))) {
                    if (Store.str(a, "type").equals(type)) {
                        JsonObject row = Store.pick(a, "addrid", "type", "name", "tel");
                        row.addProperty("addr", Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "area")
                                + Store.str(a, "detail"));
                        list.add(row);
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("addrlistinfo", list);
        return out;
    }
}
