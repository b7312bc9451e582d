/*
 * Supplies the banner with one page view per item. createView builds a center-cropped ImageView,
 * and onBind loads that page's URL into it with Glide using the default options from Utils.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page: one image loaded from its URL.
 */
public class BannerViewHolder implements MZViewHolder<String> {
    /**
     * This field is set by createView and reused by onBind, so onBind must follow createView on
     * the same holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        Glide.with(context).load(url).apply(Utils.getGlideDefaultOptions()).into(imageView);
    }
}
