/*
 * Holds a tab configuration reply: a code, a message and a Detail object with two lists,
 * bottomNavigate of BottomNavigate entries and selfWrappers of SelfWrappers entries. toString
 * works in layers: it prints Detail, which prints both lists, and each list prints its entries
 * through their own toString.
 */
package com.example.a14409.overtimerecord.bean;

import java.util.List;

public class TabBeanResult {
    /**
     * Code : 1
     * Detail : {"bottomNavigate":[{"Bottom":false,"Dpflag":false,"ImageUrl":"http://img.example/a.jpg","NavigateTo":"MainPage","Text":"日常","Top":true},{"Bottom":false,"Dpflag":true,"ImageUrl":"http://img.example/b.jpg","NavigateTo":"DetailPage","Text":"我的","Top":false},{"Bottom":true,"Dpflag":false,"ImageUrl":"http://img.example/c.jpg","NavigateTo":"RunningPage","Text":"日程","Top":false}],"selfWrappers":[{"Bottom":false,"Dpflag":false,"ImageUrl":"http://www.baidu.org","NavigateTo":"SharePage","Text":"分享数据","Top":false},{"Bottom":false,"Dpflag":false,"ImageUrl":"http://www.baidu.org","NavigateTo":"ScorePage","Text":"赞助","Top":false},{"Bottom":false,"Dpflag":false,"ImageUrl":"http://www.baidu.org","NavigateTo":"FeedbackPage","Text":"意见反馈","Top":false}]}
     * Msg : 获取版本信息成功
     */

    private int Code;
    /**
     * The field has the same name as its type. Java keeps type names and variable names apart, so
     * getDetail and setDetail still refer to the inner class Detail.
     */
    private Detail Detail;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public Detail getDetail() {
        return Detail;
    }

    public void setDetail(Detail detail) {
        Detail = detail;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    @Override
    public String toString() {
        return "TabBeanResult{" +
                "Code=" + Code +
                ", Detail=" + Detail +
                ", Msg='" + Msg + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each Detail is tied to an enclosing TabBeanResult instance; both
     * lists are null until their setters run.
     */
    public class Detail {

        private List<BottomNavigate> bottomNavigate;
        private List<SelfWrappers> selfWrappers;

        public List<BottomNavigate> getBottomNavigate() {
            return bottomNavigate;
        }

        public List<SelfWrappers> getSelfWrappers() {
            return selfWrappers;
        }

        public void setBottomNavigate(List<BottomNavigate> bottomNavigate) {
            this.bottomNavigate = bottomNavigate;
        }

        public void setSelfWrappers(List<SelfWrappers> selfWrappers) {
            this.selfWrappers = selfWrappers;
        }

        @Override
        public String toString() {
            // A null list prints as the word null, so an unset selfWrappers shows as
            // selfWrappers=null.
            return "Detail{" +
                    "bottomNavigate=" + bottomNavigate +
                    ", selfWrappers=" + selfWrappers +
                    '}';
        }
    }
}
