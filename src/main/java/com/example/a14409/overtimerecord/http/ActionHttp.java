package com.example.a14409.overtimerecord.http;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页活动入口的链接（s1 活动页地址，s3 活动图片，s4 活动链接）
 */
public class ActionHttp {

    /**
     * 活动链接，link 执行前为 null
     */
    public static Map<String, String> isLoadActionLink;

    /**
     * 加载活动链接。活动配置来自推广服务，本应用不接入，结果为空表，首页不显示活动入口
     */
    public static void link() {
        isLoadActionLink = new HashMap<>();
    }
}
