// Stand-in for the jzxiang TimePickerDialog library, which no registry here serves: only the members this app calls.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 底部时间选择框：标题栏（取消 / 标题 / 确定）+ 系统的日期、时间选择器。
 * 只能选 [min, max] 之内的分钟；确定回调 onDateSet 并关闭。同一实例可以反复 show。
 */
public class TimePickerDialog extends DialogFragment {
    private static final long MINUTE = 60 * 1000L;
    private OnDateSetListener callBack;
    private String cancelText = "取消", sureText = "确定", title = "";
    /** 默认范围 1970 至 2100 年 */
    private long min = 0, max = 4102444800000L, current = System.currentTimeMillis();
    private int themeColor = Color.parseColor("#e60012");
    private DatePicker datePicker;
    private TimePicker timePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holo 主题下系统选择器是滚轮样式
        ContextThemeWrapper ctx = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(themeColor);
        bar.addView(text(ctx, cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        bar.addView(text(ctx, title, null), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text(ctx, sureText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        }));
        root.addView(bar);

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(clamp(current));
        datePicker = new DatePicker(ctx);
        datePicker.setCalendarViewShown(false);
        datePicker.setMinDate(min);
        datePicker.setMaxDate(max);
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        timePicker = new TimePicker(ctx);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER);
        row.addView(datePicker);
        row.addView(timePicker);
        root.addView(row);
        return root;
    }

    private TextView text(ContextThemeWrapper ctx, String s, View.OnClickListener click) {
        TextView t = new TextView(ctx);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * ctx.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setOnClickListener(click);
        return t;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window w = getDialog().getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** 落在 [min, max] 内的整分钟 */
    private long clamp(long ms) {
        long lo = (min + MINUTE - 1) / MINUTE * MINUTE, hi = max / MINUTE * MINUTE;
        return Math.max(lo, Math.min(ms / MINUTE * MINUTE, hi));
    }

    @SuppressWarnings("deprecation")
    private void confirm() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        current = clamp(c.getTimeInMillis());
        if (callBack != null) callBack.onDateSet(this, current);
        dismiss();
    }

    /**
     * 按调用链配置。系统选择器自带单位和配色，年月日文字、循环、字号、字色只为兼容调用而接收。
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.title = text;
            return this;
        }

        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setHourText(String text) {
            return this;
        }

        public Builder setMinuteText(String text) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.min = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.max = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.current = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /** 只有 Type.ALL：年月日 + 时分 */
        public Builder setType(Type type) {
            // The library's dialog chooses which wheels to show from this type, for example hours
            // and minutes only. This stub ignores the argument and always shows both the date and
            // time pickers.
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

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
