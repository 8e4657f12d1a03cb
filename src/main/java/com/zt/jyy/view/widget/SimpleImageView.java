/*
 * ImageView that loads a picture by URL through BitmapManager.showImg, which returns a Volley
 * ImageLoader container. Each setImageUrl call cancels the previous request and clears the picture
 * before starting the new one, and it prefixes IMAGE_HOST to paths that do not start with "http".
 * The bitmap is set when a reply carries one, and errors leave the view blank.
 */
package com.zt.jyy.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.zt.jyy.utils.image.BitmapManager;

/**
 * 网络图片控件，通过应用的 Volley 队列加载；相对路径加上图片服务器地址
 */
public class SimpleImageView extends ImageView {

    private static final String IMAGE_HOST = "http://www.images.example/";
    private ImageLoader.ImageContainer mContainer;

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        // Cancelling first keeps a late reply for the old URL from replacing the picture of the
        // new one.
        if (mContainer != null) {
            mContainer.cancelRequest();
            mContainer = null;
        }
        setImageDrawable(null);
        // Null, empty, or ending in "/" (no file name): the view stays empty and nothing is
        // requested.
        if (url == null || url.equals("") || url.endsWith("/")) {
            return;
        }
        if (!url.startsWith("http")) {
            url = IMAGE_HOST + url;
        }
        mContainer = BitmapManager.showImg(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // Volley's ImageLoader can call back at once with a null bitmap while the load is
                // still running; only a real bitmap is shown.
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
