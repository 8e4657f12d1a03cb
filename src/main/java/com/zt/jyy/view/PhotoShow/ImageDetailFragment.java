/*
 * One full-size image page. newInstance stores the URL in the arguments, and onCreateView builds a
 * SimpleImageView, fitted to centre, that loads it.
 */
package com.zt.jyy.view.PhotoShow;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zt.jyy.view.widget.SimpleImageView;

/**
 * 单张大图
 */
public class ImageDetailFragment extends Fragment {

    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        // The URL is kept in the arguments, not a field, so it survives when the pager recreates
        // the fragment.
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SimpleImageView image = new SimpleImageView(getActivity(), null);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The URL is used as given, so callers pass a full address.
        image.setImageUrl(getArguments().getString("url"));
        return image;
    }
}
