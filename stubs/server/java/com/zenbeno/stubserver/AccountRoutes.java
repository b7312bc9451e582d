// Stand-in for the app's backend (stubs/server, not the real server): one area's routes of EduServer.
package com.zenbeno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "Mine": the user's classes, activity, messages and the unread flag, profile changes, feedback,
 * orders, the file upload (answers its URL) and the new avatar URL.
 */
class AccountRoutes {

    static final int PAGE_SIZE = 10;

    static void register(final EduServer s) {
        s.route("/api/user/classes", r -> {
            JsonObject u = r.user();
            Map<Integer, String> types = new LinkedHashMap<>();
            for (JsonObject o : EduServer.list(s.arr("orders"))) {
                if (o.get("userId").getAsInt() == u.get("id").getAsInt() && o.get("status").getAsInt() == 2) {
                    int c = o.get("classroom_id").getAsInt();
                    types.put(c, HomeRoutes.normTypes(types.getOrDefault(c, "") + "," + EduServer.str(o, "course_type")));
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, String> e : types.entrySet()) {
                JsonObject c = EduServer.byId(s.arr("classes"), e.getKey());
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "cover"}) o.add(k, c.get(k));
                o.addProperty("course_type", e.getValue());
                out.add(o);
            }
            return out;
        });
        s.route("/api/user/updatings", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : HomeRoutes.newest(s.arr("dynamics"))) {
                if (d.get("userId").getAsInt() != u.get("id").getAsInt()) continue;
                JsonObject o = new JsonObject();
                o.add("id", d.get("courseId"));
                for (String k : new String[]{"commitId", "type", "about", "cover", "createdTime"}) o.add(k, d.get(k));
                l.add(o);
            }
            return EduServer.page(l, r.num("pageNumber", 1), PAGE_SIZE);
        });
        s.route("/api/message/list", r -> {
            JsonObject u = r.user();
            JsonObject p = EduServer.page(messages(s, u), r.num("pageNumber", 1), PAGE_SIZE);
            for (JsonObject m : EduServer.list(p.getAsJsonArray("list"))) {
                EduServer.byId(s.arr("messages"), m.get("id").getAsInt()).addProperty("readed", 1);
            }
            return p;
        });
        s.route("/api/message/point", r -> {
            JsonObject u = r.user();
            int readed = 1;
            for (JsonObject m : messages(s, u)) {
                if (m.get("readed").getAsInt() == 0) readed = 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("readed", readed);
            return o;
        });
        s.route("/api/user/alter", r -> {
            JsonObject u = r.user();
            switch (r.num("field", 0)) {
                case 2:
                    if (r.str("nickname").trim().isEmpty()) throw new EduServer.ApiError(1005, "昵称不能为空");
                    u.addProperty("username", r.str("nickname").trim());
                    break;
                case 3:
                    u.addProperty("sex", r.num("gender", 0) == 1 ? 1 : 0);
                    break;
                case 6:
                    u.addProperty("sign", r.str("sign").trim());
                    break;
                default:
                    throw new EduServer.ApiError(1013, "不支持的修改项");
            }
            return s.userJson(u);
        });
        s.route("/api/user/avatar", r -> {
            JsonObject u = r.user();
            if (r.str("avatar_url").trim().isEmpty()) throw new EduServer.ApiError(1005, "头像地址不能为空");
            u.addProperty("avatar_url", r.str("avatar_url").trim());
            return s.userJson(u);
        });
        s.route("/api/feedback", r -> {
            JsonObject u = r.user();
            if (r.str("content").trim().isEmpty()) throw new EduServer.ApiError(1005, "内容不能为空");
            JsonArray feedback = s.arr("feedback");
            JsonObject f = new JsonObject();
            f.addProperty("id", EduServer.nextId(feedback));
            f.add("userId", u.get("id"));
            f.addProperty("title", r.str("title"));
            f.addProperty("content", r.str("content").trim());
            f.addProperty("contact", r.str("contact"));
            f.addProperty("createdTime", EduServer.now());
            feedback.add(f);
            return null;
        });
        s.route("/api/order/my", r -> {
            JsonObject u = r.user();
            int status = r.num("status", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : HomeRoutes.newest(s.arr("orders"))) {
                if (o.get("userId").getAsInt() != u.get("id").getAsInt()) continue;
                if (status != 0 && o.get("status").getAsInt() != status) continue;
                JsonObject c = EduServer.byId(s.arr("classes"), o.get("classroom_id").getAsInt());
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "orderNo", "classroom_id", "amount", "course_type", "status", "createdTime"}) {
                    row.add(k, o.get(k));
                }
                row.add("title", c.get("title"));
                row.add("description", c.get("summary"));
                row.add("cover", c.get("cover"));
                l.add(row);
            }
            return EduServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 20));
        });
        s.route("/api/upload", r -> {
            r.user();
            if (r.files.isEmpty()) throw new EduServer.ApiError(1014, "没有文件");
            String name = r.files.keySet().iterator().next();
            return s.storeUpload(r.fileNames.get(name), r.files.get(name));
        });
    }

    private static List<JsonObject> messages(EduServer s, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : HomeRoutes.newest(s.arr("messages"))) {
            if (m.get("userId").getAsInt() == u.get("id").getAsInt()) l.add(m);
        }
        return l;
    }

    /** Adds a line to the user's activity: type 1 study (course id), 2 exam (commit id); about is the
     *  lesson or paper name, which the app shows as "学习了{about}" / "参加了{about}考试". */
    static void dynamic(EduServer s, JsonObject u, int type, int courseId, int commitId, String about, String cover) {
        JsonArray dynamics = s.arr("dynamics");
        JsonObject d = new JsonObject();
        d.addProperty("id", EduServer.nextId(dynamics));
        d.add("userId", u.get("id"));
        d.addProperty("type", type);
        d.addProperty("courseId", courseId);
        d.addProperty("commitId", commitId);
        d.addProperty("about", about);
        d.addProperty("cover", cover);
        d.addProperty("createdTime", EduServer.now());
        dynamics.add(d);
    }
}
