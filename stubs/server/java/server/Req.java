package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One call as a handler sees it: the flat JSON body the app sent (a missing key reads as "") and
 * the state. Identity is the body's uid and utype; uid "" or "-1" is an anonymous caller.
 */
final class Req {

    final JsonObject body;
    final Store db;

    Req(JsonObject body, Store db) {
        this.body = body;
        this.db = db;
    }

    String s(String key) {
        return Store.str(body, key);
    }

    String uid() {
        return s("uid");
    }

    boolean anonymous() {
        return uid().isEmpty() || "-1".equals(uid());
    }

    /** The calling user's row when uid names a user of the sent utype, else null. */
    JsonObject user() {
        if (anonymous()) {
            return null;
        }
        JsonObject user = db.first("users", "uid", uid());
        return user != null && Store.str(user, "utype").equals(s("utype")) ? user : null;
    }

    /** rows[locbegin, locend): 0-based, end exclusive, clamped; a missing bound means the list's edge. */
    JsonArray page(List<JsonObject> rows) {
        int end = Math.min(s("locend").isEmpty() ? rows.size() : Integer.parseInt(s("locend")), rows.size());
        int begin = s("locbegin").isEmpty() ? 0 : Integer.parseInt(s("locbegin"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(begin, 0); i < end; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** True when the keyword ("" matches all) occurs in any of the row's given fields. */
    static boolean like(JsonObject row, String keyword, String... keys) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (Store.str(row, key).contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
