package com.zenbeno.honghong.edu.bean.main;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 获取验证码: {code, msg}
 */
public class VerifyCodeBean extends BaseBean {
}
