/*
 * Undoes a pre-draw registration when the watched view detaches. It unregisters itself, removes
 * the pre-draw listener from the view's observer and drops the view id from a map.
 */
package norlavo.render;

import android.view.View;

import java.util.LinkedHashMap;

public final class PreDrawDetachListener implements View.OnAttachStateChangeListener {
    public final View targetView;
    public final JobHolder preDrawListener;
    public final Vk.d_2 listenersRef;
    public final int viewId;

    public PreDrawDetachListener(View view, JobHolder preDrawListener, Vk.d_2 listenersRef, int i) {
        this.targetView = view;
        this.preDrawListener = preDrawListener;
        this.listenersRef = listenersRef;
        this.viewId = i;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        this.targetView.removeOnAttachStateChangeListener(this);
        // Removes the JobHolder given at construction from this view's observer. The next line
        // then drops the boxed viewId key from the LinkedHashMap held in listenersRef.a.
        view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        ((LinkedHashMap) this.listenersRef.a).remove(Integer.valueOf(this.viewId));
    }
}
