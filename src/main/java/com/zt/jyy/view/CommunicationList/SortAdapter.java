/*
 * Backs the contact list. Each row shows the person's name, with a check mark when isclick is "1".
 * The letter header appears only on the first row of each letter group. Sections are the character
 * code of sortLetters, and getPositionForSection scans from the top for the first match. Headers
 * are right only when rows with the same letter sit together, as sorting with PinyinComparator
 * gives. Row clicks go to MyOnclickListener by position.
 */
package com.zt.jyy.view.CommunicationList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.model.TXLModel;

import java.util.List;

/**
 * 通讯录列表：每组首行显示字母，选中的人员打勾
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<TXLModel.DataBean> list;
    private Context mContext;
    private MyOnclickListener myClickListener;

    public SortAdapter(Context mContext, List<TXLModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps in the given list reference and redraws.
     */
    public void updateListView(List<TXLModel.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyOnclickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // Recycled rows keep their old header visibility, so both branches below must set it.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_list, null);
        }
        TextView tvLetter = (TextView) view.findViewById(R.id.catalog);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TXLModel.DataBean mContent = list.get(position);
        // The header shows only on the first row with its letter. For rows B, B, C, section 'C'
        // maps to row 2, so row 2 shows 'C' and row 1 hides its header.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(mContent.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvTitle.setText(mContent.getName() + ("1".equals(mContent.getIsclick()) ? "  ✔" : ""));
        // A new listener is set on each bind, so the captured position matches the row a recycled
        // view now shows.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.myOnclick(position);
                }
            }
        });
        return view;
    }

    public int getSectionForPosition(int position) {
        // The section is the character code of the first letter, so 'A' gives 65.
        return list.get(position).getSortLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        // Returns -1 when no row starts with that letter.
        return -1;
    }

    @Override
    public Object[] getSections() {
        // Returns null, so no section labels are given to the list.
        return null;
    }

    public interface MyOnclickListener {
        void myOnclick(int position);
    }
}
