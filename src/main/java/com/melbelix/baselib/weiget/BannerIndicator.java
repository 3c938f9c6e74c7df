/*
 * Draws a row of pill-shaped sliders that track a ViewPager2. The slot for the current page is
 * widened and fully opaque, while the rest stay short and faded to 0.4 alpha. Slider size, gap and
 * alignment come from styled attributes, defaulting to 12x4 dp sliders with a 3 dp gap.
 * setupWithPager rebuilds the children and registers a page callback that maps each page onto a
 * slot by modulo; switchIndicator then widens the new slot and shrinks the old one. Widths are
 * animated through each child's rectWidth property, whose setter redraws the child.
 */
package com.melbelix.baselib.weiget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.resource.Styleable;
import app.js.CoroutineUtils;

public class BannerIndicator extends LinearLayout {
    /**
     * The slot index currently drawn large. It must still hold the previous slot while setSmall
     * runs, because setSmall fades the child at this index.
     */
    public int selectedIndex;

    public BannerIndicator(Context context) {
        this(context,null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray typedArray= context.obtainStyledAttributes(attrs,Styleable.BannerIndicator);
        // getDimension returns pixels, and the cast truncates any fraction.
        gap = (int) typedArray.getDimension(Styleable.BannerIndicator_gap, CoroutineUtils.dpToPx(context, 3F));
        sliderWidth = (int) typedArray.getDimension(Styleable.BannerIndicator_slider_width, CoroutineUtils.dpToPx(context, 12F));
        sliderHeight = (int) typedArray.getDimension(Styleable.BannerIndicator_slider_height, CoroutineUtils.dpToPx(context, 4F));
        // Passed to each BannerItemView as its location: 0 grows from the centre, 1 keeps the
        // right edge fixed and 2 keeps the left edge fixed.
        sliderAlign = typedArray.getInt(Styleable.BannerIndicator_sleider_align, 1);
        typedArray.recycle();
    }


    public int gap;
    public int sliderWidth;
    public int sliderHeight;
    public int sliderAlign;
    private ViewPager2 boundPager;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    public void setupWithPager(ViewPager2 viewPager2 ,int pageCount){
        // Detaches from the previously bound pager before rebuilding, so a repeated call does not
        // leave the old callback behind.
        if (boundPager != null && pageChangeCallback != null) {
            boundPager.unregisterOnPageChangeCallback(pageChangeCallback);
            boundPager = null;
            pageChangeCallback = null;
        }
        removeAllViews();
        // Without an adapter, or with fewer than 2 pages, the indicator stays empty and no
        // callback is registered.
        if (viewPager2 != null && viewPager2.getAdapter() != null &&  pageCount >= 2) {
            selectedIndex = 0;
            for (int i = 0; i < pageCount; ++i) {
                BannerItemView childView=new BannerItemView( getContext(),sliderAlign);
                LayoutParams layoutParams = new LayoutParams(sliderWidth,sliderHeight);
                // Only slots after the first get a left margin, so the gaps sit between sliders
                // and not before the first one.
                if (i > 0){
                    childView.setAlpha(0.4f);
                    layoutParams.setMargins(gap, 0, 0, 0);
                }else{
                    childView.setAlpha(1f);
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                childView.setLayoutParams(layoutParams);
                addView(childView);
                // Runs on every pass of the loop, each time restarting the grow animation on slot
                // 0, which ends up large.
                setLarge(0);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int arg0) {

                        // Example: with 4 slots, page 9 maps to slot 1.
                        int pos = arg0 % pageCount;
                        // A page that lands on the already selected slot triggers no animation.
                        if (selectedIndex != pos) {
                            switchIndicator(BannerIndicator.this,selectedIndex,pos);
                            // Updated only after switchIndicator returns, so setSmall still sees
                            // the old slot.
                            selectedIndex = pos;
                    }


                }
                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            };
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
            boundPager = viewPager2;
        }

    }
    public static void switchIndicator(BannerIndicator flexibleIndicator, int prePos,int newPos) {
        flexibleIndicator.setLarge(newPos);
        flexibleIndicator.setSmall(prePos);
    }
    /**
     * The extra width added to a base pill of height h so that it reaches the full slot width w.
     * Centred sliders grow on both sides, so they get half: with w = 36 px and h = 12 px, location
     * 1 or 2 gets 24 and location 0 gets 12 per side.
     */
    public final int getLocationOffset(BannerItemView childView){
        int offset;
        switch (childView.getLocation()) {
            case 1:
                offset=sliderWidth-sliderHeight;
                break;
            case 2:
                offset=sliderWidth-sliderHeight;
                break;
            case 0:
                offset=(sliderWidth-sliderHeight)/2;
                break;
            default:
                offset=0;
        }

        return offset;
    }
    /**
     * Shrinks rectWidth from the full offset to 0 over 618 ms, while fading the child at
     * selectedIndex from 1.0 to 0.4.
     */
    public void setSmall(int position) {
        if(getChildAt(position) instanceof BannerItemView) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getChildAt(selectedIndex), "alpha", 1.0f, 0.4f);
            BannerItemView childView=(BannerItemView) getChildAt(position);
            set.play(ObjectAnimator.ofFloat(childView, "rectWidth",
                    getLocationOffset(childView),0)).with(objectAnimator);
            set.setDuration(618).start();
            //当前选中设置为小
        }
    }

    /**
     * The reverse of setSmall: rectWidth goes from 0 to the offset and alpha from 0.4 to 1.0 on
     * the same child, both over 618 ms.
     */
    private void setLarge(int position) {
        if(getChildAt(position) instanceof BannerItemView) {
            AnimatorSet set = new AnimatorSet();
            BannerItemView childView=(BannerItemView) getChildAt(position);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(childView, "rectWidth", 0, getLocationOffset(childView));
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(getChildAt(position), "alpha", 0.4f, 1.0f);
            set.play(objectAnimator).with(objectAnimator2);
            set.setDuration(618).start();
        }
    }
}
