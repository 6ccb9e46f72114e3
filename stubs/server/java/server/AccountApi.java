package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;

/** Account calls: login, registration and SMS codes, password reset, profile, login and pay passwords. */
final class AccountApi {

    /** How long an SMS code stays valid. */
    static final long SMS_VALID_MILLIS = 10 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ShopServer s) {
        s.on("login.do", AccountApi::login);
        s.on("isSetPayPassWord.do", AccountApi::isSetPayPassWord);
        s.on("verifytelnum.do", AccountApi::verifytelnum);
        s.on("verifyqrcode1.do", AccountApi::verifyqrcode1);
        s.on("getmanagerinfolist.do", AccountApi::getmanagerinfolist);
        s.on("register1.do", AccountApi::register1);
        s.on("updateuserinfo.do", AccountApi::updateuserinfo);
        s.on("userbaseinfo.do", AccountApi::userbaseinfo);
        s.on("retrieveverifytel.do", AccountApi::retrieveverifytel);
        s.on("retrievecommit.do", AccountApi::retrievecommit);
        s.on("userchangepsd.do", AccountApi::userchangepsd);
        s.on("addPayPassWord.do", AccountApi::addPayPassWord);
        s.on("valPrePayPassWord.do", AccountApi::valPrePayPassWord);
        s.on("updatePayPassWord.do", AccountApi::updatePayPassWord);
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

    /**
     * Sends a new SMS code to tel (printed on the console: there is no SMS service) and answers
     * result "1" when the phone is registered already, else "0". A newer code makes the older ones
     * of that phone expire.
     */
    static JsonObject verifytelnum(Req r) {
        String tel = r.s("tel");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("tel", tel);
        sms.addProperty("code", code);
        sms.addProperty("time", String.valueOf(System.currentTimeMillis()));
        r.db.rows("smscodes").add(sms);
        System.out.println("ShopServer: SMS code " + code + " to " + tel);
        return result(r.db.first("users", "tel", tel) != null ? "1" : "0");
    }

    /** result "1" when qrcode is the code of a membership consultant, else "0". */
    static JsonObject verifyqrcode1(Req r) {
        return result(consultant(r, r.s("qrcode")) != null ? "1" : "0");
    }

    /**
     * province + city + area: the membership consultants (utype 4) of that district. The app drops
     * a trailing 省 or 市 from the province and city, so those match on the start of the name.
     */
    static JsonObject getmanagerinfolist(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject u : r.db.where("users", "utype", "4")) {
            if (Store.str(u, "province").startsWith(r.s("province")) && Store.str(u, "city").startsWith(r.s("city"))
                    && Store.str(u, "district").equals(r.s("area"))) {
                JsonObject row = new JsonObject();
                row.addProperty("managerid", Store.str(u, "uid"));
                row.addProperty("managericonurl", Store.str(u, "usericonurl"));
                row.addProperty("managername", Store.str(u, "name"));
                row.addProperty("managerage", String.valueOf(LocalDate.now().getYear() - Integer.parseInt(Store.str(u, "birthday").split("-")[0])));
                row.addProperty("managersign", Store.str(u, "sign"));
                row.addProperty("managercode", Store.str(u, "managercode"));
                list.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("managerinfo", list);
        return out;
    }

    /**
     * tel + psd + msgcode + managercode: a new member (utype 1, level 1) under the consultant of
     * managercode; returns its uid. 9001 wrong code, 9002 expired code, 9003 phone registered already.
     */
    static JsonObject register1(Req r) {
        String tel = r.s("tel");
        checkSmsCode(r, tel);
        if (tel.isEmpty() || r.db.first("users", "tel", tel) != null) {
            throw new ShopServer.Fail("9003");
        }
        JsonObject adviser = consultant(r, r.s("managercode"));
        JsonObject user = new JsonObject();
        String uid = r.db.nextId("users", "uid");
        String[][] fields = {{"uid", uid}, {"utype", "1"}, {"tel", tel}, {"psd", r.s("psd")}, {"paypsd", ""},
                {"frozen", "0"}, {"ulevel", "1"}, {"name", ""}, {"nikename", ""}, {"sex", "1"}, {"birthday", ""},
                {"job", ""}, {"sign", ""}, {"usericonurl", ""}, {"balance", "0.00"}, {"points", "0"},
                {"totalsum", "0.00"}, {"createtime", LocalDate.now().toString()}, {"lastlogintime", ""},
                {"parentid", adviser == null ? "" : Store.str(adviser, "uid")}, {"inviterid", ""},
                {"province", ""}, {"city", ""}, {"area", ""}, {"department", ""}, {"managercode", ""},
                {"perform", "0"}, {"rebates", "0"}, {"income", "0"}, {"sale", "0"}};
        for (String[] field : fields) {
            user.addProperty(field[0], field[1]);
        }
        r.db.rows("users").add(user);
        r.db.rows("smscodes").removeIf(sms -> Store.str(sms, "tel").equals(tel));
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid);
        return out;
    }

    /**
     * The profile of the user that uid names (registration sends the new uid before any login):
     * name, sex, birthday, job, sign and nikeName; an empty nickname becomes the name's first
     * character and "**", as the app shows it.
     */
    static JsonObject updateuserinfo(Req r) {
        JsonObject user = r.db.first("users", "uid", r.uid());
        if (user == null) {
            throw new ShopServer.Fail("9001");
        }
        String name = r.s("name");
        String nikename = r.s("nikeName");
        if (nikename.isEmpty() && !name.isEmpty()) {
            nikename = name.substring(0, 1) + "**";
        }
        String[][] fields = {{"name", name}, {"sex", r.s("sex")}, {"birthday", r.s("birthday")},
                {"job", r.s("job")}, {"sign", r.s("sign")}, {"nikename", nikename}};
        for (String[] field : fields) {
            user.addProperty(field[0], field[1]);
        }
        return result("1");
    }

    /** The caller's profile. */
    static JsonObject userbaseinfo(Req r) {
        JsonObject user = caller(r);
        JsonObject out = new JsonObject();
        out.addProperty("username", Store.str(user, "name"));
        out.addProperty("userbirthday", Store.str(user, "birthday"));
        out.addProperty("userjob", Store.str(user, "job"));
        out.addProperty("usersex", "2".equals(Store.str(user, "sex")) ? 2 : 1);
        out.addProperty("userSign", Store.str(user, "sign"));
        out.addProperty("userNikeName", Store.str(user, "nikename"));
        return out;
    }

    /** Password reset, step 1: the phone must belong to a user (the app shows errcode as it is). */
    static JsonObject retrieveverifytel(Req r) {
        if (r.db.first("users", "tel", r.s("tel")) == null) {
            throw new ShopServer.Fail("该手机号未注册");
        }
        return result("1");
    }

    /** Password reset, step 2: tel + msgcode + psd sets the new login password; 9001/9002 as register1. */
    static JsonObject retrievecommit(Req r) {
        String tel = r.s("tel");
        checkSmsCode(r, tel);
        JsonObject user = r.db.first("users", "tel", tel);
        if (user == null) {
            throw new ShopServer.Fail("9001");
        }
        user.addProperty("psd", r.s("psd"));
        r.db.rows("smscodes").removeIf(sms -> Store.str(sms, "tel").equals(tel));
        return result("1");
    }

    /** oldpsd + newpsd: the caller's new login password; 9001 when oldpsd is wrong. */
    static JsonObject userchangepsd(Req r) {
        JsonObject user = caller(r);
        if (!Store.str(user, "psd").equals(r.s("oldpsd"))) {
            throw new ShopServer.Fail("9001");
        }
        user.addProperty("psd", r.s("newpsd"));
        return new JsonObject();
    }

    /** password: the caller's first pay password; result 0 when one is set already; 9001 equals the login password. */
    static JsonObject addPayPassWord(Req r) {
        JsonObject user = caller(r);
        if (!Store.str(user, "paypsd").isEmpty()) {
            return payResult(0);
        }
        return setPayPassword(user, r.s("password"));
    }

    /** prePassWord: result 1 when it is the caller's pay password, else 0. */
    static JsonObject valPrePayPassWord(Req r) {
        JsonObject user = caller(r);
        String paypsd = Store.str(user, "paypsd");
        return payResult(!paypsd.isEmpty() && paypsd.equals(r.s("prePassWord")) ? 1 : 0);
    }

    /** currentPassWord: the caller's new pay password; 9001 equals the login password. */
    static JsonObject updatePayPassWord(Req r) {
        return setPayPassword(caller(r), r.s("currentPassWord"));
    }

    private static JsonObject setPayPassword(JsonObject user, String password) {
        if (password.equals(Store.str(user, "psd"))) {
            throw new ShopServer.Fail("9001");
        }
        user.addProperty("paypsd", password);
        return payResult(1);
    }

    /** The calling user's row; 9000 when the call names no user. */
    private static JsonObject caller(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            throw new ShopServer.Fail("9000");
        }
        return user;
    }

    /** The membership consultant (utype 4) whose code this is, or null. */
    private static JsonObject consultant(Req r, String code) {
        JsonObject user = code.isEmpty() ? null : r.db.first("users", "managercode", code);
        return user != null && "4".equals(Store.str(user, "utype")) ? user : null;
    }

    /** msgcode must be the latest code sent to tel (9001 when it was never sent, 9002 older or timed out). */
    private static void checkSmsCode(Req r, String tel) {
        JsonObject latest = null;
        JsonObject match = null;
        for (JsonObject sms : r.db.where("smscodes", "tel", tel)) {
            latest = sms;
            if (Store.str(sms, "code").equals(r.s("msgcode"))) {
                match = sms;
            }
        }
        if (match == null) {
            throw new ShopServer.Fail("9001");
        }
        if (match != latest || System.currentTimeMillis() - Long.parseLong(Store.str(match, "time")) > SMS_VALID_MILLIS) {
            throw new ShopServer.Fail("9002");
        }
    }

    private static JsonObject result(String result) {
        JsonObject out = new JsonObject();
        out.addProperty("result", result);
        return out;
    }

    private static JsonObject payResult(int result) {
        JsonObject out = new JsonObject();
        out.addProperty("result", result);
        return out;
    }
}
