// Stand-in for the jzxiang TimePickerDialog library, which no registry here serves: only the members this app calls.
package com.jzxiang.pickerview.data;

/**
 * 选择器类型：本应用只用年月日时分
 */
public enum Type {
    ALL
}
