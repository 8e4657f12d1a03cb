/*
 * Album picker for the second group; it points TestPicActivity at Bimp2.drr and does nothing more
 * after a pick.
 */
package com.zt.jyy.view.selectpicture;

import java.util.List;

/**
 * 相册选图，选中的图片加入第二组 Bimp2.drr
 */
public class TestPic2Activity extends TestPicActivity {

    @Override
    protected List<String> drr() {
        return Bimp2.drr;
    }

    @Override
    protected void onPicked() {
    }
}
