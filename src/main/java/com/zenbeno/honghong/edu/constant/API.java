/*
 * Builds the backend's requests and the WeChat sign-in requests and sends them through one shared
 * OkHttp client. Each public method names a path and a flat list of name, value pairs. get turns
 * these into a query string, post into a form body and uploadFile into a multipart body, and all
 * three hand the request to send. send reads the stored token at that moment, queues the call and
 * posts the outcome to the main thread, so the token must be saved before any call that needs it.
 * Callbacks receive the raw body string, not a parsed bean.
 */
package com.zenbeno.honghong.edu.constant;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Response;
import com.zenbeno.honghong.edu.Configure;
import com.zenbeno.honghong.edu.utils.ThirdLoginHelper;
import com.zenbeno.libs.base.mvp.BaseModel;
import com.zenbeno.libs.http.callback.HttpCallBackListener;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The backend's calls. Each sends its request off the main thread, with the stored token in the header
 * "token", and answers on the main thread: onSuccess with the body for a 2xx reply, onError for a
 * transport failure or another status. Parameter names follow the values the callers pass.
 * The base URL is the system property "edu.app.url" (default Configure.getAppUrl()); WeChat's OAuth
 * calls use "edu.wx.url" (default WeChat's API host).
 */
public class API {

    /**
     * All calls share one client and therefore its connection and thread pools. A connect that
     * takes over 10 s, or a read that waits over 20 s, fails the call and ends in onError.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * The property is read on every call, so a change takes effect on the next request. The path,
     * e.g. "/api/course/list", is appended to the base as it is, so a base ending in a slash would
     * give a double slash.
     */
    private static String url(String path) {
        return System.getProperty("edu.app.url", Configure.getAppUrl()) + path;
    }

    /**
     * Uses the same scheme for the WeChat host; only wxOauth and wxUserInfo call it.
     */
    private static String wxUrl(String path) {
        return System.getProperty("edu.wx.url", "https://api.weixin.qq.com") + path;
    }

    /** GET with query parameters given as name, value pairs (null values are left out). */
    private static void get(Object owner, String url, HttpCallBackListener<String> cb, Object... params) {
        // url must be an absolute http or https URL; HttpUrl.parse returns null for anything else,
        // and newBuilder then throws a NullPointerException.
        HttpUrl.Builder b = HttpUrl.parse(url).newBuilder();
        // Pairs are read two at a time, so params must have an even length; with an odd one,
        // params[i + 1] reads past the end and throws. E.g. ("id", 5, "x", null) gives ?id=5.
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                // addQueryParameter percent-encodes the name and the value, and String.valueOf
                // turns ints and booleans into text, so 5 becomes "5".
                b.addQueryParameter((String) params[i], String.valueOf(params[i + 1]));
            }
        }
        // Tagging the request with owner lets the call be found later by that object through
        // OkHttp's tag.
        send(new Request.Builder().url(b.build()).tag(owner), cb);
    }

    /** POST of a form given as name, value pairs (null values are left out). */
    private static void post(Object owner, String url, HttpCallBackListener<String> cb, Object... params) {
        // Follows the same pairing rule as get, leaving out null values; FormBody encodes the
        // names and values and sends them as application/x-www-form-urlencoded.
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                b.add((String) params[i], String.valueOf(params[i + 1]));
            }
        }
        send(new Request.Builder().url(url).post(b.build()).tag(owner), cb);
    }

    private static void send(Request.Builder request, final HttpCallBackListener<String> cb) {
        // The token is read when the request is sent, not when the caller built its arguments.
        // With no token stored, the header is sent as an empty string.
        request.header("token", SharePrefUtil.getString(SharePreferenceConst.USER_TOKEN, ""));
        // enqueue runs its callbacks on OkHttp worker threads; posting through this handler moves
        // cb onto the main thread, so cb may touch views.
        final Handler main = new Handler(Looper.getMainLooper());
        // enqueue returns at once, and exactly one of onFailure or onResponse runs later.
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // cb receives a wrapper with a null body; the IOException itself is not
                        // passed on.
                        cb.onError(new Response<String>(null), 0);
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // isSuccessful is true only for codes 200 to 299. Any other status, e.g. 401 or
                // 500, goes to onError, and the body is still passed.
                final boolean ok = response.isSuccessful();
                // string() reads the whole body from the network, so it runs here on the worker
                // thread rather than inside the main-thread runnable.
                final String body = response.body() == null ? null : response.body().string();
                // Closing the response releases the connection back to the pool; the body is
                // already held as a String, so nothing is lost.
                response.close();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            cb.onSuccess(new Response<String>(body), 0);
                        } else {
                            cb.onError(new Response<String>(body), 0);
                        }
                    }
                });
            }
        });
    }

    // ---- sign-in ----

    public static void wxOauth(BaseModel owner, String code, HttpCallBackListener<String> cb) {
        get(owner, wxUrl("/sns/oauth2/access_token"), cb, "appid", ThirdLoginHelper.WX_APP_ID, "code", code,
                "grant_type", "authorization_code");
    }

    /**
     * Both values go out as query parameters, so they appear in the request URL.
     */
    public static void wxUserInfo(BaseModel owner, String accessToken, String openId, HttpCallBackListener<String> cb) {
        get(owner, wxUrl("/sns/userinfo"), cb, "access_token", accessToken, "openid", openId);
    }

    /**
     * A null unionId is left out of the form rather than sent empty.
     */
    public static void wxLogin(BaseModel owner, String openId, String unionId, HttpCallBackListener<String> cb) {
        post(owner, url("/api/user/wxLogin"), cb, "openId", openId, "unionId", unionId);
    }

    public static void getVerifyCode(BaseModel owner, String phone, HttpCallBackListener<String> cb) {
        post(owner, url("/api/user/sendCode"), cb, "phone", phone);
    }

    public static void wxBind(BaseModel owner, String openId, String phone, String code, String unionId,
                              String nickname, String headImgUrl, HttpCallBackListener<String> cb) {
        // The parameters come in a different order from the form fields, and many of them are
        // Strings in a row, so keep call sites matched by name rather than by position. Any null
        // value is dropped.
        post(owner, url("/api/user/wxBind"), cb, "openId", openId, "unionId", unionId, "nickname", nickname,
                "headImgUrl", headImgUrl, "phone", phone, "code", code);
    }

    public static void appVersion(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/app/version"), cb);
    }

    // ---- courses ----

    public static void getLessonCategory(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/course/category"), cb);
    }

    /**
     * Boxed ints are never null, so categoryId, pageNumber and pageSize always appear in the
     * query.
     */
    public static void getLessonList(BaseModel owner, int categoryId, int pageNumber, int pageSize, HttpCallBackListener<String> cb) {
        get(owner, url("/api/course/list"), cb, "categoryId", categoryId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public static void courseInfo(BaseModel owner, int courseId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/course/info"), cb, "id", courseId);
    }

    public static void chapterLesson(BaseModel owner, int courseId, int chapterId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/course/chapterLesson"), cb, "courseId", courseId, "chapterId", chapterId);
    }

    /**
     * time goes out as a String, so its unit and format are up to the caller.
     */
    public static void saveProgress(BaseModel owner, String lessonId, String time, HttpCallBackListener<String> cb) {
        post(owner, url("/api/course/progress"), cb, "lessonId", lessonId, "time", time);
    }

    /**
     * A null courseId or type leaves that name out of the query, while pageNumber is always sent.
     */
    public static void courseAsklist(BaseModel owner, int pageNumber, String courseId, String type, HttpCallBackListener<String> cb) {
        get(owner, url("/api/course/askList"), cb, "pageNumber", pageNumber, "courseId", courseId, "type", type);
    }

    /** A question (mid empty) or a reply to question mid, addressed to user tId (empty: the asker). */
    public static void courseAsk(BaseModel owner, String tId, String mid, String courseId, String content, HttpCallBackListener<String> cb) {
        // An empty tId or mid is still sent, as an empty field; only null drops it.
        post(owner, url("/api/course/ask"), cb, "tId", tId, "mid", mid, "courseId", courseId, "content", content);
    }

    /**
     * get percent-encodes keyword, so spaces and non-Latin text can be passed as typed.
     */
    public static void search(BaseModel owner, int pageNumber, int pageSize, String keyword, HttpCallBackListener<String> cb) {
        get(owner, url("/api/course/search"), cb, "pageNumber", pageNumber, "pageSize", pageSize, "keyword", keyword);
    }

    // ---- home, classes, orders ----

    public static void getHomeArticleList(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/article/list"), cb);
    }

    public static void getBannerList(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/banner/list"), cb);
    }

    public static void hotClass(BaseModel owner, int pageNumber, HttpCallBackListener<String> cb) {
        get(owner, url("/api/class/hot"), cb, "pageNumber", pageNumber);
    }

    public static void getHomeArticleDetail(BaseModel owner, int articleId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/article/detail"), cb, "id", articleId);
    }

    public static void postArticleComment(BaseModel owner, int articleId, String content, HttpCallBackListener<String> cb) {
        post(owner, url("/api/article/comment"), cb, "id", articleId, "content", content);
    }

    public static void classChapter(BaseModel owner, int classId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/class/courses"), cb, "classId", classId);
    }

    /**
     * classId is a String here but an int in classChapter; both go out as the same text.
     */
    public static void classInfo(BaseModel owner, String classId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/class/info"), cb, "classId", classId);
    }

    /** The price of the chosen course types ("1,3") of a class. */
    public static void getMoney(BaseModel owner, String types, int classId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/order/money"), cb, "types", types, "classId", classId);
    }

    /** A new order (or, when repay, order orderId again) and its WeChat prepay; payChannel 0 WeChat, 1 Alipay. */
    public static void getOrder(BaseModel owner, boolean repay, int orderId, String types, int classId, String title,
                                int payChannel, HttpCallBackListener<String> cb) {
        // orderId is always sent, even when repay is false, so repay, sent as "true" or "false",
        // is what tells a new order from a repeat.
        post(owner, url("/api/order/create"), cb, "repay", repay, "orderId", orderId, "types", types,
                "classId", classId, "title", title, "payChannel", payChannel);
    }

    public static void orderPayState(BaseModel owner, String orderNo, HttpCallBackListener<String> cb) {
        get(owner, url("/api/order/payState"), cb, "orderNo", orderNo);
    }

    // ---- question bank ----

    public static void getKuCourseList(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/ku/courseList"), cb);
    }

    /**
     * LessonPartChildEntity holds a String difficulty and an int libType, the same types as these
     * two arguments.
     */
    public static void getKuCourseDetail(BaseModel owner, String difficulty, int libType, int courseId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/ku/questions"), cb, "difficulty", difficulty, "libType", libType, "courseId", courseId);
    }

    /** collected is the current state: 0 adds the favourite, 1 removes it. */
    public static void collect(BaseModel owner, int collected, int qId, int courseId, HttpCallBackListener<String> cb) {
        post(owner, url("/api/ku/collect"), cb, "collected", collected, "qId", qId, "courseId", courseId);
    }

    /** answers: "qid@::answer@,," per answered question. */
    public static void commitPaper(BaseModel owner, String title, int courseId, String doTime, String qids, String answers,
                                   HttpCallBackListener<String> cb) {
        // For example, question 3 answered A and question 7 answered B give "3@::A@,,7@::B@,,".
        post(owner, url("/api/ku/commit"), cb, "title", title, "courseId", courseId, "doTime", doTime, "qids", qids,
                "answers", answers);
    }

    /**
     * pageSize comes before pageNumber here and in collectList, the reverse of the order in
     * getLessonList and search.
     */
    public static void errorList(BaseModel owner, int pageSize, int pageNumber, HttpCallBackListener<String> cb) {
        get(owner, url("/api/ku/errorList"), cb, "pageSize", pageSize, "pageNumber", pageNumber);
    }

    public static void collectList(BaseModel owner, int pageSize, int pageNumber, HttpCallBackListener<String> cb) {
        get(owner, url("/api/ku/collectList"), cb, "pageSize", pageSize, "pageNumber", pageNumber);
    }

    /**
     * eId matches ErrorListBean's ListBean.getEId() in name and type.
     */
    public static void deleteError(BaseModel owner, int eId, HttpCallBackListener<String> cb) {
        post(owner, url("/api/ku/deleteError"), cb, "eId", eId);
    }

    public static void commitList(BaseModel owner, int pageSize, int pageNumber, HttpCallBackListener<String> cb) {
        get(owner, url("/api/ku/commitList"), cb, "pageSize", pageSize, "pageNumber", pageNumber);
    }

    public static void commitDetail(BaseModel owner, int recordId, HttpCallBackListener<String> cb) {
        get(owner, url("/api/ku/commitDetail"), cb, "id", recordId);
    }

    // ---- mine ----

    public static void myClass(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/user/classes"), cb);
    }

    public static void updatings(BaseModel owner, int pageNumber, HttpCallBackListener<String> cb) {
        get(owner, url("/api/user/updatings"), cb, "pageNumber", pageNumber);
    }

    public static void systemMess(BaseModel owner, int pageNumber, HttpCallBackListener<String> cb) {
        get(owner, url("/api/message/list"), cb, "pageNumber", pageNumber);
    }

    public static void systemMessPoint(BaseModel owner, HttpCallBackListener<String> cb) {
        get(owner, url("/api/message/point"), cb);
    }

    /** field: 2 nickname, 3 gender (0 male, 1 female), 6 signature. */
    public static void alterUserInfo(BaseModel owner, int field, String nickname, int gender, String sign, String location,
                                     HttpCallBackListener<String> cb) {
        // Every argument is sent whichever field is selected, except null Strings, which are left
        // out; gender is an int and is always sent.
        post(owner, url("/api/user/alter"), cb, "field", field, "nickname", nickname, "gender", gender, "sign", sign,
                "location", location);
    }

    public static void postFeedBack(BaseModel owner, String title, String content, String contact, HttpCallBackListener<String> cb) {
        post(owner, url("/api/feedback"), cb, "title", title, "content", content, "contact", contact);
    }

    /** status: 1 unpaid, 2 paid. */
    public static void myOrder(BaseModel owner, int pageSize, int pageNumber, int status, HttpCallBackListener<String> cb) {
        get(owner, url("/api/order/my"), cb, "pageSize", pageSize, "pageNumber", pageNumber, "status", status);
    }

    public static void changeAvatar(BaseModel owner, String avatarUrl, HttpCallBackListener<String> cb) {
        // The form field is named "avatar_url", the same name as VerifyUserBean's field.
        post(owner, url("/api/user/avatar"), cb, "avatar_url", avatarUrl);
    }

    public static void uploadFile(BaseModel owner, File file, HttpCallBackListener<String> cb) {
        // Sends one multipart part named "file", with the file's own name and a generic binary
        // type. RequestBody.create reads the file only when the request is written, so the file
        // must still exist then.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // Skips get and post but goes through send, so it gets the same token header and
        // main-thread callbacks.
        send(new Request.Builder().url(url("/api/upload")).post(body).tag(owner), cb);
    }
}
