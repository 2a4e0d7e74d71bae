/*
 * Wraps Glide to load a URL into an ImageView, center-cropped to fill it, with one default picture
 * shown while loading, when the URL is null and when loading fails.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hx.lib_common.R;

public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Only a null view is rejected; a null url is allowed and shows the fallback picture.
        if (imageView == null)
            throw new IllegalArgumentException("argument error");

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_picture_product)
                .fallback(R.mipmap.default_picture_product)
                .error(R.mipmap.default_picture_product)
                .centerCrop();

        // Glide.with ties the request to the context's lifecycle; dontAnimate swaps the
        // placeholder for the image without a cross-fade.
        Glide.with(context).load(url)
                .apply(options)
                .dontAnimate()
                .into(imageView);
    }

}
