// Stand-in for the app's backend (stubs/server, not the real server): one area's routes of EduServer.
package com.zenbeno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in (WeChat OAuth stand-in, SMS gateway stand-in, login, bind), app version, course categories
 * and the course list of the Course tab.
 */
class MainRoutes {

    static void register(final EduServer s) {
        // WeChat OAuth stand-in: code "ACCOUNT:xxx" -> openid-ACCOUNT / unionid-ACCOUNT
        s.route("/sns/oauth2/access_token", r -> {
            // Unlike the WeChat endpoint, which only exchanges a code that WeChat issued and also
            // checks the appid and secret, this ignores appid and secret and accepts any code that
            // has text before a colon, taking that text as the account.
            String code = r.str("code");
            int i = code.indexOf(':');
            JsonObject o = new JsonObject();
            if (i <= 0) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
            } else {
                String account = code.substring(0, i);
                String token = "wxat-" + Long.toHexString(s.random.nextLong());
                s.wxTokens.put(token, account);
                o.addProperty("access_token", token);
                o.addProperty("expires_in", 7200);
                o.addProperty("refresh_token", "wxrt-" + account);
                o.addProperty("openid", "openid-" + account);
                o.addProperty("scope", "snsapi_userinfo");
                o.addProperty("unionid", "unionid-" + account);
            }
            return raw(o);
        });
        s.route("/sns/userinfo", r -> {
            String account = s.wxTokens.get(r.str("access_token"));
            JsonObject o = new JsonObject();
            if (account == null || !r.str("openid").equals("openid-" + account)) {
                o.addProperty("errcode", 40001);
                o.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            } else {
                // The profile is built from the account name plus fixed values (sex 1, country CN,
                // empty province and city), not from a real WeChat user's data as the public
                // endpoint returns.
                o.addProperty("openid", "openid-" + account);
                o.addProperty("nickname", account);
                o.addProperty("sex", 1);
                o.addProperty("province", "");
                o.addProperty("city", "");
                o.addProperty("country", "CN");
                o.addProperty("headimgurl", s.base() + "/files/avatar.png");
                o.add("privilege", new JsonArray());
                o.addProperty("unionid", "unionid-" + account);
            }
            return raw(o);
        });

        s.route("/api/user/wxLogin", r -> {
            JsonObject u = findWx(s, r.str("openId"), r.str("unionId"));
            if (u == null) throw new EduServer.ApiError(1001, "该微信未绑定手机号");
            return s.userJson(u);
        });
        s.route("/api/user/sendCode", r -> {
            String phone = r.str("phone");
            if (!phone.matches("1\\d{10}")) throw new EduServer.ApiError(1002, "手机号格式不正确");
            s.sendSms(phone);
            return null;
        });
        s.route("/api/user/wxBind", r -> {
            String phone = r.str("phone");
            String code = s.lastSmsCode(phone);
            if (code == null || !code.equals(r.str("code"))) throw new EduServer.ApiError(1003, "验证码错误");
            JsonArray users = s.arr("users");
            JsonObject u = EduServer.find(users, "phone", phone);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", EduServer.nextId(users));
                u.addProperty("username", r.str("nickname"));
                u.addProperty("phone", phone);
                u.addProperty("sex", 0);
                u.addProperty("sign", "");
                u.addProperty("avatar_url", r.str("headImgUrl"));
                u.addProperty("role", 1);
                users.add(u);
            }
            u.addProperty("openid", r.str("openId"));
            u.addProperty("unionid", r.str("unionId"));
            return s.userJson(u);
        });

        s.route("/api/app/version", r -> s.data().get("version"));

        s.route("/api/course/category", r -> s.arr("categories"));
        s.route("/api/course/list", r -> {
            int category = r.num("categoryId", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : EduServer.list(s.arr("courses"))) {
                if (category == 0 || c.get("categoryId").getAsInt() == category) l.add(courseRow(c));
            }
            return EduServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 20));
        });
    }

    /** A course as the lists show it. */
    static JsonObject courseRow(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "cover", "summary", "price", "studentNum"}) o.add(k, c.get(k));
        return o;
    }

    private static JsonObject findWx(EduServer s, String openId, String unionId) {
        for (JsonObject u : EduServer.list(s.arr("users"))) {
            if ((!unionId.isEmpty() && unionId.equals(EduServer.str(u, "unionid")))
                    || (!openId.isEmpty() && openId.equals(EduServer.str(u, "openid")))) {
                return u;
            }
        }
        return null;
    }

    private static EduServer.Raw raw(JsonObject o) {
        return new EduServer.Raw("application/json; charset=utf-8", EduServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
}
