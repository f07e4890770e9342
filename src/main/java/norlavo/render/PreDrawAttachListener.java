/*
 * Holds off adding a pre-draw listener until the watched view is attached, then removes itself so
 * this happens only once.
 */
package norlavo.render;

import android.view.View;

public final class PreDrawAttachListener implements View.OnAttachStateChangeListener {
    public final View targetView;
    public final JobHolder preDrawListener;

    public PreDrawAttachListener(View view, JobHolder preDrawListener) {
        this.targetView = view;
        this.preDrawListener = preDrawListener;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.targetView.removeOnAttachStateChangeListener(this);
        // The listener goes onto the tree observer of the view passed to this callback, which is
        // the view that has just attached.
        view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
