// Stand-in for the jzxiang TimePickerDialog library, which no registry here serves: only the members this app calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * 确定后回传所选分钟的毫秒时间戳
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
