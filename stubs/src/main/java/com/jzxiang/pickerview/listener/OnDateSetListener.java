// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not the library itself.
package com.jzxiang.pickerview.listener;

/** Receives the picked date and time, in epoch milliseconds. */
public interface OnDateSetListener {
    void onDateSet(long millseconds);
}
