/*
 * Holds the signed-in user from a login reply. DataBean has getters only, so it is read-only after
 * parsing, and it is Serializable so it can be put in a Bundle.
 */
package com.zenbeno.honghong.edu.bean.main;

import com.zenbeno.libs.base.mvp.BaseBean;

import java.io.Serializable;

/**
 * 登录用户: {code, msg, data:{token, id, username, sex(0男), sign, avatar_url, role(3老师)}}
 */
public class VerifyUserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * API.send takes its "token" header from SharePreferenceConst.USER_TOKEN, not from this
         * bean, so this token is only used once it is stored there.
         */
        private String token;
        private int id;
        private String username;
        private int sex;
        private String sign;
        private String avatar_url;
        private int role;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public int getSex() {
            return sex;
        }

        public String getSign() {
            return sign;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getRole() {
            return role;
        }
    }
}
