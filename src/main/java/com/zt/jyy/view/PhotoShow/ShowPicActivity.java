/*
 * Full-screen image pager. The "url" extra holds relative image paths, and each becomes an
 * ImageDetailFragment with the server host put in front. The pager opens at the "position" extra.
 * The title shows "current/total" and is updated on each page change.
 */
package com.zt.jyy.view.PhotoShow;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 查看大图：extra url 为服务器上的相对路径，position 为点击的图片。不返回 RESULT_OK。
 */
public class ShowPicActivity extends BaseStateLoadingActivity {

    private String[] urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        urls = getIntent().getStringArrayExtra("url");
        HackyViewPager pager = (HackyViewPager) findViewById(R.id.pager);
        // FragmentStatePagerAdapter keeps only nearby page fragments alive and saves the state of
        // the others.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // A missing extra gives an empty pager instead of a crash.
                return urls == null ? 0 : urls.length;
            }

            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance("http://www.jyy-server.example/" + urls[position]);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setBrandTitle((position + 1) + "/" + urls.length);
            }
        });
        // The title counts from 1, so position 2 of 5 images shows "3/5".
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // Sets the title for the opening page, including position 0, where no page change takes
        // place.
        setBrandTitle((position + 1) + "/" + (urls == null ? 0 : urls.length));
    }

    @Override
    protected void loadData() {
    }
}
