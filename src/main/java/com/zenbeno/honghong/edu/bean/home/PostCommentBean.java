package com.zenbeno.honghong.edu.bean.home;

import com.zenbeno.libs.base.mvp.BaseBean;

/**
 * 发表评论: {code, msg}
 */
public class PostCommentBean extends BaseBean {
}
