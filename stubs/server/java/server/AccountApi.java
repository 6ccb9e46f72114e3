package server;

import com.google.gson.JsonObject;

/** Account calls: login, pay password. */
final class AccountApi {

    static void register(ShopServer s) {
        s.on("login.do", AccountApi::login);
        s.on("isSetPayPassWord.do", AccountApi::isSetPayPassWord);
    }

    /** tel + psd; 9001 unknown phone or wrong password, 9002 frozen account. */
    static JsonObject login(Req r) {
        JsonObject user = r.db.first("users", "tel", r.s("tel"));
        if (user == null || !Store.str(user, "psd").equals(r.s("psd"))) {
            throw new ShopServer.Fail("9001");
        }
        if ("1".equals(Store.str(user, "frozen"))) {
            throw new ShopServer.Fail("9002");
        }
        user.addProperty("lastlogintime", Store.now());
        JsonObject out = Store.pick(user, "uid", "utype", "nikename", "usericonurl");
        out.addProperty("ulevel", Integer.parseInt(Store.str(user, "ulevel")));
        return out;
    }

    /** result 1 when the caller has a pay password, else 0. */
    static JsonObject isSetPayPassWord(Req r) {
        JsonObject user = r.user();
        JsonObject out = new JsonObject();
        out.addProperty("result", user != null && !Store.str(user, "paypsd").isEmpty() ? 1 : 0);
        return out;
    }
}
