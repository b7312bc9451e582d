// Stand-in for the app's backend (stubs/server, not the real server): one area's routes of EduServer.
package com.zenbeno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Question bank: practice courses, question sets per paper type, favourites, handing in a paper
 * (grading, error book, exam record), error book, collection and exam records.
 * Question types: 1 single, 2 multiple, 3 short answer, 4 indefinite, 5 true/false, 6 fill-in, 7 material.
 * Paper types (libType): 0 AI, 1 real, 2 discussion, 3 simulation, 4 error book, 5 recite.
 */
class LibraryRoutes {

    static void register(final EduServer s) {
        s.route("/api/ku/courseList", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject cl : EduServer.list(s.arr("classes"))) {
                if (HomeRoutes.boughtTypes(s, u, cl).isEmpty()) continue;
                for (JsonElement id : cl.getAsJsonArray("courses")) {
                    JsonObject c = EduServer.byId(s.arr("courses"), id.getAsInt());
                    JsonObject o = new JsonObject();
                    o.add("courseId", c.get("id"));
                    o.add("title", c.get("title"));
                    out.add(o);
                }
            }
            return out;
        });
        s.route("/api/ku/questions", r -> {
            JsonObject u = r.user();
            int courseId = r.num("courseId", 0);
            int libType = r.num("libType", 0);
            String difficulty = r.str("difficulty").trim();
            List<Integer> inErrorBook = new ArrayList<>();
            for (JsonObject e : mine(s, u, "errors")) inErrorBook.add(e.get("qId").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonObject q : EduServer.list(s.arr("questions"))) {
                int type = q.get("type").getAsInt();
                boolean text = type == 3 || type == 6 || type == 7;
                if (q.get("course_id").getAsInt() != courseId) continue;
                if (difficulty.matches("\\d+") && q.get("degree_of_difficulty").getAsInt() != Integer.parseInt(difficulty)) continue;
                if (libType == 1 && !(q.has("real") && q.get("real").getAsBoolean())) continue;
                if (libType == 2 && !text) continue;
                if (libType == 4 && !inErrorBook.contains(q.get("id").getAsInt())) continue;
                out.add(question(s, u, q));
            }
            return out;
        });
        s.route("/api/ku/collect", r -> {
            JsonObject u = r.user();
            JsonObject q = question(s, r.num("qId", 0));
            JsonArray collects = s.arr("collects");
            JsonObject c = mineByQuestion(s, u, "collects", q);
            if (r.num("collected", 0) == 0 && c == null) {
                c = new JsonObject();
                c.addProperty("id", EduServer.nextId(collects));
                c.add("userId", u.get("id"));
                c.add("qId", q.get("id"));
                collects.add(c);
            } else if (r.num("collected", 0) == 1 && c != null) {
                collects.remove(c);
            }
            return null;
        });
        s.route("/api/ku/commit", r -> commit(s, r));
        s.route("/api/ku/errorList", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : HomeRoutes.newest(mineArray(s, u, "errors"))) {
                JsonObject o = question(s, u, question(s, e.get("qId").getAsInt()));
                o.add("eId", e.get("id"));
                o.add("userAnsewr", e.get("userAnsewr"));
                l.add(o);
            }
            return EduServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 20));
        });
        s.route("/api/ku/collectList", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : HomeRoutes.newest(mineArray(s, u, "collects"))) {
                JsonObject o = question(s, u, question(s, c.get("qId").getAsInt()));
                o.addProperty("eId", 0);
                o.addProperty("userAnsewr", "");
                l.add(o);
            }
            return EduServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 20));
        });
        s.route("/api/ku/deleteError", r -> {
            JsonObject u = r.user();
            JsonObject e = EduServer.byId(s.arr("errors"), r.num("eId", 0));
            if (e == null || e.get("userId").getAsInt() != u.get("id").getAsInt()) {
                throw new EduServer.ApiError(1011, "错题不存在");
            }
            s.arr("errors").remove(e);
            return null;
        });
        s.route("/api/ku/commitList", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rec : HomeRoutes.newest(mineArray(s, u, "records"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "createdTime", "doTime", "all", "done", "undo", "score"}) {
                    o.add(k, rec.get(k));
                }
                l.add(o);
            }
            return EduServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 20));
        });
        s.route("/api/ku/commitDetail", r -> {
            JsonObject u = r.user();
            JsonObject rec = EduServer.byId(s.arr("records"), r.num("id", 0));
            if (rec == null || rec.get("userId").getAsInt() != u.get("id").getAsInt()) {
                throw new EduServer.ApiError(1012, "记录不存在");
            }
            JsonArray content = new JsonArray();
            for (String id : EduServer.str(rec, "qids").split(",")) {
                if (id.trim().matches("\\d+")) {
                    JsonObject q = EduServer.byId(s.arr("questions"), Integer.parseInt(id.trim()));
                    if (q != null) content.add(question(s, u, q));
                }
            }
            StringBuilder answers = new StringBuilder();
            for (Map.Entry<String, String> e : answers(EduServer.str(rec, "answers")).entrySet()) {
                if (!e.getValue().isEmpty()) answers.append(e.getKey()).append("@::").append(e.getValue()).append("@,,");
            }
            JsonObject o = new JsonObject();
            o.addProperty("answers", answers.toString());
            o.add("content", content);
            return o;
        });
    }

    /** Grades a handed-in paper, keeps an exam record and puts the wrong objective questions in the error book. */
    private static Object commit(EduServer s, EduServer.Req r) {
        JsonObject u = r.user();
        int courseId = r.num("courseId", 0);
        String title = r.str("title");
        if (title.isEmpty() || "null".equals(title)) {
            JsonObject c = EduServer.byId(s.arr("courses"), courseId);
            title = c == null ? "练习" : EduServer.str(c, "title");
        }
        Map<String, String> answers = answers(r.str("answers"));
        int all = 0, done = 0;
        double score = 0;
        JsonArray errors = s.arr("errors");
        for (String id : r.str("qids").split(",")) {
            if (!id.trim().matches("\\d+")) continue;
            JsonObject q = EduServer.byId(s.arr("questions"), Integer.parseInt(id.trim()));
            if (q == null) continue;
            all++;
            String answer = answers.containsKey(id.trim()) ? answers.get(id.trim()).trim() : "";
            if (!answer.isEmpty()) done++;
            int type = q.get("type").getAsInt();
            if (type == 3 || type == 6 || type == 7) continue;
            if (!answer.isEmpty() && answer.equals(rightAnswer(q))) {
                score += q.get("score").getAsDouble();
                continue;
            }
            JsonObject e = mineByQuestion(s, u, "errors", q);
            if (e == null) {
                e = new JsonObject();
                e.addProperty("id", EduServer.nextId(errors));
                e.add("userId", u.get("id"));
                e.add("qId", q.get("id"));
                errors.add(e);
            }
            e.addProperty("userAnsewr", answer);
        }
        JsonArray records = s.arr("records");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", EduServer.nextId(records));
        rec.add("userId", u.get("id"));
        rec.addProperty("courseId", courseId);
        rec.addProperty("title", title);
        rec.addProperty("createdTime", EduServer.now());
        rec.addProperty("doTime", r.str("doTime").matches("\\d+") ? r.str("doTime") : "0");
        rec.addProperty("qids", r.str("qids"));
        rec.addProperty("answers", r.str("answers"));
        rec.addProperty("all", all);
        rec.addProperty("done", done);
        rec.addProperty("undo", all - done);
        rec.addProperty("score", score == Math.rint(score) ? (Number) (int) score : (Number) score);
        records.add(rec);
        JsonObject c = EduServer.byId(s.arr("courses"), courseId);
        AccountRoutes.dynamic(s, u, 2, courseId, rec.get("id").getAsInt(),
                "《" + title + "》", c == null ? "" : EduServer.str(c, "cover"));
        return null;
    }

    /** The right answer in the form the app sends: option indices "0,2", or "1"/"0" for true/false. */
    static String rightAnswer(JsonObject q) {
        JsonElement options = q.get("options");
        if (q.get("type").getAsInt() == 5) return options.getAsString().replace("\"", "").equals("1") ? "1" : "0";
        StringBuilder sb = new StringBuilder();
        JsonArray a = options.getAsJsonArray();
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getAsJsonObject().get("answer").getAsInt() == 1) sb.append(sb.length() == 0 ? "" : ",").append(i);
        }
        return sb.toString();
    }

    /** "12@::0@,,15@::2,0@,," -> {12: "0", 15: "0,2"} (index lists sorted, text kept). */
    static Map<String, String> answers(String raw) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        for (String entry : raw.split("@,,")) {
            int i = entry.indexOf("@::");
            if (i <= 0) continue;
            String value = entry.substring(i + 3);
            if (value.matches("[\\d,\\s]+")) {
                TreeSet<Integer> set = new TreeSet<>();
                for (String v : value.split(",")) if (!v.trim().isEmpty()) set.add(Integer.parseInt(v.trim()));
                StringBuilder sb = new StringBuilder();
                for (int v : set) sb.append(sb.length() == 0 ? "" : ",").append(v);
                value = sb.toString();
            }
            map.put(entry.substring(0, i).trim(), value);
        }
        return map;
    }

    private static JsonObject question(EduServer s, int id) {
        JsonObject q = EduServer.byId(s.arr("questions"), id);
        if (q == null) throw new EduServer.ApiError(1010, "题目不存在");
        return q;
    }

    /** A question as the beans read it; options travel as a string (a JSON array text for choices). */
    static JsonObject question(EduServer s, JsonObject user, JsonObject q) {
        JsonObject o = new JsonObject();
        for (String k : Arrays.asList("id", "course_id", "course_plan_id", "type", "question_stem", "analysis",
                "score", "degree_of_difficulty", "created_time", "updated_time")) {
            o.add(k, q.get(k));
        }
        JsonElement options = q.get("options");
        o.addProperty("options", options.isJsonPrimitive() ? options.getAsString() : options.toString());
        o.addProperty("collected", mineByQuestion(s, user, "collects", q) == null ? 0 : 1);
        return o;
    }

    private static JsonArray mineArray(EduServer s, JsonObject user, String name) {
        JsonArray out = new JsonArray();
        for (JsonObject o : mine(s, user, name)) out.add(o);
        return out;
    }

    private static List<JsonObject> mine(EduServer s, JsonObject user, String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : EduServer.list(s.arr(name))) {
            if (o.get("userId").getAsInt() == user.get("id").getAsInt()) l.add(o);
        }
        return l;
    }

    private static JsonObject mineByQuestion(EduServer s, JsonObject user, String name, JsonObject q) {
        for (JsonObject o : mine(s, user, name)) {
            if (o.get("qId").getAsInt() == q.get("id").getAsInt()) return o;
        }
        return null;
    }
}
