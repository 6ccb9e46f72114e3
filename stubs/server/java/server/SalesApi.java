package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sales centre calls: the staff tree (senior manager 2, distributor 3, consultant 4, member 1; a
 * user's parentid names the one above), searches and profiles of the people under the caller,
 * the new-booking flag and the sales performance.
 * A sale is a row of "sales" (dated daysago days before today at clock, so the seed always has
 * today's and yesterday's sales) or a paid goods order of "orders"; it counts for the member's
 * consultant and everyone above.
 */
final class SalesApi {

    private static final String[] LEVELS = {"普卡级", "金卡级", "白金级", "钻石级", "金钻级", "窖主级", "庄主级"};

    static void register(ShopServer s) {
        s.on("valNewOrder.do", SalesApi::valNewOrder);
        s.on("memberlist.do", r -> list(r, "1", "memberinfo", "memberid", "level", "name", "tel"));
        s.on("seniormanagerlist.do", r -> list(r, "2", "seniormanagerinfo", "seniormanagerid", "department", "name", "tel", "area", "department"));
        s.on("serviceproviderlist.do", r -> list(r, "3", "serviceproviderinfo", "serviceproviderid", "area", "name", "tel", "area"));
        s.on("membershipconsulatantlist.do", r -> list(r, "4", "membershipconsulatantinfo", "membershipconsulatantid", "area", "name", "tel", "area"));
        s.on("memberdetailinfo.do", SalesApi::memberdetailinfo);
        s.on("seniormanagerdetailinfo.do", r -> staffDetail(r, "2", "seniormanagerid"));
        s.on("serviceproviderdetailinfo.do", r -> staffDetail(r, "3", "serviceproviderid"));
        s.on("membershipconsulatantdetailinfo.do", r -> staffDetail(r, "4", "membershipconsulatantid"));
        s.on("getPerformanceList.do", SalesApi::getPerformanceList);
        s.on("getPerformanceBookList.do", SalesApi::getPerformanceBookList);
    }

    /** result "1" while a booking of the caller (its distributor) is unread, else "0". */
    static JsonObject valNewOrder(Req r) {
        JsonObject user = r.user();
        boolean unread = false;
        if (user != null) {
            for (JsonObject b : r.db.where("bookings", "distributorid", Store.str(user, "uid"))) {
                unread |= "0".equals(Store.str(b, "aoIsRead"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", unread ? "1" : "0");
        return out;
    }

    /**
     * One page of the people of utype under the caller whose keywordKeys hold the keyword; each row
     * carries idKey, extraKey (a member's level name, else the user's field) and the common fields.
     */
    private static JsonObject list(Req r, String utype, String listKey, String idKey, String extraKey, String... keywordKeys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : under(r.db, r.user(), utype)) {
            if (Req.like(u, r.s("keyword"), keywordKeys)) {
                JsonObject row = Store.pick(u, "name", "tel", "createtime");
                row.addProperty(idKey, Store.str(u, "uid"));
                row.addProperty("iconurl", Store.str(u, "usericonurl"));
                row.addProperty(extraKey, "level".equals(extraKey) ? level(u) : Store.str(u, extraKey));
                rows.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add(listKey, r.page(rows));
        return out;
    }

    /** A member under the caller: profile, level name and last calendar month's spending; 9001 for anyone else. */
    static JsonObject memberdetailinfo(Req r) {
        JsonObject m = person(r, "1", "memberid");
        JsonObject out = Store.pick(m, "name", "tel", "createtime", "lastlogintime", "birthday", "job", "sign");
        out.addProperty("iconurl", Store.str(m, "usericonurl"));
        out.addProperty("sex", "1".equals(Store.str(m, "sex")) ? "男" : "女");
        out.addProperty("level", level(m));
        double sum = 0;
        String month = YearMonth.now().minusMonths(1).toString();
        for (JsonObject sale : sales(r.db)) {
            if (Store.str(sale, "uid").equals(Store.str(m, "uid")) && Store.str(sale, "createTime").startsWith(month)) {
                sum += Double.parseDouble(Store.str(sale, "totalPrice"));
            }
        }
        out.addProperty("consumption", money(sum));
        return out;
    }

    /** A senior manager, distributor or consultant under the caller, with the name of the one above. */
    private static JsonObject staffDetail(Req r, String utype, String idKey) {
        JsonObject p = person(r, utype, idKey);
        JsonObject out = Store.pick(p, "name", "tel", "area", "department", "perform", "rebates", "createtime", "lastlogintime");
        out.addProperty("iconurl", Store.str(p, "usericonurl"));
        JsonObject leader = r.db.first("users", "uid", Store.str(p, "parentid"));
        out.addProperty("leader", leader == null ? "" : Store.str(leader, "name"));
        return out;
    }

    /**
     * The caller's consultants (by keyword on name or phone), each with the sum of their members'
     * sales: type 1 today, 2 all, 3 the day "time" (yyyy-MM-dd).
     */
    static JsonObject getPerformanceList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> sales = inPeriod(r, sales(r.db));
        for (JsonObject c : under(r.db, r.user(), "4")) {
            if (Req.like(c, r.s("keyword"), "name", "tel")) {
                double sum = 0;
                for (JsonObject sale : sales) {
                    if (isUnder(r.db, r.db.first("users", "uid", Store.str(sale, "uid")), Store.str(c, "uid"))) {
                        sum += Double.parseDouble(Store.str(sale, "totalPrice"));
                    }
                }
                JsonObject row = counselor(c);
                row.addProperty("counselorSale", money(sum));
                rows.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("counselorListInfo", r.page(rows));
        return out;
    }

    /**
     * The sales of the members under uid (a consultant's own, or any staff's), newest first, in the
     * period of getPerformanceList, by keyword on the member's or consultant's name or phone.
     */
    static JsonObject getPerformanceBookList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject user = r.user();
        for (JsonObject sale : inPeriod(r, sales(r.db))) {
            JsonObject m = r.db.first("users", "uid", Store.str(sale, "uid"));
            if (user != null && m != null && isUnder(r.db, m, Store.str(user, "uid"))) {
                JsonObject c = r.db.first("users", "uid", Store.str(m, "parentid"));
                JsonObject row = c == null ? new JsonObject() : counselor(c);
                row.addProperty("memberName", Store.str(m, "name"));
                row.addProperty("memberTel", Store.str(m, "tel"));
                row.addProperty("memberHeadImgUrl", Store.str(m, "usericonurl"));
                row.add("totalPrice", sale.get("totalPrice"));
                row.add("createTime", sale.get("createTime"));
                row.add("abpList", sale.get("abpList"));
                if (Req.like(row, r.s("keyword"), "memberName", "memberTel", "counselorName", "counselorTel")) {
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        JsonObject out = new JsonObject();
        out.add("memBookListInfo", r.page(rows));
        return out;
    }

    /** The user of utype with the id under idKey when the caller is above them, else 9001. */
    private static JsonObject person(Req r, String utype, String idKey) {
        JsonObject p = r.db.first("users", "uid", r.s(idKey));
        JsonObject user = r.user();
        if (p == null || user == null || !Store.str(p, "utype").equals(utype) || !isUnder(r.db, p, Store.str(user, "uid"))) {
            throw new ShopServer.Fail("9001");
        }
        return p;
    }

    /** The users of utype below user, at any depth; none for an unknown caller. */
    private static List<JsonObject> under(Store db, JsonObject user, String utype) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.where("users", "utype", utype)) {
            if (user != null && isUnder(db, u, Store.str(user, "uid"))) {
                out.add(u);
            }
        }
        return out;
    }

    /** True when uid is one of the row's parents, at any depth. */
    private static boolean isUnder(Store db, JsonObject row, String uid) {
        while (row != null) {
            String parent = Store.str(row, "parentid");
            if (parent.isEmpty()) {
                return false;
            }
            if (parent.equals(uid)) {
                return true;
            }
            row = db.first("users", "uid", parent);
        }
        return false;
    }

    /** Every sale as {uid, createTime, totalPrice, abpList}: the sales rows and the paid goods orders. */
    private static List<JsonObject> sales(Store db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.rows("sales")) {
            JsonObject sale = Store.pick(s, "uid");
            sale.addProperty("createTime", LocalDate.now().minusDays(Long.parseLong(Store.str(s, "daysago"))) + " " + Store.str(s, "clock"));
            double total = 0;
            for (JsonElement g : s.getAsJsonArray("abpList")) {
                total += Double.parseDouble(Store.str(g.getAsJsonObject(), "goodNum")) * Double.parseDouble(Store.str(g.getAsJsonObject(), "goodPrice"));
            }
            sale.addProperty("totalPrice", money(total));
            sale.add("abpList", s.get("abpList").deepCopy());
            out.add(sale);
        }
        for (JsonObject o : db.rows("orders")) {
            if ("1".equals(Store.str(o, "orderformtype")) && !Store.str(o, "paytime").isEmpty()) {
                JsonObject sale = Store.pick(o, "uid");
                sale.addProperty("createTime", Store.str(o, "paytime"));
                sale.addProperty("totalPrice", money(Double.parseDouble(Store.str(o, "payprice"))));
                JsonArray goods = new JsonArray();
                for (JsonElement line : o.getAsJsonArray("commodityinfo")) {
                    JsonObject g = new JsonObject();
                    g.addProperty("goodName", Store.str(line.getAsJsonObject(), "title"));
                    g.addProperty("goodNum", Store.str(line.getAsJsonObject(), "num"));
                    g.addProperty("goodPrice", Store.str(line.getAsJsonObject(), "singleprice"));
                    goods.add(g);
                }
                sale.add("abpList", goods);
                out.add(sale);
            }
        }
        return out;
    }

    /** The sales of the period that the call's type names (1 today, 2 all, 3 the day "time"). */
    private static List<JsonObject> inPeriod(Req r, List<JsonObject> sales) {
        String type = r.s("type");
        String day = "1".equals(type) ? LocalDate.now().toString() : "3".equals(type) ? r.s("time") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sale : sales) {
            if (day == null || Store.str(sale, "createTime").startsWith(day + " ")) {
                out.add(sale);
            }
        }
        return out;
    }

    private static JsonObject counselor(JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("counselorId", Store.str(c, "uid"));
        row.addProperty("counselorName", Store.str(c, "name"));
        row.addProperty("counselorTel", Store.str(c, "tel"));
        row.addProperty("counselorHeadImgUrl", Store.str(c, "usericonurl"));
        return row;
    }

    private static String level(JsonObject member) {
        return LEVELS[Math.max(1, Math.min(7, Integer.parseInt(Store.str(member, "ulevel")))) - 1];
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
