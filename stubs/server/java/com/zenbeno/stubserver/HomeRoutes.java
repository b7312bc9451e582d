// Stand-in for the app's backend (stubs/server, not the real server): one area's routes of EduServer.
package com.zenbeno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Home feed (banners, hot classes, campus news and comments), classes and their prices, orders and the
 * WeChat Pay notification, course pages (info, chapters with per-user locks, progress, Q&A) and search.
 * Classes are what is bought, per course type: 1 courseware, 2 data, 3 questions, 4 video.
 */
class HomeRoutes {

    static final int HOT_PAGE_SIZE = 4;
    static final int ASK_PAGE_SIZE = 10;

    static void register(final EduServer s) {
        s.route("/api/banner/list", r -> s.arr("banners"));
        s.route("/api/article/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : newest(s.arr("articles"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "created_time"}) o.add(k, a.get(k));
                out.add(o);
            }
            return out;
        });
        s.route("/api/article/detail", r -> article(s, r.num("id", 0)));
        s.route("/api/article/comment", r -> {
            JsonObject u = r.user();
            JsonObject a = article(s, r.num("id", 0));
            String content = r.str("content").trim();
            if (content.isEmpty()) throw new EduServer.ApiError(1005, "内容不能为空");
            JsonArray comments = a.getAsJsonArray("comments");
            JsonObject c = new JsonObject();
            c.addProperty("id", EduServer.nextId(comments));
            c.add("userId", u.get("id"));
            c.add("username", u.get("username"));
            c.add("avatar_url", u.get("avatar_url"));
            c.addProperty("content", content);
            c.addProperty("created_time", EduServer.now());
            comments.add(c);
            return null;
        });

        s.route("/api/class/hot", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : EduServer.list(s.arr("classes"))) l.add(classRow(c));
            return EduServer.page(l, r.num("pageNumber", 1), HOT_PAGE_SIZE);
        });
        s.route("/api/class/info", r -> {
            JsonObject c = clazz(s, r.num("classId", 0));
            JsonObject o = classRow(c);
            o.add("rating", c.get("rating"));
            JsonObject u = r.userOrNull();
            o.addProperty("showBuyButton", u != null && boughtTypes(s, u, c).size() == 4 ? 0 : 1);
            return o;
        });
        s.route("/api/class/courses", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : clazz(s, r.num("classId", 0)).getAsJsonArray("courses")) {
                JsonObject c = EduServer.byId(s.arr("courses"), id.getAsInt());
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "cover", "summary"}) o.add(k, c.get(k));
                out.add(o);
            }
            return out;
        });

        s.route("/api/order/money", r -> String.format("%.2f", money(clazz(s, r.num("classId", 0)), r.str("types"))));
        s.route("/api/order/create", r -> {
            JsonObject u = r.user();
            JsonArray orders = s.arr("orders");
            JsonObject order;
            if ("true".equals(r.str("repay"))) {
                order = EduServer.byId(orders, r.num("orderId", 0));
                if (order == null || order.get("userId").getAsInt() != u.get("id").getAsInt()
                        || order.get("status").getAsInt() != 1) {
                    throw new EduServer.ApiError(1007, "订单不存在或已支付");
                }
            } else {
                String types = normTypes(r.str("types"));
                if (types.isEmpty()) throw new EduServer.ApiError(1008, "请选择购买内容");
                JsonObject c = clazz(s, r.num("classId", 0));
                order = new JsonObject();
                int id = EduServer.nextId(orders);
                order.addProperty("id", id);
                order.addProperty("orderNo", "NO" + System.currentTimeMillis() + id);
                order.add("userId", u.get("id"));
                order.add("classroom_id", c.get("id"));
                order.addProperty("course_type", types);
                order.addProperty("amount", String.format("%.2f", money(c, types)));
                order.addProperty("body", r.str("title"));
                order.addProperty("payChannel", r.num("payChannel", 0));
                order.addProperty("status", 1);
                order.addProperty("createdTime", EduServer.now());
                orders.add(order);
            }
            // The prepayid is made up here. In WeChat Pay it is issued by WeChat when the order is
            // placed. Because this line also runs for a repay, the order's stored prepayid is
            // replaced each time, so a notify carrying an older prepayid no longer finds the
            // order.
            order.addProperty("prepayid", "wx" + Long.toHexString(s.random.nextLong() & Long.MAX_VALUE));
            JsonObject o = new JsonObject();
            o.add("orderNo", order.get("orderNo"));
            o.addProperty("appid", "wx-standin-appid");
            o.addProperty("partnerid", "1900000109");
            o.add("prepayid", order.get("prepayid"));
            o.addProperty("noncestr", Long.toHexString(s.random.nextLong()));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is only a hex hash of this object's JSON text. WeChat Pay's own sign is
            // keyed with the merchant's key and computed over the sorted fields, so no WeChat Pay
            // check would accept this one.
            o.addProperty("sign", Integer.toHexString(o.toString().hashCode()).toUpperCase());
            return o;
        });
        s.route("/api/order/payState", r -> {
            JsonObject u = r.user();
            JsonObject order = EduServer.find(s.arr("orders"), "orderNo", r.str("orderNo"));
            if (order == null || order.get("userId").getAsInt() != u.get("id").getAsInt()) {
                throw new EduServer.ApiError(1007, "订单不存在");
            }
            JsonObject o = new JsonObject();
            o.add("orderNo", order.get("orderNo"));
            o.addProperty("pay_status", order.get("status").getAsInt() == 2 ? 1 : 0);
            return o;
        });
        // WeChat Pay's server tells the backend that a prepay was paid (only the billing stand-in sends it).
        s.route("/wxpay/notify", r -> {
            // This stub finds the order by a prepayid form field and checks no signature. WeChat
            // Pay's own notifications are signed and identify the order by the merchant's order
            // number.
            JsonObject order = EduServer.find(s.arr("orders"), "prepayid", r.str("prepayid"));
            if (order == null) throw new EduServer.ApiError(404, "unknown prepayid");
            if (order.get("status").getAsInt() != 2) {
                order.addProperty("status", 2);
                JsonObject c = EduServer.byId(s.arr("classes"), order.get("classroom_id").getAsInt());
                c.addProperty("studentNum", c.get("studentNum").getAsInt() + 1);
                JsonObject m = message(s, order.get("userId").getAsInt(), 1, "您已成功购买《" + EduServer.str(c, "title") + "》");
                m.addProperty("fName", "系统通知");
            }
            return new EduServer.Raw("text/plain", "SUCCESS".getBytes(StandardCharsets.UTF_8));
        });

        s.route("/api/course/info", r -> {
            JsonObject c = course(s, r.num("id", 0));
            JsonObject o = MainRoutes.courseRow(c);
            JsonArray classes = new JsonArray();
            for (JsonObject cl : EduServer.list(s.arr("classes"))) {
                if (cl.getAsJsonArray("courses").contains(c.get("id"))) {
                    JsonObject b = new JsonObject();
                    b.add("classId", cl.get("id"));
                    b.add("title", cl.get("title"));
                    b.add("cover", cl.get("cover"));
                    b.addProperty("price", String.format("%.2f", money(cl, "1,2,3,4")));
                    classes.add(b);
                }
            }
            o.add("classes", classes);
            return o;
        });
        s.route("/api/course/chapterLesson", r -> {
            JsonObject c = course(s, r.num("courseId", 0));
            JsonObject u = r.userOrNull();
            JsonArray rows = new JsonArray();
            for (JsonObject ch : EduServer.list(c.getAsJsonArray("chapters"))) {
                rows.add(lessonRow(ch, 0, 0));
                for (JsonObject l : EduServer.list(ch.getAsJsonArray("lessons"))) {
                    rows.add(lessonRow(l, 1, unlocked(s, u, c, l) ? 0 : 1));
                }
            }
            return rows;
        });
        s.route("/api/course/progress", r -> {
            JsonObject u = r.user();
            int lessonId = r.num("lessonId", 0);
            for (JsonObject c : EduServer.list(s.arr("courses"))) {
                for (JsonObject ch : EduServer.list(c.getAsJsonArray("chapters"))) {
                    JsonObject l = EduServer.byId(ch.getAsJsonArray("lessons"), lessonId);
                    if (l != null) {
                        AccountRoutes.dynamic(s, u, 1, c.get("id").getAsInt(), 0, "《" + EduServer.str(l, "title") + "》", EduServer.str(c, "cover"));
                        return null;
                    }
                }
            }
            throw new EduServer.ApiError(1009, "课时不存在");
        });
        s.route("/api/course/askList", r -> {
            int courseId = r.num("courseId", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : newest(s.arr("asks"))) {
                if (a.get("courseId").getAsInt() == courseId) l.add(a);
            }
            return EduServer.page(l, r.num("pageNumber", 1), ASK_PAGE_SIZE);
        });
        s.route("/api/course/ask", r -> {
            JsonObject u = r.user();
            JsonObject c = course(s, r.num("courseId", 0));
            String content = r.str("content").trim();
            if (content.isEmpty()) throw new EduServer.ApiError(1005, "内容不能为空");
            JsonArray asks = s.arr("asks");
            JsonObject from = new JsonObject();
            from.add("fId", u.get("id"));
            from.add("fName", u.get("username"));
            from.add("fRole", u.get("role"));
            if (r.str("mid").isEmpty()) {
                from.addProperty("id", EduServer.nextId(asks));
                from.add("courseId", c.get("id"));
                from.add("title", c.get("title"));
                from.addProperty("tId", "");
                from.addProperty("tName", "");
                from.addProperty("tRole", 0);
                from.addProperty("content", content);
                from.addProperty("createdTime", EduServer.now());
                from.add("reply", new JsonArray());
                asks.add(from);
                return null;
            }
            JsonObject ask = EduServer.byId(asks, r.num("mid", 0));
            if (ask == null) throw new EduServer.ApiError(1009, "提问不存在");
            int to = r.num("tId", ask.get("fId").getAsInt());
            JsonObject target = EduServer.byId(s.arr("users"), to);
            from.addProperty("tId", String.valueOf(to));
            from.addProperty("tName", target == null ? "" : EduServer.str(target, "username"));
            from.addProperty("tRole", target == null ? 1 : target.get("role").getAsInt());
            from.addProperty("content", content);
            from.addProperty("createdTime", EduServer.now());
            ask.getAsJsonArray("reply").add(from);
            if (target != null && to != u.get("id").getAsInt()) {
                JsonObject m = message(s, to, 2, content);
                for (String k : new String[]{"fName", "fRole", "tName", "tRole"}) m.add(k, from.get(k));
            }
            return null;
        });
        s.route("/api/course/search", r -> {
            String key = r.str("keyword").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : EduServer.list(s.arr("courses"))) {
                if (!key.isEmpty() && (EduServer.str(c, "title").contains(key) || EduServer.str(c, "summary").contains(key))) {
                    l.add(MainRoutes.courseRow(c));
                }
            }
            return EduServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 20));
        });
    }

    static List<JsonObject> newest(JsonArray a) {
        List<JsonObject> l = EduServer.list(a);
        Collections.reverse(l);
        return l;
    }

    private static JsonObject article(EduServer s, int id) {
        JsonObject a = EduServer.byId(s.arr("articles"), id);
        if (a == null) throw new EduServer.ApiError(1004, "文章不存在");
        return a;
    }

    static JsonObject clazz(EduServer s, int id) {
        JsonObject c = EduServer.byId(s.arr("classes"), id);
        if (c == null) throw new EduServer.ApiError(1006, "班级不存在");
        return c;
    }

    static JsonObject course(EduServer s, int id) {
        JsonObject c = EduServer.byId(s.arr("courses"), id);
        if (c == null) throw new EduServer.ApiError(1006, "课程不存在");
        return c;
    }

    private static JsonObject classRow(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "cover", "summary", "studentNum"}) o.add(k, c.get(k));
        o.addProperty("price", String.format("%.2f", money(c, "1,2,3,4")));
        return o;
    }

    /** The price of the chosen course types ("1,3") of a class. */
    static double money(JsonObject clazz, String types) {
        double sum = 0;
        JsonObject prices = clazz.getAsJsonObject("prices");
        for (String t : normTypes(types).split(",")) {
            if (prices.has(t)) sum += prices.get(t).getAsDouble();
        }
        return sum;
    }

    /** "3,1,,3" -> "1,3": the known types 1..4, sorted, once each. */
    static String normTypes(String types) {
        Set<Integer> set = new TreeSet<>();
        for (String t : types.split(",")) {
            try {
                int v = Integer.parseInt(t.trim());
                if (v >= 1 && v <= 4) set.add(v);
            } catch (NumberFormatException ignored) {
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int v : set) sb.append(sb.length() == 0 ? "" : ",").append(v);
        return sb.toString();
    }

    /** The course types of this class the user has paid for. */
    static Set<String> boughtTypes(EduServer s, JsonObject user, JsonObject clazz) {
        Set<String> types = new TreeSet<>();
        for (JsonObject o : EduServer.list(s.arr("orders"))) {
            if (o.get("userId").getAsInt() == user.get("id").getAsInt() && o.get("status").getAsInt() == 2
                    && o.get("classroom_id").getAsInt() == clazz.get("id").getAsInt()) {
                Collections.addAll(types, EduServer.str(o, "course_type").split(","));
            }
        }
        return types;
    }

    /** Lesson type -> the course type that sells it: 1 courseware, 2 data, 3 video -> 4, 4 exercise -> 3. */
    private static boolean unlocked(EduServer s, JsonObject user, JsonObject course, JsonObject lesson) {
        if (lesson.has("free") && lesson.get("free").getAsBoolean()) return true;
        if (user == null) return false;
        String need = String.valueOf(new int[]{0, 1, 2, 4, 3}[lesson.get("type").getAsInt()]);
        for (JsonObject cl : EduServer.list(s.arr("classes"))) {
            if (cl.getAsJsonArray("courses").contains(course.get("id")) && boughtTypes(s, user, cl).contains(need)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject lessonRow(JsonObject l, int chapterType, int showAble) {
        JsonObject o = new JsonObject();
        o.add("id", l.get("id"));
        o.addProperty("chapterType", chapterType);
        o.add("title", l.get("title"));
        o.addProperty("resourceId", l.has("resourceId") ? l.get("resourceId").getAsInt() : 0);
        o.addProperty("type", l.has("type") ? l.get("type").getAsInt() : 0);
        o.addProperty("showAble", showAble);
        o.addProperty("convertPath", EduServer.str(l, "convertPath"));
        o.addProperty("path", EduServer.str(l, "path"));
        o.addProperty("difficulty", EduServer.str(l, "difficulty"));
        o.addProperty("libType", l.has("libType") ? l.get("libType").getAsInt() : 0);
        return o;
    }

    /** Adds an unread message for a user. */
    static JsonObject message(EduServer s, int userId, int type, String content) {
        JsonArray messages = s.arr("messages");
        JsonObject m = new JsonObject();
        m.addProperty("id", EduServer.nextId(messages));
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("fName", "");
        m.addProperty("fRole", 0);
        m.addProperty("tName", "");
        m.addProperty("tRole", 0);
        m.addProperty("createdTime", EduServer.now());
        m.addProperty("readed", 0);
        messages.add(m);
        return m;
    }
}
