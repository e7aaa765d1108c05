/*
 * Holds a set of lookup lists from one response, most of them name/value string pairs: units,
 * exteriors, trade ways, delivery methods, credential types, user file types, order cancel reasons
 * and return reasons. Alongside them sit credit levels with minimum and maximum scores, props with
 * coin and score numbers, and payment items with a code, description and percentage flag.
 */
package com.rensalia.hudongwang.module.buysell.bean;

import java.util.List;

public class TotalUserData {
    public String verifyHash;
    public int rebate;
    public String cashOutRate;
    public List<Units> units;
    public List<Exteriors> exteriors;
    public List<TradeWays> tradeWays;
    public List<DeliveryMethods> deliveryMethods;
    public List<CredentialsType> credentialsType;
    public List<UserFilesType> userFilesType;
    public List<CreditLevels> creditLevels;
    public List<OrderCancelReason> orderCancelReason;
    public List<ReturnGoodsReason> returnGoodsReason;
    public List<Props> props;
    public List<GoldPaymentItem> goldPaymentItem;

    /**
     * Units and the other name/value classes below share the same two String fields but are
     * distinct types, so each list parses into its own class.
     */
    public class Units{
        public String name;
        public String value;
    }

    public class Exteriors{
        public String name;
        public String value;
    }

    public class TradeWays{
        public String name;
        public String value;
    }

    public class DeliveryMethods{
        public String name;
        public String value;
    }

    public class CredentialsType{
        public String name;
        public String value;
    }

    public class UserFilesType{
        public String name;
        public String value;
    }

    /**
     * Each credit level is a clevel number with a minScore to maxScore range.
     */
    public class CreditLevels{
        public int clevel;
        public int minScore;
        public int maxScore;
    }

    public class OrderCancelReason{
        public String name;
        public String value;
    }

    public class ReturnGoodsReason{
        public String name;
        public String value;
    }

    /**
     * Props here pairs a prop id and name with coinNumbers and scoreNumbers.
     */
    public class Props{
        public String propName;
        public int id;
        public int coinNumbers;
        public int scoreNumbers;
    }

    public class GoldPaymentItem{
        public int coinNumbers;
        public String des;
        public String code;
        public boolean percentage;
    }
}
