/*
 * Plain data holder for an address-list reply: an int code, a message, and a list of saved
 * addresses. Each address has ids and names for province, city, and county, plus flags for default
 * and hidden.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class AddressListData {

    public int code;
    public String msg;
    public List<Address> data;

    public class Address {

        public int id;
        public String userId;
        public String trueName;
        public String phone;
        public String address;
        public int province;
        public int city;
        public int county;
        public String addressDetails;
        /**
         * Several addresses may arrive. This flag marks the default one, and a hidden address is
         * marked by its own hide flag.
         */
        public boolean defaultAddress;
        public int state;
        public boolean hide;
        public String provinceName;
        public String cityName;
        public String countyName;
    }
}
