/*
 * Application subclass that exposes itself as a static context. It also creates, on first use, one
 * Volley request queue and one in-memory bitmap cache for the whole app. instance is set in
 * onCreate, so the static getters work only after the application has been created.
 */
package com.zt.jyy.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * 全局Application：请求队列、图片缓存和全局Context
 */
public class GlobalVar extends Application {

    private static GlobalVar instance;
    private static ImageLoader.ImageCache mBitmapCache;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** 全局Context，应用未启动时为null */
    public static Context getAppContext() {
        return instance;
    }

    /** 请求队列，首次使用时创建 */
    public static synchronized RequestQueue getRequestQueue() {
        // Created on the first call; synchronized so callers that arrive at the same time share
        // one queue.
        if (instance.mRequestQueue == null) {
            instance.mRequestQueue = Volley.newRequestQueue(instance);
        }
        return instance.mRequestQueue;
    }

    /** 图片内存缓存 */
    public static synchronized ImageLoader.ImageCache getBitmapCache() {
        if (mBitmapCache == null) {
            // The cache budget is one eighth of the heap limit, in bytes, so a 256 MB max heap
            // gives 32 MB.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Entries are weighed by byte count, so the limit above counts bytes, not
                    // entries.
                    return value.getByteCount();
                }
            };
            // Wraps the LruCache as Volley's ImageLoader.ImageCache, keyed by URL.
            mBitmapCache = new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            };
        }
        return mBitmapCache;
    }
}
