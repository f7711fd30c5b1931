/*
 * Lets callers switch page swiping off at run time: while swipingEnabled is false, both touch
 * callbacks skip the pager's own handling and return false, so finger drags never change the page.
 */
package com.caltalio.krishidoctor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean swipingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        // Returning false leaves the touch stream to the child views instead of the pager claiming
        // it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipingEnabled) {
            return super.onTouchEvent(motionEvent);
        }

        return false;
    }

    public void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }
}
