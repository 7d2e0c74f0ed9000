package com.example.a14409.overtimerecord.bean;

import static org.junit.Assert.assertTrue;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The requests go to the server as NetUtils' Gson writes them, and the server's rows come back
 * parsed into the entities, so each request key must be a key of its entity.
 */
public class RequestJsonTest {
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private void assertKeysOf(Object request, Object entity) {
        JsonObject sent = gson.toJsonTree(request).getAsJsonObject();
        JsonObject kept = gson.toJsonTree(entity).getAsJsonObject();
        for (String key : sent.keySet()) {
            assertTrue(request.getClass().getSimpleName() + "." + key, kept.has(key));
        }
    }

    @Test
    public void requestKeysAreTheEntityKeys() {
        assertKeysOf(new OverTimeRequest(), new Overtime());
        assertKeysOf(new HourlyWorkRequest(), new HourlyWorkBean());
        assertKeysOf(new PlanTypeRequest(), new PlanType());
        assertKeysOf(new SalarySettingRequest(), new SalarySetting());
        assertKeysOf(new WageStatisticsRequest(), new WageStatistics());
        assertTrue(new Gson().toJson(new PriceTypeRequest()).contains("\"LastVersion\""));
    }
}
