/*
 * Replacement for com.snmi.login.ui.bean.UserBean: holds the signed-in user (UserBean.User) as
 * SharedPUtils stores it.
 */
package com.snmi.login.ui.bean;

public class UserBean {

    public static class User {
        private String userid;
        private String nickname;
        private String sex;
        private String headimgurl;
        private String token;

        public User(String nickname, String token, String headimgurl, String sex, String userid) {
            this.nickname = nickname;
            this.token = token;
            this.headimgurl = headimgurl;
            this.sex = sex;
            this.userid = userid;
        }

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
