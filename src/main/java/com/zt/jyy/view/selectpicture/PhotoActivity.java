/*
 * Shows the images held in Bimp in a pager, opening at the "ID" extra. The delete button removes
 * the current image from both Bimp.bmp and Bimp.drr and lowers Bimp.max, so the shared selection
 * stays consistent. Pages are rebuilt from Bimp.bmp after each change. Deleting the last image
 * closes the screen.
 */
package com.zt.jyy.view.selectpicture;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 预览已选图片(Bimp)，可删除当前图片；extra ID 为点击的图片
 */
public class PhotoActivity extends BaseStateLoadingActivity {

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the shared list live, so the count follows deletions.
                return Bimp.bmp.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own ImageView.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoActivity.this);
                image.setImageBitmap(Bimp.bmp.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page. Pages after a
                // deleted one then move up instead of showing old bitmaps.
                return POSITION_NONE;
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("ID", 0));
        setBrandTitle("预览");
        TextView write = (TextView) findViewById(R.id.write);
        write.setText("删除");
        write.setVisibility(View.VISIBLE);
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = pager.getCurrentItem();
                // Checks that the position is inside the list before removing.
                if (position < Bimp.bmp.size()) {
                    Bimp.bmp.remove(position);
                    // Removing the same index from both lists keeps each path matched to its
                    // bitmap.
                    Bimp.drr.remove(position);
                    Bimp.max--;
                }
                // With no images left there is nothing to preview, so the screen closes.
                if (Bimp.bmp.size() == 0) {
                    finish();
                } else {
                    pager.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
