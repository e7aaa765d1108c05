// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not the library itself.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog with a date picker and a 24-hour time picker. Confirming calls the callback with the
 * picked moment, kept within the min/max range. The wheel look (cyclic, colours, text size) is
 * accepted and ignored.
 */
public class TimePickerDialog extends DialogFragment {
    private long currentMillis = System.currentTimeMillis();
    private Long minMillis;
    private Long maxMillis;
    private String title;
    private OnDateSetListener callBack;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(clamp(currentMillis));
        final DatePicker datePicker = new DatePicker(context);
        if (minMillis != null) datePicker.setMinDate(minMillis);
        if (maxMillis != null) datePicker.setMaxDate(maxMillis);
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(start.get(Calendar.MINUTE));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(datePicker);
        box.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute());
                        // The time picker has no bounds, so on the first or last allowed day a
                        // time past the limit is moved to it here: with a max of 18:00, picking
                        // 20:30 gives 18:00. The library's wheels instead stop at the limit.
                        if (callBack != null) callBack.onDateSet(clamp(picked.getTimeInMillis()));
                    }
                })
                .create();
    }

    private long clamp(long millis) {
        if (maxMillis != null && millis > maxMillis) millis = maxMillis;
        if (minMillis != null && millis < minMillis) millis = minMillis;
        return millis;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillis = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillis = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillis = millseconds;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
