package com.zenbeno.honghong.edu.wxapi;

/**
 * 微信 oauth2/access_token 的返回: {access_token, expires_in, refresh_token, openid, scope, unionid}
 */
public class WxTokenResp {
    /**
     * Field names equal the JSON keys, so renaming a field loses its value.
     */
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
