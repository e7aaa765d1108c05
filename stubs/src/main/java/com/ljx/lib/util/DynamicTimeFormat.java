// Stand-in for com.ljx.lib's DynamicTimeFormat, not the library itself: puts the time into a text
// pattern ("更新于 %s"), as HH:mm today, MM-dd HH:mm this year, yyyy-MM-dd HH:mm before.
package com.ljx.lib.util;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {
    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        super("HH:mm", Locale.CHINA);
        this.pattern = pattern;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String style;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            style = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            style = "MM-dd HH:mm";
        } else {
            style = "HH:mm";
        }
        String time = new SimpleDateFormat(style, Locale.CHINA).format(date);
        return toAppendTo.append(String.format(pattern, time));
    }
}
