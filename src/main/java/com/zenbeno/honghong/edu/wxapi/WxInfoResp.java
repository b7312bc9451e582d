package com.zenbeno.honghong.edu.wxapi;

import java.io.Serializable;

/**
 * 微信 userinfo 的返回: {openid, nickname, sex, province, city, country, headimgurl, privilege, unionid}
 */
public class WxInfoResp implements Serializable {
    /**
     * Only these four fields are kept from the reply. Serializable lets the object travel in
     * Intent extras.
     */
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
