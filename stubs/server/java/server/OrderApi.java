package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Cart, order, payment, points-redemption and order-review calls of a member. Orders move
 * 1 unpaid -> 2 to receive (paid) -> 3 to review (received) -> 4 done (reviewed); a cancelled order
 * keeps status 0 and leaves every list. WeChat and Alipay are reached by no one here: their calls
 * hand out the request data only, so those orders stay unpaid; the balance pays for real.
 */
final class OrderApi {

    static void register(ShopServer s) {
        s.on("shopcartlist.do", OrderApi::shopcartlist);
        s.on("shopcartnumupdate.do", OrderApi::shopcartnumupdate);
        s.on("shopcartdel.do", OrderApi::shopcartdel);
        s.on("orderformtosure.do", OrderApi::orderformtosure);
        s.on("orderformcreate1.do", OrderApi::orderformcreate1);
        s.on("orderformpaytenpay.do", OrderApi::orderformpaytenpay);
        s.on("orderformpayalipay.do", OrderApi::orderformpayalipay);
        s.on("orderformpaygetstate.do", OrderApi::orderformpaygetstate);
        s.on("getMemBalance.do", OrderApi::getMemBalance);
        s.on("orderformpayStorePay.do", OrderApi::orderformpayStorePay);
        s.on("orderformlist.do", OrderApi::orderformlist);
        s.on("orderformcancel.do", OrderApi::orderformcancel);
        s.on("orderformsurereceived.do", OrderApi::orderformsurereceived);
        s.on("orderformdelete.do", OrderApi::orderformdelete);
        s.on("orderformbuyagain.do", OrderApi::orderformbuyagain);
        s.on("orderformdetail1.do", OrderApi::orderformdetail1);
        s.on("orderformassesscommoditylist.do", OrderApi::orderformassesscommoditylist);
        s.on("orderformassess.do", OrderApi::orderformassess);
        s.on("payPointGood.do", OrderApi::payPointGood);
    }

    /** The calling member; anyone else is refused. */
    private static JsonObject member(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            throw new ShopServer.Fail("请先登录");
        }
        return user;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static double num(JsonObject row, String key) {
        String value = Store.str(row, key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** The caller's cart line of the given id, or null. */
    private static JsonObject cartLine(Req r, JsonObject user, String shopcartid) {
        JsonObject line = r.db.first("carts", "shopcartid", shopcartid);
        return line != null && Store.str(line, "uid").equals(Store.str(user, "uid")) ? line : null;
    }

    /** The caller's lines named in a comma list ("a,b" or "a,b,"); unknown ids are refused. */
    private static List<JsonObject> cartLines(Req r, JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : r.s("shopcartids").split(",")) {
            if (!id.trim().isEmpty()) {
                JsonObject line = cartLine(r, user, id.trim());
                if (line == null) {
                    throw new ShopServer.Fail("购物车中没有这件商品");
                }
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new ShopServer.Fail("请选择商品");
        }
        return lines;
    }

    /** A cart line as the cart and the confirm screen show it: the goods' member price and names. */
    private static JsonObject cartRow(Req r, JsonObject line) {
        JsonObject goods = r.db.first("goods", "manorwineid", Store.str(line, "comid"));
        JsonObject row = Store.pick(line, "shopcartid", "comid", "num");
        row.addProperty("imgurl", Store.str(goods, "imgurl"));
        row.addProperty("namech", Store.str(goods, "namech"));
        row.addProperty("nameen", Store.str(goods, "nameen"));
        row.addProperty("singleprice", Store.str(goods, "memberPrice"));
        row.addProperty("totalprice", money(num(goods, "memberPrice") * num(line, "num")));
        row.addProperty("integral", "0");
        return row;
    }

    /** The caller's cart, oldest line first. */
    static JsonObject shopcartlist(Req r) {
        JsonObject user = member(r);
        JsonArray list = new JsonArray();
        for (JsonObject line : r.db.where("carts", "uid", Store.str(user, "uid"))) {
            list.add(cartRow(r, line));
        }
        JsonObject out = new JsonObject();
        out.add("shopcartinfo", list);
        return out;
    }

    /** Sets a line's quantity (at least 1; a once-only good stays at 1). */
    static JsonObject shopcartnumupdate(Req r) {
        JsonObject line = cartLine(r, member(r), r.s("shopcartid"));
        if (line == null) {
            throw new ShopServer.Fail("购物车中没有这件商品");
        }
        int count = r.s("num").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.s("num")));
        JsonObject goods = r.db.first("goods", "manorwineid", Store.str(line, "comid"));
        if ("1".equals(Store.str(goods, "limitone"))) {
            count = 1;
        }
        line.addProperty("num", String.valueOf(count));
        JsonObject out = cartRow(r, line);
        out.addProperty("iosindex", r.s("iosindex"));
        return out;
    }

    static JsonObject shopcartdel(Req r) {
        JsonObject line = cartLine(r, member(r), r.s("shopcartid"));
        if (line == null) {
            throw new ShopServer.Fail("购物车中没有这件商品");
        }
        r.db.rows("carts").remove(line);
        return new JsonObject();
    }

    /** The caller's address of the id, or "" for the default one (type 1, else the first); null when none. */
    private static JsonObject address(Req r, JsonObject user, String addrid) {
        JsonObject found = null;
        for (JsonObject a : r.db.where("addresses", "uid", Store.str(user, "uid"))) {
            if (addrid.isEmpty() ? found == null || "1".equals(Store.str(a, "type")) : Store.str(a, "addrid").equals(addrid)) {
                found = a;
            }
        }
        return found;
    }

    private static String addressLine(JsonObject a) {
        return Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "area") + Store.str(a, "detail");
    }

    /** Goods sum, freight (each good's once per line) and count of the chosen lines. */
    private static double[] totals(Req r, List<JsonObject> lines) {
        double[] t = new double[3];
        for (JsonObject line : lines) {
            JsonObject goods = r.db.first("goods", "manorwineid", Store.str(line, "comid"));
            t[0] += num(goods, "memberPrice") * num(line, "num");
            t[1] += num(goods, "freight");
            t[2] += num(line, "num");
        }
        return t;
    }

    /** The order preview: the default address, the goods sum, the freight and the count. */
    static JsonObject orderformtosure(Req r) {
        JsonObject user = member(r);
        double[] t = totals(r, cartLines(r, user));
        JsonObject a = address(r, user, "");
        JsonObject out = new JsonObject();
        out.addProperty("addrid", a == null ? "" : Store.str(a, "addrid"));
        out.addProperty("addrname", a == null ? "" : Store.str(a, "name"));
        out.addProperty("addrtel", a == null ? "" : Store.str(a, "tel"));
        out.addProperty("addrdetail", a == null ? "" : addressLine(a));
        out.addProperty("totalprice", money(t[0]));
        out.addProperty("fare", money(t[1]));
        out.addProperty("totalnum", String.valueOf((int) t[2]));
        return out;
    }

    /** A new order of the caller in status 1 with the address snapshot; prefix DD (cash) or JF (points). */
    private static JsonObject newOrder(Req r, JsonObject user, String prefix, JsonObject a) {
        JsonObject order = new JsonObject();
        String id = r.db.nextId("orders", "orderformid");
        order.addProperty("orderformid", id);
        order.addProperty("orderformcode", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", Integer.parseInt(id)));
        order.addProperty("uid", Store.str(user, "uid"));
        order.addProperty("orderformstatus", "1");
        order.addProperty("orderformtype", "1");
        order.addProperty("payment", "0");
        order.addProperty("orderformtime", Store.now());
        order.addProperty("paytime", "");
        order.addProperty("sendtime", "");
        order.addProperty("invoicetype", "0");
        order.addProperty("invoicedetail", "");
        order.addProperty("takeSelf", a == null ? "1" : "0");
        order.addProperty("addrname", a == null ? "" : Store.str(a, "name"));
        order.addProperty("addrtel", a == null ? "" : Store.str(a, "tel"));
        order.addProperty("addrdetail", a == null ? "" : addressLine(a));
        order.addProperty("mailType", "");
        order.addProperty("mailno", "");
        order.addProperty("assessstatus", "0");
        order.add("routeInfo", new JsonArray());
        order.add("commodityinfo", new JsonArray());
        r.db.rows("orders").add(order);
        return order;
    }

    private static void addLine(JsonObject order, JsonObject goods, int count, String singleprice, String totalprice) {
        JsonObject line = new JsonObject();
        line.addProperty("goodId", Store.str(goods, "manorwineid"));
        line.addProperty("commodityid", Store.str(goods, "manorwineid"));
        line.addProperty("imgurl", Store.str(goods, "imgurl"));
        line.addProperty("title", Store.str(goods, "namech"));
        line.addProperty("etitle", Store.str(goods, "nameen"));
        line.addProperty("num", String.valueOf(count));
        line.addProperty("singleprice", singleprice);
        line.addProperty("totalprice", totalprice);
        order.getAsJsonArray("commodityinfo").add(line);
    }

    /** An unpaid order from the chosen cart lines, which leave the cart; delivery needs an address of the caller. */
    static JsonObject orderformcreate1(Req r) {
        JsonObject user = member(r);
        List<JsonObject> lines = cartLines(r, user);
        JsonObject a = null;
        if (!"1".equals(r.s("takeSelf"))) {
            a = r.s("addrid").isEmpty() ? null : address(r, user, r.s("addrid"));
            if (a == null) {
                throw new ShopServer.Fail("请填写收货地址");
            }
        }
        double[] t = totals(r, lines);
        JsonObject order = newOrder(r, user, "DD", a);
        for (JsonObject line : lines) {
            JsonObject goods = r.db.first("goods", "manorwineid", Store.str(line, "comid"));
            int count = Integer.parseInt(Store.str(line, "num"));
            addLine(order, goods, count, Store.str(goods, "memberPrice"), money(num(goods, "memberPrice") * count));
            r.db.rows("carts").remove(line);
        }
        String invoicetype = r.s("invoicetype").isEmpty() ? "0" : r.s("invoicetype");
        order.addProperty("invoicetype", invoicetype);
        order.addProperty("invoicedetail", "0".equals(invoicetype) ? "" : r.s("invoicedetail"));
        order.addProperty("totalprice", money(t[0]));
        order.addProperty("fare", money(t[1]));
        order.addProperty("payprice", money(t[0] + t[1]));
        order.addProperty("totalnum", String.valueOf((int) t[2]));
        JsonObject out = Store.pick(order, "orderformcode", "orderformid");
        out.addProperty("pricetopay", Store.str(order, "payprice"));
        return out;
    }

    /** The caller's order by a key, in any status but cancelled; else the reply fails with text. */
    private static JsonObject order(Req r, JsonObject user, String key, String value) {
        for (JsonObject o : r.db.where("orders", key, value)) {
            if (Store.str(o, "uid").equals(Store.str(user, "uid")) && !"0".equals(Store.str(o, "orderformstatus"))) {
                return o;
            }
        }
        throw new ShopServer.Fail("订单不存在");
    }

    /** The caller's unpaid order of the orderformcode field. */
    private static JsonObject unpaid(Req r, JsonObject user, String code) {
        JsonObject o = order(r, user, "orderformcode", code);
        if (!"1".equals(Store.str(o, "orderformstatus"))) {
            throw new ShopServer.Fail("订单已支付");
        }
        return o;
    }

    /** The request data a WeChat payment would start with; nothing is paid by it. */
    static JsonObject orderformpaytenpay(Req r) {
        JsonObject o = unpaid(r, member(r), r.s("orderformcode"));
        JsonObject out = new JsonObject();
        // With WeChat Pay, the prepay id comes back from WeChat's order call and the fields the
        // app sends are signed with the merchant key. In this stub, the app id and partner id are
        // fixed, the prepay id is just "wx" plus the order code, and the sign is empty, so no
        // payment can start from it.
        out.addProperty("appid", "YOUR_WX_APP_ID");
        out.addProperty("apppackage", "Sign=WXPay");
        out.addProperty("partnerid", "0000000000");
        out.addProperty("prepayid", "wx" + Store.str(o, "orderformcode"));
        out.addProperty("nocestr", Integer.toHexString(Store.str(o, "orderformcode").hashCode()));
        out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        out.addProperty("sign", "");
        return out;
    }

    /** The order string an Alipay payment would start with; nothing is paid by it. */
    static JsonObject orderformpayalipay(Req r) {
        JsonObject o = unpaid(r, member(r), r.s("orderformcode"));
        JsonObject out = new JsonObject();
        // An Alipay app-payment order string carries the merchant's app id and a signature made
        // over its fields. This one holds only the trade number, the amount and the subject, with
        // no signature, so Alipay would not accept it.
        out.addProperty("orderstring", "out_trade_no=" + Store.str(o, "orderformcode") + "&total_amount="
                + Store.str(o, "payprice") + "&subject=order");
        return out;
    }

    /** Status 1 only once the order is paid. */
    static JsonObject orderformpaygetstate(Req r) {
        JsonObject o = order(r, member(r), "orderformcode", r.s("orderformcode"));
        if ("1".equals(Store.str(o, "orderformstatus"))) {
            throw new ShopServer.Fail("订单未支付");
        }
        JsonObject out = Store.pick(o, "orderformcode");
        out.addProperty("state", "1");
        return out;
    }

    static JsonObject getMemBalance(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("result", 1);
        out.addProperty("balance", num(member(r), "balance"));
        return out;
    }

    /** Pays the order abNum from the balance: 9002 wrong pay password, 9001 balance too low; the order goes to 2. */
    static JsonObject orderformpayStorePay(Req r) {
        JsonObject user = member(r);
        JsonObject o = unpaid(r, user, r.s("abNum"));
        if (Store.str(user, "paypsd").isEmpty() || !Store.str(user, "paypsd").equals(r.s("currentPassWord"))) {
            throw new ShopServer.Fail("9002");
        }
        double balance = num(user, "balance");
        double price = num(o, "payprice");
        if (balance < price) {
            throw new ShopServer.Fail("9001");
        }
        user.addProperty("balance", money(balance - price));
        o.addProperty("orderformstatus", "2");
        o.addProperty("payment", "5");
        o.addProperty("paytime", Store.now());
        return new JsonObject();
    }

    /** The caller's orders of one status (orderformtype 1-4; 0 all), newest first. */
    static JsonObject orderformlist(Req r) {
        JsonObject user = member(r);
        String type = r.s("orderformtype").isEmpty() ? "0" : r.s("orderformtype");
        List<JsonObject> rows = r.db.where("orders", "uid", Store.str(user, "uid"));
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i);
            String status = Store.str(o, "orderformstatus");
            if (!"0".equals(status) && ("0".equals(type) || status.equals(type))) {
                list.add(Store.pick(o, "orderformid", "orderformcode", "orderformstatus", "orderformtype", "payprice",
                        "assessstatus", "totalnum", "commodityinfo"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("orderforminfo", list);
        return out;
    }

    /** The caller's order of the orderformid field, which must be in the given status. */
    private static JsonObject inStatus(Req r, String status, String refusal) {
        JsonObject o = order(r, member(r), "orderformid", r.s("orderformid"));
        if (!status.contains(Store.str(o, "orderformstatus"))) {
            throw new ShopServer.Fail(refusal);
        }
        return o;
    }

    /** Only an unpaid order can be cancelled. */
    static JsonObject orderformcancel(Req r) {
        inStatus(r, "1", "只能取消待付款的订单").addProperty("orderformstatus", "0");
        return new JsonObject();
    }

    static JsonObject orderformsurereceived(Req r) {
        inStatus(r, "2", "订单不是待收货状态").addProperty("orderformstatus", "3");
        return new JsonObject();
    }

    /** Only a received order (to review or done) can be deleted. */
    static JsonObject orderformdelete(Req r) {
        r.db.rows("orders").remove(inStatus(r, "34", "只能删除已收货的订单"));
        return new JsonObject();
    }

    /** Puts a received order's goods back in the cart; 9001 when it holds a once-only good. */
    static JsonObject orderformbuyagain(Req r) {
        JsonObject user = member(r);
        JsonObject o = inStatus(r, "34", "订单不能再次购买");
        for (JsonElement e : o.getAsJsonArray("commodityinfo")) {
            JsonObject goods = r.db.first("goods", "manorwineid", Store.str(e.getAsJsonObject(), "goodId"));
            if (goods == null || !"1".equals(Store.str(o, "orderformtype"))) {
                throw new ShopServer.Fail("该商品不能再次购买");
            }
            if ("1".equals(Store.str(goods, "limitone"))) {
                throw new ShopServer.Fail("9001");
            }
        }
        for (JsonElement e : o.getAsJsonArray("commodityinfo")) {
            String comid = Store.str(e.getAsJsonObject(), "goodId");
            int count = Integer.parseInt(Store.str(e.getAsJsonObject(), "num"));
            JsonObject line = null;
            for (JsonObject c : r.db.where("carts", "uid", Store.str(user, "uid"))) {
                if (Store.str(c, "comid").equals(comid)) {
                    line = c;
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("shopcartid", r.db.nextId("carts", "shopcartid"));
                line.addProperty("uid", Store.str(user, "uid"));
                line.addProperty("comid", comid);
                line.addProperty("num", "0");
                r.db.rows("carts").add(line);
            }
            line.addProperty("num", String.valueOf(Integer.parseInt(Store.str(line, "num")) + count));
        }
        return new JsonObject();
    }

    static JsonObject orderformdetail1(Req r) {
        return order(r, member(r), "orderformid", r.s("orderformid")).deepCopy();
    }

    /** The goods of an order to review. */
    static JsonObject orderformassesscommoditylist(Req r) {
        JsonObject o = inStatus(r, "3", "订单不是待评价状态");
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("commodityinfo")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("commodityid", Store.str(line, "commodityid"));
            row.addProperty("namech", Store.str(line, "title"));
            row.addProperty("nameen", Store.str(line, "etitle"));
            row.addProperty("imgurl", Store.str(line, "imgurl"));
            row.add("imageinfo", new JsonArray());
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("commodityinfo", list);
        return out;
    }

    /** Stores one review per goods line (text and pictures) among the goods' reviews; the order goes to 4. */
    static JsonObject orderformassess(Req r) {
        JsonObject user = member(r);
        JsonObject o = inStatus(r, "3", "订单不是待评价状态");
        JsonArray assessinfo = r.body.has("assessinfo") && r.body.get("assessinfo").isJsonArray()
                ? r.body.getAsJsonArray("assessinfo") : new JsonArray();
        for (JsonElement e : assessinfo) {
            JsonObject a = e.getAsJsonObject();
            JsonArray imgs = new JsonArray();
            if (a.has("imageinfo") && a.get("imageinfo").isJsonArray()) {
                for (JsonElement img : a.getAsJsonArray("imageinfo")) {
                    JsonObject url = new JsonObject();
                    url.addProperty("imgurl", r.db.saveImage(img.getAsString()));
                    imgs.add(url);
                }
            }
            JsonObject review = new JsonObject();
            review.addProperty("assessid", r.db.nextId("reviews", "assessid"));
            review.addProperty("comid", Store.str(a, "commodityid"));
            review.addProperty("uid", Store.str(user, "uid"));
            review.addProperty("usertime", Store.now());
            review.addProperty("usercontent", Store.str(a, "content"));
            review.add("imginfo", imgs);
            r.db.rows("reviews").add(review);
        }
        o.addProperty("orderformstatus", "4");
        o.addProperty("assessstatus", "1");
        return new JsonObject();
    }

    /** Redeems one points good (agIds) to the address: 9001 off the shelf, 9002 out of stock, 9003 too few points. */
    static JsonObject payPointGood(Req r) {
        JsonObject user = member(r);
        JsonObject goods = r.db.first("goods", "manorwineid", r.s("agIds"));
        if (goods == null || !"3".equals(Store.str(goods, "goodKind")) || !"1".equals(Store.str(goods, "onshelf"))) {
            throw new ShopServer.Fail("9001");
        }
        if (num(goods, "totalNum") < 1) {
            throw new ShopServer.Fail("9002");
        }
        double price = num(goods, "memberPrice");
        if (num(user, "points") < price) {
            throw new ShopServer.Fail("9003");
        }
        JsonObject a = r.s("addrid").isEmpty() ? null : address(r, user, r.s("addrid"));
        if (a == null) {
            throw new ShopServer.Fail("请填写收货地址");
        }
        user.addProperty("points", String.valueOf((long) (num(user, "points") - price)));
        goods.addProperty("totalNum", String.valueOf((long) num(goods, "totalNum") - 1));
        goods.addProperty("saleNum", String.valueOf((long) num(goods, "saleNum") + 1));
        JsonObject order = newOrder(r, user, "JF", a);
        addLine(order, goods, 1, Store.str(goods, "memberPrice"), Store.str(goods, "memberPrice"));
        order.addProperty("orderformstatus", "2");
        order.addProperty("orderformtype", "2");
        order.addProperty("payment", "4");
        order.addProperty("paytime", Store.str(order, "orderformtime"));
        order.addProperty("totalprice", Store.str(goods, "memberPrice"));
        order.addProperty("payprice", Store.str(goods, "memberPrice"));
        order.addProperty("fare", "0.00");
        order.addProperty("totalnum", "1");
        return new JsonObject();
    }
}
