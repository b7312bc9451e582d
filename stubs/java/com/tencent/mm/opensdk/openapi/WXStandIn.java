// Stand-in for the WeChat app behind the OpenSDK's IWXAPI (no WeChat app here). It answers as WeChat
// would, by starting <package>.wxapi.WXEntryActivity / WXPayEntryActivity with the response in the
// Intent's extras, which handleIntent reads back:
// - SendAuth.Req: at once, errCode 0 and code = account + ":" + a random part;
// - PayReq: cancelled (errCode -2), unless payAnswerPaid: then it first tells the backend, as WeChat's
//   server would (POST {edu.app.url}/wxpay/notify, form field prepayid), and answers errCode 0
//   (-1 if the backend can't be told).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

public final class WXStandIn implements IWXAPI {

    /** The WeChat account that signs in (test hook; the backend stand-in knows "wxuser1"). */
    public static String account = "wxuser1";
    /** Test only: WeChat Pay answers paid instead of cancelled. */
    public static boolean payAnswerPaid;

    private final Context context;

    WXStandIn(Context context, String appId) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        // Always true here, while the real registerApp returns false when it cannot register with
        // WeChat, for example when WeChat is not installed.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = account + ":" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            answer("WXEntryActivity", resp);
            return true;
        }
        if (req instanceof PayReq) {
            final PayResp resp = new PayResp();
            resp.prepayId = ((PayReq) req).prepayId;
            if (!payAnswerPaid) {
                resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                answer("WXPayEntryActivity", resp);
                return true;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    resp.errCode = notifyPaid(resp.prepayId) ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            answer("WXPayEntryActivity", resp);
                        }
                    });
                }
            }).start();
            return true;
        }
        return false;
    }

    private static boolean notifyPaid(String prepayId) {
        String base = System.getProperty("edu.app.url");
        if (base == null) {
            return false;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(base + "/wxpay/notify").openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(("prepayid=" + URLEncoder.encode(prepayId == null ? "" : prepayId, "UTF-8")).getBytes("UTF-8"));
            out.close();
            int status = conn.getResponseCode();
            conn.disconnect();
            return status == 200;
        } catch (Exception e) {
            return false;
        }
    }

    private void answer(String activity, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(pkg, pkg + ".wxapi." + activity);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("_wxapi_command_type")) {
            return false;
        }
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                handler.onResp(new PayResp(extras));
                return true;
            default:
                return false;
        }
    }
}
