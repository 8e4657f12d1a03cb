/*
 * Robolectric tests of the album picker and the photo preview. Before each test, five images are
 * inserted into the MediaStore, four under DCIM and one under Pictures, and an image file is
 * written at each returned path. The tests then open the bucket list, tap DCIM, pick grid
 * positions and read the static lists in Bimp and Bimp2, where the picker and the preview leave
 * their results. They check the cap of three photos, including photos already held, and the
 * deletion of a previewed photo.
 */
package com.zt.jyy.view.selectpicture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.zt.jyy.R;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.view.suggest.SuggestJobBase;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TestPicActivityTest extends SuggestJobBase {

    /** 媒体库里的图片，前 4 张在 DCIM */
    private final List<String> dcim = new ArrayList<>();

    /** 手机媒体库：DCIM 里 4 张，Pictures 里 1 张 */
    @Before
    public void album() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        for (int i = 0; i < 5; i++) {
            ContentValues v = new ContentValues();
            // RELATIVE_PATH decides the bucket: i from 0 to 3 goes to DCIM and i = 4 goes to
            // Pictures, which gives the "DCIM (4)" and "Pictures (1)" labels asserted in pick.
            v.put(MediaStore.Images.Media.RELATIVE_PATH, i < 4 ? "DCIM" : "Pictures");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            // The DATA column holds the file path the resolver assigned. png writes an image file
            // there, and the String it returns is kept as that image's path.
            Cursor c = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            c.moveToFirst();
            dcim.add(png(new File(c.getString(0))));
            c.close();
        }
    }

    /** 打开相册 DCIM，依次点选 positions */
    private TestPicActivity pick(Class<? extends TestPicActivity> screen, int... positions) {
        // screen lets TestPic2Activity reuse the same flow. Bucket row 0 is DCIM, and each grid
        // tap passes the position as the id as well.
        TestPicActivity s = start(screen, new Intent());
        ListView buckets = (ListView) s.findViewById(R.id.lv_bucket);
        assertEquals("DCIM (4)", buckets.getAdapter().getItem(0));
        assertEquals("Pictures (1)", buckets.getAdapter().getItem(1));
        buckets.performItemClick(null, 0, 0);
        for (int p : positions) {
            ((GridView) s.findViewById(R.id.gv_image)).performItemClick(null, p, p);
        }
        return s;
    }

    /** 相册里第 p 张图片的路径 */
    private static String shown(TestPicActivity s, int p) {
        // Expectations use the adapter's order, not the order the images were inserted.
        return ((ImageItem) ((GridView) s.findViewById(R.id.gv_image)).getAdapter().getItem(p)).imagePath;
    }

    @Test
    public void picksAtMostThreeAlbumPhotos() {
        // 第 4 张被拒
        TestPicActivity s = pick(TestPicActivity.class, 0, 2, 3, 1);
        assertEquals("最多选择3张图片", toast());
        s.findViewById(R.id.write).performClick();
        assertTrue(s.isFinishing());
        assertEquals(Arrays.asList(shown(s, 0), shown(s, 2), shown(s, 3)), Bimp.drr);
        // Confirming the picker also stores "1" under "jyxq_xiangce".
        assertEquals("1", SPUtils.get(app, "jyxq_xiangce", ""));
        // 改善后的图片(Bimp2)已有 2 张，只能再选 1 张
        Bimp2.drr.addAll(Arrays.asList("a.png", "b.png"));
        s = pick(TestPic2Activity.class, 1, 2);
        assertEquals("最多选择3张图片", toast());
        s.findViewById(R.id.write).performClick();
        assertEquals(Arrays.asList("a.png", "b.png", shown(s, 1)), Bimp2.drr);
    }

    @Test
    public void previewDeletesTheShownPhoto() throws Exception {
        // Each photo is placed as the picker would leave it: its path in drr, its scaled bitmap in
        // bmp at the same index, and max incremented, ending at 3.
        for (String path : dcim.subList(0, 3)) {
            Bimp.drr.add(path);
            Bimp.bmp.add(Bimp.revitionImageSize(path));
            Bimp.max++;
        }
        List<Bitmap> shown = new ArrayList<>(Bimp.bmp);
        // 预览第 2 张并删除它
        PhotoActivity s = start(PhotoActivity.class, new Intent().putExtra("ID", 1));
        s.findViewById(R.id.write).performClick();
        assertEquals(Arrays.asList(dcim.get(0), dcim.get(2)), Bimp.drr);
        assertEquals(Arrays.asList(shown.get(0), shown.get(2)), Bimp.bmp);
        assertEquals(2, Bimp.max);
        assertFalse(s.isFinishing());
    }
}
