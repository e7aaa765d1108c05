/*
 * Plain data holder for a shipment-tracking reply. The outer "data" is one Kuaidi record with
 * state, courier name, and tracking number. Inside it, a second "data" list holds KuaidiMsg steps,
 * each with a text and a time.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class KuaidiExpressData {

    public String msg;
    public String code;
    public Kuaidi data;

    public class Kuaidi {

        public int state;
        public String expressCompanyName;
        public String expressNo;
        public String message;
        public List<KuaidiMsg> data;
    }

    public class KuaidiMsg {

        public String context;
        public String ftime;
    }
}
