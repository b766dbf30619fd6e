/*
 * Maps the tracking answer: the response's data is a LogisticsBean holding the courier name and a
 * list of SubBean events, each a description text and its time.
 */
package com.rennefen.guanghetech.module.mall.logistics;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * Courier name and tracking events of one order, newest event first.
 */
public class LogisticsResponse extends ApiResponse<LogisticsResponse.LogisticsBean> {

    public static class LogisticsBean {
        private String name;
        private List<SubBean> data;

        public String getName() {
            return name;
        }

        public List<SubBean> getData() {
            return data;
        }

        /**
         * One tracking event; its time stays the string the server sent and is never parsed here.
         */
        public static class SubBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
