package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** Me-tab calls: member centre, avatar, addresses, feedback, version check, level and invited friends. */
final class MeApi {

    /** The fields of an address that the app sends and reads back. */
    private static final String[] ADDRESS = {"name", "tel", "province", "city", "area", "detail", "zipcode"};

    static void register(ShopServer s) {
        s.on("membercenterinfo1.do", MeApi::membercenterinfo);
        s.on("membercenterinfo.do", MeApi::membercenterinfo);
        s.on("uploadusericon.do", MeApi::uploadusericon);
        s.on("useraddrlist.do", MeApi::useraddrlist);
        s.on("useraddradd.do", MeApi::useraddradd);
        s.on("useraddrdetail.do", MeApi::useraddrdetail);
        s.on("useraddrupdate.do", MeApi::useraddrupdate);
        s.on("useraddrdel.do", MeApi::useraddrdel);
        s.on("feedback.do", MeApi::feedback);
        s.on("checkversion.do", MeApi::checkversion);
        s.on("userlevelinfo.do", MeApi::userlevelinfo);
        s.on("getRelevanceList.do", MeApi::getRelevanceList);
    }

    /** The calling user's row; 9001 for anyone who is not a known user. */
    private static JsonObject me(Req r) {
        JsonObject user = r.user();
        if (user == null) {
            throw new ShopServer.Fail("9001");
        }
        return user;
    }

    /**
     * The member centre: profile, money, order counts by status, adviser, service contacts; the
     * invite link once the yearly spending reaches the invite rule's sum; a consultant's QR code
     * (of the adviser code that registration takes).
     */
    static JsonObject membercenterinfo(Req r) {
        JsonObject user = me(r);
        String uid = Store.str(user, "uid");
        JsonObject out = r.db.obj("service").deepCopy();
        String[][] fields = {{"userName", "name"}, {"userNikeName", "nikename"}, {"userSign", "sign"},
                {"userLevel", "ulevel"}, {"userHeadImgUrl", "usericonurl"}, {"userSale", "sale"}, {"userIncome", "income"},
                {"userTotalSum", "totalsum"}, {"userPoint", "points"}, {"userBalance", "balance"}};
        for (String[] f : fields) {
            out.addProperty(f[0], Store.str(user, f[1]));
        }
        out.addProperty("userInviteNum", String.valueOf(r.db.where("users", "inviterid", uid).size()));
        String[] counts = {"noPayCount", "noReceiveCount", "noEvaluateCount", "finishedCount"};
        for (int i = 0; i < counts.length; i++) {
            int n = 0;
            for (JsonObject order : r.db.where("orders", "uid", uid)) {
                n += Store.str(order, "orderformstatus").equals(String.valueOf(i + 1)) ? 1 : 0;
            }
            out.addProperty(counts[i], String.valueOf(n));
        }
        JsonObject adviser = r.db.first("users", "uid", Store.str(user, "parentid"));
        out.addProperty("userAcName", adviser == null ? "" : Store.str(adviser, "name"));
        out.addProperty("userAcTel", adviser == null ? "" : Store.str(adviser, "tel"));
        JsonObject invite = r.db.obj("invite");
        boolean unlocked = Double.parseDouble(Store.str(user, "totalsum")) >= Double.parseDouble(Store.str(invite, "spend"));
        out.addProperty("userShareUrl", unlocked ? "/h5/invite.html?uid=" + uid : "");
        out.addProperty("shareTitle", Store.str(invite, "shareTitle"));
        out.addProperty("shareImgUrl", Store.str(invite, "shareImgUrl"));
        String code = Store.str(user, "managercode");
        out.addProperty("smanagerzbarurl", code.isEmpty() ? "" : r.db.saveFile("qr-" + code + ".png", qr(code)));
        return out;
    }

    /** A 200 x 200 PNG of the QR code of text. */
    private static byte[] qr(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the uploaded picture as the caller's avatar and returns its URL; 9001 without a picture. */
    static JsonObject uploadusericon(Req r) {
        JsonObject user = me(r);
        String url = r.db.saveImage(r.s("imgdata"));
        if (url.isEmpty()) {
            throw new ShopServer.Fail("9001");
        }
        user.addProperty("usericonurl", url);
        JsonObject out = new JsonObject();
        out.addProperty("usericonurl", url);
        return out;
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

    static JsonObject useraddradd(Req r) {
        String uid = Store.str(me(r), "uid");
        JsonObject a = new JsonObject();
        a.addProperty("addrid", r.db.nextId("addresses", "addrid"));
        a.addProperty("uid", uid);
        r.db.rows("addresses").add(a);
        save(r, a, uid);
        return new JsonObject();
    }

    static JsonObject useraddrdetail(Req r) {
        return Store.pick(address(r), "addrid", "type", "name", "tel", "province", "city", "area", "detail", "zipcode");
    }

    static JsonObject useraddrupdate(Req r) {
        JsonObject a = address(r);
        save(r, a, Store.str(a, "uid"));
        return new JsonObject();
    }

    static JsonObject useraddrdel(Req r) {
        JsonObject a = address(r);
        r.db.rows("addresses").remove(a);
        keepOneDefault(r.db, Store.str(a, "uid"));
        return new JsonObject();
    }

    /** The caller's address of the sent addrid; 9001 when the caller has none of that id. */
    private static JsonObject address(Req r) {
        String uid = Store.str(me(r), "uid");
        for (JsonObject a : r.db.where("addresses", "addrid", r.s("addrid"))) {
            if (Store.str(a, "uid").equals(uid)) {
                return a;
            }
        }
        throw new ShopServer.Fail("9001");
    }

    /** Writes the sent fields into the address; type "1" makes it the user's one default. */
    private static void save(Req r, JsonObject a, String uid) {
        for (String key : ADDRESS) {
            a.addProperty(key, r.s(key));
        }
        if ("1".equals(r.s("type"))) {
            for (JsonObject other : r.db.where("addresses", "uid", uid)) {
                other.addProperty("type", "2");
            }
        }
        a.addProperty("type", "1".equals(r.s("type")) ? "1" : "2");
        keepOneDefault(r.db, uid);
    }

    /** A user with addresses always has one default: the oldest address when none is marked. */
    private static void keepOneDefault(Store db, String uid) {
        List<JsonObject> list = db.where("addresses", "uid", uid);
        for (JsonObject a : list) {
            if ("1".equals(Store.str(a, "type"))) {
                return;
            }
        }
        if (!list.isEmpty()) {
            list.get(0).addProperty("type", "1");
        }
    }

    /** Keeps the caller's feedback with its photo, if any, and shows it on the console. */
    static JsonObject feedback(Req r) {
        JsonObject user = me(r);
        JsonObject row = new JsonObject();
        row.addProperty("feedbackid", r.db.nextId("feedbacks", "feedbackid"));
        row.addProperty("uid", Store.str(user, "uid"));
        row.addProperty("content", r.s("content"));
        row.addProperty("imgurl", r.db.saveImage(r.s("imgdata")));
        row.addProperty("time", Store.now());
        r.db.rows("feedbacks").add(row);
        System.out.println("ShopServer: feedback from " + Store.str(user, "tel") + ": " + r.s("content")
                + (Store.str(row, "imgurl").isEmpty() ? "" : " (photo " + Store.str(row, "imgurl") + ")"));
        return new JsonObject();
    }

    /** result 1 and the APK's download URL when the latest version is newer than the sent vernum, else 0. */
    static JsonObject checkversion(Req r) {
        JsonObject latest = r.db.obj("appversion");
        String vernum = Store.str(latest, "vernum");
        JsonObject out = new JsonObject();
        boolean newer = compare(vernum, r.s("vernum")) > 0;
        out.addProperty("result", newer ? "1" : "0");
        if (newer) {
            out.addProperty("downloadurl", r.db.saveFile("app-" + vernum + ".apk", apk(latest)));
        }
        return out;
    }

    /** Compares dotted version numbers part by part ("1.10" is after "1.9"; a missing part is 0). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }

    /** The package of the latest version: an archive holding its version and release note. */
    private static byte[] apk(JsonObject latest) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((Store.str(latest, "vernum") + "\n" + Store.str(latest, "note") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The caller's level and the page of the level rules. */
    static JsonObject userlevelinfo(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("lvlnum", Store.str(me(r), "ulevel"));
        out.addProperty("lvlintrourl", "/h5/memberlevel.html");
        return out;
    }

    /** The members the caller invited whose name, nickname or phone holds the keyword, paged. */
    static JsonObject getRelevanceList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.db.where("users", "inviterid", Store.str(me(r), "uid"))) {
            if (Req.like(m, r.s("keyword"), "name", "nikename", "tel")) {
                JsonObject row = new JsonObject();
                row.addProperty("memHeadImgUrl", Store.str(m, "usericonurl"));
                row.addProperty("memName", Store.str(m, "name"));
                row.addProperty("memCreateTime", Store.str(m, "createtime"));
                rows.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("memberList", r.page(rows));
        return out;
    }
}
