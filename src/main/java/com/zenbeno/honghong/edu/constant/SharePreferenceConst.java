package com.zenbeno.honghong.edu.constant;

/**
 * SharePreference的 Key 统一处理，避免出现命名相同或者不规范，定义成常量
 *
 */

public class SharePreferenceConst {

    //用户Token
    public static final String USER_TOKEN = "USER_TOKEN";
    //搜索历史
    public static final String HISTORY_KEYS = "HISTORY_KEYS";
    //仅Wif加载图片
    public static final String LOAD_WITH_WIFI_ONLY = "LOAD_WITH_WIFI_ONLY";
    //用户认证信息
    public static final String USER_VERIFY_INFO = "USER_VERIFY_INFO";
    //版本号
    public static final String VERSION_CODE = "VERSION_CODE";
    //微信用户信息BEan
    public static final String WX_USER_INFO = "WX_USER_INFO";
    //课程分类Bean
    public static final String LESSON_CATEGORY_BEAN = "LESSON_CATEGORY_BEAN";


}
