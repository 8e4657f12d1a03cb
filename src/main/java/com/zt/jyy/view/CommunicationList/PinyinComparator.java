/*
 * Orders contacts by their sort letter and puts '#' after every letter.
 */
package com.zt.jyy.view.CommunicationList;

import com.zt.jyy.model.TXLModel;

import java.util.Comparator;

/**
 * 按首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<TXLModel.DataBean> {

    /**
     * Equal letters are checked first, so two '#' entries compare as 0. Otherwise string order
     * applies, so 'B' comes before 'C'.
     */
    public int compare(TXLModel.DataBean o1, TXLModel.DataBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
