/*
 * When the watched view detaches, unregisters itself and removes the view's id from the render
 * context's lazily built node map, resetting the shared id counter once that map is empty.
 */
package norlavo.render;

import android.view.View;

import kotlin.Lazy;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final View targetView;
    public final NodeRenderContext renderContext;
    public final int viewId;

    public ViewDetachListener(View view, NodeRenderContext nodeRenderContext, int i) {
        this.targetView = view;
        this.renderContext = nodeRenderContext;
        this.viewId = i;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself keeps this cleanup to a single run per registration.
        this.targetView.removeOnAttachStateChangeListener(this);
        // getValue builds the map if it does not exist yet. When this removal leaves the map
        // empty, the counter is set to 10, so the next IdGenerator.nextId returns 11.
        Lazy lazy = this.renderContext.state.nodesById;
        ((Map) lazy.getValue()).remove(Integer.valueOf(this.viewId));
        // Once no views are tracked, the id counter starts over.
        if (((Map) lazy.getValue()).isEmpty()) {
            ((AtomicInteger) IdGenerator.counter.getValue()).set(10);
        }
    }
}
