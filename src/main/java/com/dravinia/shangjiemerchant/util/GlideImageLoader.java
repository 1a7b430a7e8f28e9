/*
 * Loads a URL into an ImageView through Glide, tied to the lifecycle of the given context. The
 * second form adds resource ids shown while loading and on failure.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide加载网络图片
 */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholderId, int errorId) {
        Glide.with(context).load(url).placeholder(placeholderId).error(errorId).into(imageView);
    }
}
