/*
 * Plain data holder for a courier-company list reply. Each Company carries a numeric id, a name, a
 * code, a state, and a logo, and is declared Serializable.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.io.Serializable;
import java.util.List;

public class KuaidiCompanyData {

    public String msg;
    public String code;
    public List<Company> data;

    public class Company implements Serializable {

        public Number id;
        public String name;
        public String code;
        public int state;
        public String logo;
    }
}
