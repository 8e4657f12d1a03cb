/*
 * Lets the user pick up to three photos from the device's media store, counting photos already in
 * drr(). loadData queries all images newest first, groups them by album name in the order each
 * album is first seen, and lists each album with its image count. Tapping an album swaps the list
 * for a grid of that album's images, and tapping a cell toggles the selection flag kept on the
 * image item itself. The done button appends every selected path from all albums to drr(), calls
 * onPicked and finishes. drr() and onPicked are protected hooks that by default write to the
 * static Bimp.drr and a preference flag.
 */
package com.zt.jyy.view.selectpicture;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.jyy.R;
import com.zt.jyy.utils.DensityUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选图：先选相册，再选图片(与已选的合计最多 3 张)，完成后加入 Bimp.drr
 */
public class TestPicActivity extends BaseStateLoadingActivity {

    /**
     * Every album in query order; the done handler and selectedCount walk all of it, so a
     * selection made in one album still counts after the grid shows another.
     */
    private final List<ImageBucket> buckets = new ArrayList<ImageBucket>();
    /**
     * Album the grid is showing; null until showImages runs, and both the grid click handler and
     * the grid adapter read it.
     */
    private ImageBucket bucket;
    private ListView lv_bucket;
    private GridView gv_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_pic);
        setBrandTitle("相册");
        lv_bucket = (ListView) findViewById(R.id.lv_bucket);
        gv_image = (GridView) findViewById(R.id.gv_image);
        TextView write = (TextView) findViewById(R.id.write);
        write.setText("完成");
        write.setVisibility(View.VISIBLE);
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through every album, not just the one on screen, so paths are appended
                // album by album and, within an album, newest first.
                for (ImageBucket b : buckets) {
                    for (ImageItem item : b.imageList) {
                        if (item.isSelected) {
                            drr().add(item.imagePath);
                        }
                    }
                }
                // Runs after the paths are appended, so an override sees the final list.
                onPicked();
                finish();
            }
        });
        lv_bucket.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes buckets directly because the row labels were built from
                // buckets in the same order.
                showImages(buckets.get(position));
            }
        });
        gv_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = bucket.imageList.get(position);
                // The limit applies only when selecting, so deselecting is always allowed.
                // Example: with 2 paths already in drr() and 1 image selected here, 1 + 2 = 3 >=
                // 3, so a further selection is refused with a toast.
                if (!item.isSelected && selectedCount() + drr().size() >= 3) {
                    ToastUtil.showToast(getContext(), "最多选择3张图片");
                } else {
                    // notifyDataSetChanged redraws the cells so the changed background colour
                    // shows the new state.
                    item.isSelected = !item.isSelected;
                    ((BaseAdapter) gv_image.getAdapter()).notifyDataSetChanged();
                }
            }
        });
        loadData();
    }

    /**
     * 选中的图片加入的列表
     */
    protected List<String> drr() {
        // Static shared list, so paths added here outlive this screen; nothing in this class
        // clears it.
        return Bimp.drr;
    }

    protected void onPicked() {
        SPUtils.put(getContext(), "jyxq_xiangce", "1");
    }

    private int selectedCount() {
        int count = 0;
        for (ImageBucket b : buckets) {
            for (ImageItem item : b.imageList) {
                count += item.isSelected ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * 读取手机中的图片，按相册分组
     */
    @Override
    protected void loadData() {
        // LinkedHashMap keeps albums in first-seen order; since rows come newest first, the album
        // holding the most recently modified image is listed first.
        Map<String, ImageBucket> map = new LinkedHashMap<String, ImageBucket>();
        // Columns are read by index below (0 id, 1 album name, 2 file path), so reordering this
        // projection changes what those reads return.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // A null cursor leaves no albums, and an empty list adapter is still set.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                // LinkedHashMap accepts a null key, so images without an album name form one
                // album, whose label reads "null (n)".
                ImageBucket b = map.get(name);
                if (b == null) {
                    b = new ImageBucket();
                    b.bucketName = name;
                    b.imageList = new ArrayList<ImageItem>();
                    map.put(name, b);
                }
                ImageItem item = new ImageItem();
                item.imageId = cursor.getString(0);
                item.imagePath = cursor.getString(2);
                b.imageList.add(item);
                // Kept equal to imageList.size(); only the row label uses it.
                b.count++;
            }
            cursor.close();
        }
        // Appends, so each further call of loadData would add the albums again.
        buckets.addAll(map.values());
        List<String> names = new ArrayList<String>();
        for (ImageBucket b : buckets) {
            names.add(b.bucketName + " (" + b.count + ")");
        }
        // Each row reads like "Camera (12)".
        lv_bucket.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    private void showImages(ImageBucket b) {
        bucket = b;
        setBrandTitle(b.bucketName);
        lv_bucket.setVisibility(View.GONE);
        gv_image.setVisibility(View.VISIBLE);
        // Cells are square: 100dp converted to pixels for both width and height.
        final int size = DensityUtils.dp2px(this, 100);
        gv_image.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Reads the field bucket rather than the parameter b; showImages sets the field
                // before setting this adapter, so both are the same album.
                return bucket.imageList.size();
            }

            @Override
            public Object getItem(int position) {
                return bucket.imageList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells already carry the scale type, size and padding, so only new ones
                // are set up.
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(TestPicActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setLayoutParams(new GridView.LayoutParams(size, size));
                    image.setPadding(6, 6, 6, 6);
                }
                ImageItem item = bucket.imageList.get(position);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at 1/8 of the width and height, e.g. a 4000x3000 photo becomes 500x375;
                // the file is decoded again on every getView call, on the calling thread.
                options.inSampleSize = 8;
                image.setImageBitmap(BitmapFactory.decodeFile(item.imagePath, options));
                // The 6px padding leaves the background visible as a border, which marks the
                // selected state.
                image.setBackgroundResource(item.isSelected ? R.color.jyy_light_blue : R.color.transparent);
                return image;
            }
        });
    }
}
