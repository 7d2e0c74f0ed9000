/*
 * Declares no fields, so an instance carries no data beyond its class.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * 批量设置或删除排班计划的参数（目前没有调用方填写字段）
 */
public class PlanBatchRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
