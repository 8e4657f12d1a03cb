/*
 * Robolectric test that taps the second picture of a suggestion row and follows it into
 * ShowPicActivity. It checks the started Intent's "position" and "url" extras, the pager's current
 * page and its "n/total" title, and that each page ends up showing a decoded bitmap. It also
 * checks that backing out does not report RESULT_OK.
 */
package com.zt.jyy.view.PhotoShow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import com.zt.jyy.R;
import com.zt.jyy.view.ListJobBase;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.suggest.SuggestListFragment;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShowPicActivityTest extends ListJobBase {

    /** 显示 url 那一页的图片控件 */
    private static ImageView page(ShowPicActivity pics, String url) {
        // Matches the page fragment whose "url" argument ends with url, so an argument holding a
        // longer path that ends in it still matches. It returns null when no attached page
        // matches.
        for (Fragment f : pics.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getString("url").endsWith(url)) return (ImageView) f.getView();
        }
        return null;
    }

    @Test
    public void aRowsPictureOpensItsPicturesFromTheTappedOne() {
        MainActivity main = loginWithProfile("wangwu");
        SuggestListFragment list = (SuggestListFragment) main.getSupportFragmentManager().findFragmentByTag("SuggestListFragment");
        // 王五提一条带两张图的建议，刷新列表后点第二张
        addSuggestion(list, "工具架加装标识牌", "avatar/3.png", "logo/company.png");
        settle();
        list.onRefresh();
        settle();
        GridView grid = row(list.getView(), 6).findViewById(R.id.mygridview);
        // Position 1 taps the second image; the adapter view is built fresh only to have a view to
        // pass.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowPicActivity.class.getName(), next.getComponent().getClassName());
        // The tapped index becomes "position", and the row's image paths, in their order, become
        // "url".
        assertEquals(1, next.getIntExtra("position", -1));
        assertArrayEquals(new String[]{"avatar/3.png", "logo/company.png"}, next.getStringArrayExtra("url"));

        final ShowPicActivity pics = start(ShowPicActivity.class, next);
        ViewPager pager = pics.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The title is 1-based: position 1 of 2 shows "2/2".
        assertEquals("2/2", text(pics.getWindow().getDecorView(), R.id.page_title_view));
        // await polls until the page holds a BitmapDrawable instead of asserting straight away.
        await(() -> page(pics, "logo/company.png").getDrawable() instanceof BitmapDrawable);
        pager.setCurrentItem(0);
        assertEquals("1/2", text(pics.getWindow().getDecorView(), R.id.page_title_view));
        await(() -> page(pics, "avatar/3.png").getDrawable() instanceof BitmapDrawable);

        // 不返回 RESULT_OK(我的任务收到请求码 2 的 RESULT_OK 会把评论数加一)
        pics.onBackPressed();
        assertNotEquals(Activity.RESULT_OK, shadowOf(pics).getResultCode());
    }
}
