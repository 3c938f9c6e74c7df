/*
 * Mirrors BannerIndicator's styleable array and attribute indices from R under this package; each
 * index picks its attribute out of a TypedArray read with the BannerIndicator array.
 */
package com.app.resource;

import com.ca.cleaneating.R;

/** Attributes of BannerIndicator. */
public final class Styleable {
    public static final int[] BannerIndicator = R.styleable.BannerIndicator;
    public static final int BannerIndicator_gap = R.styleable.BannerIndicator_gap;
    public static final int BannerIndicator_slider_width = R.styleable.BannerIndicator_slider_width;
    public static final int BannerIndicator_slider_height = R.styleable.BannerIndicator_slider_height;
    public static final int BannerIndicator_sleider_align = R.styleable.BannerIndicator_sleider_align;
}
