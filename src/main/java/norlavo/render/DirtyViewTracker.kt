/*
 * Before each draw, records the hash codes of dirty views under a weakly held root view, and
 * returns true so the draw goes ahead.
 */
package norlavo.render

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class DirtyViewTracker(rootView: View) : ViewTreeObserver.OnPreDrawListener {
    val rootViewRef: WeakReference<View> = WeakReference(rootView)
    val dirtyViewHashes: LinkedHashSet<Int> = LinkedHashSet()

    override fun onPreDraw(): Boolean {
        // The set is cleared first so it holds only the current frame's views; if the root has
        // been collected, the set stays empty.
        this.dirtyViewHashes.clear()
        (this.rootViewRef.get() as View?)?.let(this::collectDirtyViews)
        return true
    }

    fun collectDirtyViews(view: View) {
        if (view.isDirty()) {
            this.dirtyViewHashes.add(view.hashCode())
        }
        (view as? ViewGroup)?.let {
            y2.N_2(it).forEach(this::collectDirtyViews)
        }
    }
}
