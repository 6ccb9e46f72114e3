package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Sales centre back office: bookings, approvals, reports and the warehouse. */
final class BackOfficeApi {

    static void register(ShopServer s) {
        s.on("getOrderList.do", BackOfficeApi::getOrderList);
        s.on("readOrder.do", BackOfficeApi::readOrder);
        s.on("getMemberByTel.do", BackOfficeApi::getMemberByTel);
        s.on("addOrder.do", BackOfficeApi::addOrder);
        s.on("todolist.do", BackOfficeApi::todolist);
        s.on("todonaxindetail.do", BackOfficeApi::todonaxindetail);
        s.on("todoapproval.do", BackOfficeApi::todoapproval);
        s.on("reportformcenterdata.do", BackOfficeApi::reportformcenterdata);
        s.on("reportformcenterbar.do", BackOfficeApi::reportformcenterbar);
        s.on("storehousecomlist.do", BackOfficeApi::storehousecomlist);
        s.on("storehousectrllist.do", BackOfficeApi::storehousectrllist);
        s.on("storehousedetaillist.do", BackOfficeApi::storehousedetaillist);
    }

    private static final String[] BOOKING = {"aoId", "aoAmName", "aoAmTel", "aoAmLevel", "createTime", "aoPersonNum",
            "aoCarNum", "aoBookStime", "aoBookEtime", "aoRemark", "aoIsDeal", "aoIsRead", "aoIsCtogether", "aoIsDtogether"};

    /**
     * The caller's bookings (a distributor's by distributorid, anyone else's by consultantid), newest first:
     * dealStatus "0" the ones still pending, "1" the handled ones; by name or phone and by the day they were made.
     */
    static JsonObject getOrderList(Req r) {
        String owner = "3".equals(r.s("utype")) ? "distributorid" : "consultantid";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.db.where("bookings", owner, r.uid())) {
            if ("0".equals(Store.str(b, "aoIsDeal")) == "0".equals(r.s("dealStatus"))
                    && Req.like(b, r.s("keyword"), "aoAmName", "aoAmTel") && Store.str(b, "createTime").startsWith(r.s("yyyyMMdd"))) {
                rows.add(Store.pick(b, BOOKING));
            }
        }
        rows.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "createTime")).reversed());
        JsonObject out = new JsonObject();
        out.add("orderListInfo", r.page(rows));
        return out;
    }

    /** Marks a booking as seen; 9001 no such booking. */
    static JsonObject readOrder(Req r) {
        JsonObject b = r.db.first("bookings", "aoId", r.s("aoId"));
        if (b == null) {
            throw new ShopServer.Fail("9001");
        }
        b.addProperty("aoIsRead", "1");
        return new JsonObject();
    }

    /** The name of the member with that phone; 9001 no member has it. */
    static JsonObject getMemberByTel(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("amName", Store.str(member(r.db, r.s("amTel")), "name"));
        return out;
    }

    /** A new pending, unread booking of the calling consultant for the member with that phone; 9001 no such member or caller. */
    static JsonObject addOrder(Req r) {
        JsonObject member = member(r.db, r.s("aoAmTel"));
        JsonObject user = r.user();
        if (user == null) {
            throw new ShopServer.Fail("9001");
        }
        JsonObject b = new JsonObject();
        b.addProperty("aoId", r.db.nextId("bookings", "aoId"));
        b.addProperty("amid", Store.str(member, "uid"));
        b.addProperty("aoAmName", Store.str(member, "name"));
        b.addProperty("aoAmTel", Store.str(member, "tel"));
        b.addProperty("aoAmLevel", Store.str(member, "ulevel"));
        b.addProperty("createTime", Store.now());
        for (String key : new String[]{"aoPersonNum", "aoCarNum", "aoBookStime", "aoBookEtime", "aoRemark"}) {
            b.addProperty(key, r.s(key));
        }
        b.addProperty("aoIsDeal", "0");
        b.addProperty("aoIsRead", "0");
        b.addProperty("aoIsCtogether", r.s("isCtogether"));
        b.addProperty("aoIsDtogether", r.s("isDtogether"));
        b.addProperty("consultantid", Store.str(user, "uid"));
        b.addProperty("distributorid", Store.str(user, "parentid"));
        r.db.rows("bookings").add(b);
        return new JsonObject();
    }

    private static JsonObject member(Store db, String tel) {
        JsonObject m = db.first("users", "tel", tel);
        if (m == null || !"1".equals(Store.str(m, "utype"))) {
            throw new ShopServer.Fail("9001");
        }
        return m;
    }

    /** reqtype "1" the pending items, "2" the decided ones, newest first, by a name or the day (20250531). */
    static JsonObject todolist(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : r.db.rows("todos")) {
            String day = Store.str(t, "todotime").replace("-", "");
            if ("0".equals(Store.str(t, "todostatus")) == "1".equals(r.s("reqtype"))
                    && (Req.like(t, r.s("keyword"), "todosername", "todomemname") || day.contains(r.s("keyword")))) {
                rows.add(Store.pick(t, "todoid", "todotype", "todosername", "todomemname", "todosum", "todocharge", "todotime", "todoarea"));
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "todotime")).reversed());
        JsonObject out = new JsonObject();
        out.addProperty("reqtype", r.s("reqtype"));
        out.add("todoinfo", r.page(rows));
        return out;
    }

    /** One item's application; 9001 no such item. */
    static JsonObject todonaxindetail(Req r) {
        return Store.pick(todo(r), "applyname", "applysex", "applytel", "applyidcode", "todostatus", "area", "channel", "lenthofjob",
                "job", "interest", "income", "sostatus", "leader", "applytime", "position", "oldcompany", "sptel", "remark", "resource");
    }

    /** approval "1" passes, "2" rejects a pending item, which moves to the decided ones; 9001 no such item or decided already. */
    static JsonObject todoapproval(Req r) {
        JsonObject t = todo(r);
        if (!"0".equals(Store.str(t, "todostatus")) || !("1".equals(r.s("approval")) || "2".equals(r.s("approval")))) {
            throw new ShopServer.Fail("9001");
        }
        t.addProperty("todostatus", r.s("approval"));
        JsonObject out = new JsonObject();
        out.addProperty("result", "1");
        return out;
    }

    private static JsonObject todo(Req r) {
        JsonObject t = r.db.first("todos", "todoid", r.s("todoid"));
        if (t == null) {
            throw new ShopServer.Fail("9001");
        }
        return t;
    }

    /** What this month's rankings can be drawn for: the areas (distributors), the distributors (consultants) and the goods. */
    static JsonObject reportformcenterdata(Req r) {
        JsonArray sp = new JsonArray();
        JsonArray mc = new JsonArray();
        JsonArray com = new JsonArray();
        for (JsonObject bar : r.db.rows("reportbars")) {
            JsonObject e = new JsonObject();
            switch (Store.str(bar, "bartype")) {
                case "1":
                    e.addProperty("spname", Store.str(bar, "bardetail"));
                    sp.add(e);
                    break;
                case "2":
                    e.addProperty("mcname", Store.str(bar, "bardetail"));
                    e.addProperty("mcpname", Store.str(bar, "barpdetail"));
                    mc.add(e);
                    break;
                default:
                    e.addProperty("comname", Store.str(bar, "bardetail"));
                    com.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("spinfo", sp);
        data.add("mcinfo", mc);
        data.add("cominfo", com);
        JsonArray list = new JsonArray();
        list.add(data);
        JsonObject out = new JsonObject();
        out.add("bardatainfo", list);
        return out;
    }

    /** The bars (name, sales in 10 000 yuan) of one ranking; none when nothing was sold there. */
    static JsonObject reportformcenterbar(Req r) {
        JsonArray bars = new JsonArray();
        for (JsonObject bar : r.db.where("reportbars", "bartype", r.s("bartype"))) {
            if (Store.str(bar, "bardetail").equals(r.s("bardetail")) && Store.str(bar, "barpdetail").equals(r.s("barpdetail"))) {
                bars = bar.getAsJsonArray("barinfo").deepCopy();
            }
        }
        JsonObject out = new JsonObject();
        out.add("barinfo", bars);
        return out;
    }

    /** The stock by goods, by name or code, paged. */
    static JsonObject storehousecomlist(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.db.rows("stock")) {
            if (Req.like(c, r.s("keyword"), "comname", "comcode")) {
                rows.add(c);
            }
        }
        JsonObject out = new JsonObject();
        out.add("storehousecominfo", r.page(rows));
        return out;
    }

    /** The movements, newest first: reqtype "1" those of one goods (comcode), "2" all, by handler or day (20250502); paged. */
    static JsonObject storehousectrllist(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.db.rows("movements")) {
            boolean ofGoods = !"1".equals(r.s("reqtype"));
            for (JsonElement line : m.getAsJsonArray("storehousedetailinfo")) {
                ofGoods |= Store.str(line.getAsJsonObject(), "comcode").equals(r.s("comcode"));
            }
            if (ofGoods && (Req.like(m, r.s("keyword"), "ctrlattn") || Store.str(m, "ctrltime").replace("-", "").contains(r.s("keyword")))) {
                rows.add(Store.pick(m, "ctrlid", "ctrlname", "ctrltime", "ctrlattn", "ctrlmoney"));
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "ctrltime")).reversed());
        JsonObject out = new JsonObject();
        out.add("storehousectrlinfo", r.page(rows));
        return out;
    }

    /** One movement: handler, company, remark and its lines (only one goods' lines when comcode is sent); 9001 no such movement. */
    static JsonObject storehousedetaillist(Req r) {
        JsonObject m = r.db.first("movements", "ctrlid", r.s("ctrlid"));
        if (m == null) {
            throw new ShopServer.Fail("9001");
        }
        JsonObject out = Store.pick(m, "attn", "companyname", "remark");
        JsonArray lines = new JsonArray();
        for (JsonElement line : m.getAsJsonArray("storehousedetailinfo")) {
            if (r.s("comcode").isEmpty() || Store.str(line.getAsJsonObject(), "comcode").equals(r.s("comcode"))) {
                lines.add(line.deepCopy());
            }
        }
        out.add("storehousedetailinfo", lines);
        return out;
    }
}
