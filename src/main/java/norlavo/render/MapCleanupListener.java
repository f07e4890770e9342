/*
 * One-shot detach hook: when the watched view leaves its window, it unregisters itself and drops
 * its view id key from the shared ListenerRegistry map.
 */
package norlavo.render;

import android.view.View;

public final class MapCleanupListener implements View.OnAttachStateChangeListener {
    public final View targetView;
    public final ListenerRegistry registry;
    public final int viewId;

    public MapCleanupListener(View view, ListenerRegistry listenerRegistry, int i) {
        this.targetView = view;
        this.registry = listenerRegistry;
        this.viewId = i;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself first keeps this cleanup to a single run per registration, even if the
        // view attaches and detaches again.
        this.targetView.removeOnAttachStateChangeListener(this);
        this.registry.listeners.remove(Integer.valueOf(this.viewId));
    }
}
