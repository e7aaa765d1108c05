/*
 * Plain data holder for an evaluation-list reply: a message, a string code, and a list of
 * evaluations. Each evaluation holds author, text, score, level, and time. Its isMe flag marks the
 * current user's own entries, matching OrderInfoData.EvaluateInfos.
 */
package com.rensalia.hudongwang.module.myorder.bean;

import java.util.List;

public class PingjiaListData {

    public String msg;
    public String code;
    public List<PingjiaData> data;

    public class PingjiaData {

        public String content;
        public String createTime;
        public int evaluateLevel;
        public String headImg;
        public boolean isMe;
        public int score;
        public String userId;
        public String userName;
    }
}
