/*
 * Connects a Glide load to data binding. Glide calls onResourceReady when the load completes, and
 * the drawable goes into the observable field, so bound views update. width and height fix the
 * size Glide loads at, and a failed load leaves the field as it was.
 */
package com.braledor.fl.moodbeatsmp.models;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * A Glide target that puts the loaded image into a bound field.
 */
public class ImageTarget extends SimpleTarget<GlideDrawable> {

    private final ObservableField<Drawable> imageField;

    public ImageTarget(int width, int height, ObservableField<Drawable> imageField) {
        super(width, height);
        this.imageField = imageField;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        imageField.set(resource);
    }
}
