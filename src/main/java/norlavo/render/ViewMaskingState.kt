/*
 * Holds state shared across view capture: a 1000-entry LruCache that resolveViewNode fills with
 * ViewScreenshot results, a bitmap pool, per-observer dirty-view trackers and a started background
 * HandlerThread. resolveViewNode reuses a cached screenshot or builds one with a masking decision.
 */
package norlavo.render

import android.graphics.Bitmap
import android.os.HandlerThread
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.LruCache
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import app.util.ContextMapHolder

internal class ViewMaskingState(
    var privacyConfig: PrivacyConfig,
    val logger: DelegatingLogger,
) {
    val cache = LruCache<Int, Any>(1000)
    val bitmapPool: BitmapPool by lazy { MemoryCacheFactory.getInstance() }
    val contextMap = ContextMapHolder()
    val renderThread: HandlerThread = HandlerThread("PixelCopyThread").also(HandlerThread::start)

    private val idMap: MutableMap<Int, Int> by lazy { MapFactory.getInstance() }

    /**
     * Keyed by System.identityHashCode, so a given object keeps the same id while its entry stays
     * in idMap; onNew runs only when a new id is generated.
     */
    internal fun nodeId(node: Any, onNew: ((Int) -> Unit)?): Int { // identity
        val key = System.identityHashCode(node)
        return idMap.getOrPut(key) {
            val id = IdGenerator.nextId()
            onNew?.invoke(id)
            id
        }
    }

    /**
     * Bitmaps are bucketed by "width-height", so 100x40 uses "100-40". A pooled bitmap is removed
     * from its bucket and returned, or a new ARGB_8888 bitmap is made when the bucket is empty.
     * The lock on bitmapPool stops two callers here from taking the same bitmap.
     */
    internal fun obtainBitmap(width: Int, height: Int): Bitmap = synchronized(bitmapPool) {
        val key = "$width-$height"
        val bucket = bitmapPool.sizeBuckets.getOrPut(key) { mutableSetOf() }
        val bmp = bucket.firstOrNull()
        if (bmp != null) {
            bucket.remove(bmp)
            bmp
        } else {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
    }

    internal fun resolveViewNode(view: View, viewHash: Int, tag: String?): ViewScreenshot {
        val cached = cache.get(viewHash) as? ViewScreenshot

        // one pre-draw tracker per view tree observer records which views were redrawn
        val observerHash = view.viewTreeObserver.hashCode()
        val tracker =
            contextMap.trackers.getOrPut(observerHash) {
                DirtyViewTracker(view).also { listener ->
                    if (view.isAttachedToWindow) {
                        view.viewTreeObserver.addOnPreDrawListener(listener)
                    } else {
                        view.addOnAttachStateChangeListener(PreDrawAttachListener(view, listener))
                    }
                    if (!view.isAttachedToWindow) {
                        view.viewTreeObserver.removeOnPreDrawListener(listener)
                    } else {
                        view.addOnAttachStateChangeListener(
                            PreDrawCleanupListener(view, listener, contextMap, observerHash),
                        )
                    }
                }
            }
        // A detached view's tracker is dropped, so the next call for that observer creates a new
        // one.
        if (!view.isAttachedToWindow) contextMap.trackers.remove(observerHash)
        // Removing the hash both reads and clears the view's dirty flag, so each redraw counts
        // once.
        val dt = tracker.dirtyViews.remove(view.hashCode())

        if (cached != null) {
            // Recyclable views rebuild only when redrawn and older than resetInterval. System
            // recents rebuild when redrawn. Animated and web views rebuild after 1000 ms. Other
            // kinds are never rebuilt. For example, a RECYCLABLE entry 600 ms old with
            // resetInterval 500 is rebuilt only if dt is true.
            val shouldRecalculate =
                when (cached.viewKind) {
                    ViewKind.RECYCLABLE -> {
                        dt && (System.currentTimeMillis() - cached.timeStamp) > cached.resetInterval
                    }
                    ViewKind.SYSTEM_RECENTS -> dt
                    ViewKind.ANIMATED, ViewKind.WEBVIEW -> (System.currentTimeMillis() - cached.timeStamp) > 1000
                    else -> false
                }
            if (!shouldRecalculate) return cached
        }

        val config = privacyConfig

        // Tags override maskLevel. Otherwise Conservative masks sensitive inputs, Medium adds
        // every EditText, Aggressive adds every TextView, and a null level masks nothing.
        val shouldMask =
            if (tag == "amp-unmask") {
                false
            } else if (tag == "amp-mask") {
                true
            } else {
                when (config.maskLevel) {
                    MaskLevel.Conservative -> isSensitiveInput(view)
                    MaskLevel.Medium ->
                        isSensitiveInput(view) ||
                            view is EditText
                    MaskLevel.Aggressive ->
                        isSensitiveInput(view) ||
                            view is EditText ||
                            view is TextView
                    null -> false
                }
            }

        // Replaces any cached entry for this hash, so later calls reuse it until the rules above
        // ask for a rebuild.
        val map = ViewScreenshot(view, logger, shouldMask, this)
        cache.put(viewHash, map)
        return map
    }
}
