// Stand-in for the EasyRecyclerView library, which no registry here serves: only the members this app calls.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 分组吸顶头：每组第一行上方留出头部，滚动时当前组的头部停在列表顶端。
 * 头部视图按 id 缓存，内容变了要换一个新的装饰。
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface IStickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
        long getHeaderId(int position);

        T onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(T viewholder, int position);
    }

    @SuppressWarnings("rawtypes")
    private final IStickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> cache = new HashMap<>();
    private boolean includeHeader = true;

    public StickyHeaderDecoration(IStickyHeaderAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** false：列表适配器的头部和页脚不参与，位置按数据位置算 */
    public void setIncludeHeader(boolean includeHeader) {
        this.includeHeader = includeHeader;
    }

    /** 行在分组里的位置，不参与的行返回 -1 */
    private int position(RecyclerView parent, View child) {
        int pos = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter a = parent.getAdapter();
        if (pos == RecyclerView.NO_POSITION || includeHeader || !(a instanceof RecyclerArrayAdapter)) return pos;
        pos -= ((RecyclerArrayAdapter) a).getHeaderCount();
        return pos < ((RecyclerArrayAdapter) a).getCount() ? pos : -1;
    }

    private boolean firstOfGroup(int p) {
        return p == 0 || adapter.getHeaderId(p) != adapter.getHeaderId(p - 1);
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int p) {
        long id = adapter.getHeaderId(p);
        RecyclerView.ViewHolder holder = cache.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, p);
            cache.put(id, holder);
        }
        View v = holder.itemView;
        if (v.getWidth() != parent.getWidth() || v.isLayoutRequested()) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                v.setLayoutParams(lp);
            }
            int w = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(ViewGroup.getChildMeasureSpec(w, parent.getPaddingLeft() + parent.getPaddingRight(), lp.width),
                    ViewGroup.getChildMeasureSpec(h, 0, lp.height));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        return v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = position(parent, view);
        outRect.set(0, p >= 0 && firstOfGroup(p) ? header(parent, p).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = position(parent, child);
            if (p < 0 || pinned && !firstOfGroup(p)) continue;
            View h = header(parent, p);
            int y = child.getTop() + Math.round(child.getTranslationY()) - h.getHeight();
            if (!pinned) {
                // 最上面的数据行：头部停在顶端，下一组的头部上来时被推走
                pinned = true;
                y = Math.max(parent.getPaddingTop(), y);
                long id = adapter.getHeaderId(p);
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int q = position(parent, next);
                    if (q >= 0 && adapter.getHeaderId(q) != id) {
                        y = Math.min(y, next.getTop() - header(parent, q).getHeight() - h.getHeight());
                        break;
                    }
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), y);
            h.draw(c);
            c.restore();
        }
    }
}
