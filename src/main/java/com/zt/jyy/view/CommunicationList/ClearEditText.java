/*
 * EditText used as the contact search box; it adds no behaviour and has only the constructor used
 * for XML inflation.
 */
package com.zt.jyy.view.CommunicationList;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 通讯录搜索框(页面只声明了字段)
 */
public class ClearEditText extends EditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
