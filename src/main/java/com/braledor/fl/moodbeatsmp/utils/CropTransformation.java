/*
 * Glide bitmap transformation that scales an image to cover a fixed width and height and cuts off
 * whatever overflows. The scaled image is always centred horizontally, while getCropOffset places
 * it vertically by CropType. getId builds the cache key from the same three settings, so instances
 * with different settings do not share cached results.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.Glide;

public class CropTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private int width;
    private int height;
    private CropType cropType = CropType.CENTER;

    public CropTransformation(Context context, int width, int height, CropType cropType) {
        this(Glide.get(context).getBitmapPool(), width, height, cropType);
    }

    public CropTransformation(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, int width, int height, CropType cropType) {
        this.bitmapPool = pool;
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // A zero size stands for each image's own, so the fields stay as they were given
        int width = this.width, height = this.height;

        // Target size is zero, so we just use the original size.
        if (width == 0) {
            width = source.getWidth();
        }

        // Target size is zero, so we just use the original size.
        if (height == 0) {
            height = source.getHeight();
        }

        Bitmap.Config config = source.getConfig() != null
                ? source.getConfig()
                : Bitmap.Config.ARGB_8888;

        Bitmap bitmap = bitmapPool.get(width, height, config);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, config);
        }


        // The larger of the two ratios makes the image cover the target fully. A 200x100 source
        // into 100x100 gives scale max(0.5, 1.0) = 1.0, so it stays 200x100, and left = (100 -
        // 200) / 2 = -50 cuts 50 pixels off each side.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());

        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();

        float left = (width - scaledWidth) / 2;
        float top = getCropOffset(height, scaledHeight);

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // The target rectangle reaches or passes every edge of the bitmap, so no part of it is
        // left undrawn.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(source, null, targetRect, null);

        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Vertical position of the scaled image. With target height 100 and scaled height 200, BOTTOM
     * gives -100, CENTER gives -50 and TOP, through the default branch, gives 0, keeping the
     * bottom, middle or top part.
     */
    private float getCropOffset(int height, float scaledHeight) {
        float top = 0;

        switch (cropType) {
            case BOTTOM:
                top = height - scaledHeight;
                break;
            case CENTER:
                top = (height - scaledHeight) / 2;
                break;
            default:
                break;
        }

        return top;
    }


    @Override
    public String getId() {
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }

}
