/*
 * A map view that claims the gesture from its parent for as long as a finger is down. On press it
 * asks the parent chain not to intercept touches, so a scrolling container does not take over map
 * drags. On release it hands interception back. In every case the event still goes to the normal
 * map handling.
 */
package com.tech.donnebriyani.deliveryboy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {
    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction keeps the pointer-index bits, so multi-touch pointer down and up events fall
        // to the default branch.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow the parent to intercept touch events.
                System.out.println("locked");
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Allow the parent to intercept touch events.
                System.out.println("unlocked");
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Handle MapView's touch events.
        return super.dispatchTouchEvent(ev);
    }
}
