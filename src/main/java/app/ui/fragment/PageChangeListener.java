/*
 * ViewPager2 page callback whose three overrides are all empty, so it reacts to no page events.
 * PictureFragment registers one on its pager each time its view is ready.
 */
package app.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback
{
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position)
    {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float offset, int pixelOffset)
    {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state)
    {
    }
}
