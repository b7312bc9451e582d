package com.zenbeno.honghong.edu.bean;

import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;

/**
 * 修改头像相关类: 修改后的用户 {code, msg, data:{token, id, username, sex, sign, avatar_url, role}}
 */
public class AvatarBean extends VerifyUserBean {
}
