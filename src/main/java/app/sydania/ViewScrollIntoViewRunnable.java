/*
 * Asks the view's parents to scroll so that the view's whole rectangle comes onto the screen.
 */
package app.sydania;

import android.graphics.Rect;
import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ViewScrollIntoViewRunnable implements Runnable {
    public final View view;

    public ViewScrollIntoViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        int i = InformationZoneView.m;
        View view = this.view;
        // getHitRect overwrites this initial size with the view's bounds in its parent's
        // coordinates, and false lets the scroll animate rather than jump.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        view.getHitRect(rect);
        view.requestRectangleOnScreen(rect, false);
    }
}
