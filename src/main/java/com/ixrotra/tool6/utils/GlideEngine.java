/*
 * A single shared loader that fetches a picture from a Uri through Glide, scaled to fit a given
 * width and height, and hands back the bitmap; the call blocks until the picture is decoded.
 */
package com.ixrotra.tool6.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

public class GlideEngine {
    private static GlideEngine instance;

    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /** Loads the picture through Glide and its caches, scaled down to fit width x height; blocks, so call it off the main thread. */
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }
}
