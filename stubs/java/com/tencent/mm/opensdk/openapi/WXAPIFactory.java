// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory): hands out the
// WXStandIn, which plays the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored here; with checkSignature true, the real SDK
        // verifies the WeChat app's signature.
        return new WXStandIn(context, appId);
    }
}
