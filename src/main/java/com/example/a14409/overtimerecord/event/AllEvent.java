/*
 * Groups static Guava EventBus wrappers by topic. Listeners call register with an object that has
 * @Subscribe methods and then receive later post calls until they call unregister.
 */
package com.example.a14409.overtimerecord.event;

import com.google.common.eventbus.EventBus;

/**
 * 按业务分开的消息总线
 */
public class AllEvent {

    /**
     * 假期类型变动（新增、修改、删除）
     */
    public static class PlanTypeEvent {

        /**
         * One bus shared across the process; Guava's plain EventBus delivers synchronously on the
         * posting thread.
         */
        private static final EventBus eventBus = new EventBus();

        public static void register(Object object) {
            eventBus.register(object);
        }

        public static void unregister(Object object) {
            eventBus.unregister(object);
        }

        public static void post(Object event) {
            eventBus.post(event);
        }
    }
}
