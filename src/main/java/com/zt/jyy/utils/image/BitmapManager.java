/*
 * Keeps one shared Volley ImageLoader and offers a static entry point that loads an image by URL
 * into a listener.
 */
package com.zt.jyy.utils.image;

import android.text.TextUtils;

import com.android.volley.toolbox.ImageLoader;
import com.zt.jyy.view.GlobalVar;

/**
 *Bitmap管理类
 *
 */
public class BitmapManager {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static BitmapManager manager = new BitmapManager();

    private ImageLoader mImageLoader;


    public static BitmapManager getInstance(){
        return manager;
    }

    public static ImageLoader.ImageContainer showImg(String url, ImageLoader.ImageListener listener){
        // A null or empty URL is swapped for a fixed non-empty key, so the loader always gets a
        // string to request.
        url = handleIfUrlIsNull(url);
        return getInstance().getImageLoader().get(url,listener);
    }

    private static String handleIfUrlIsNull(String url){

        if (TextUtils.isEmpty(url)){

            url = "default_img_url_null";
        }

        return url;
    }

    /**
     * Built lazily on first use from the global request queue and bitmap cache, then reused.
     */
    private ImageLoader getImageLoader(){
        if (mImageLoader == null){
            mImageLoader = new ImageLoader(GlobalVar.getRequestQueue(),GlobalVar.getBitmapCache());
        }
        return mImageLoader;
    }

    private BitmapManager(){

    }
}
