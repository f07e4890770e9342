/*
 * Maps a child View to a capture node. When Compose is available and the class name contains
 * AndroidComposeView, it ensures nodeMaps has an entry for this window and wraps the root layout
 * node in ComposeNodeData, returning null if that node can't be obtained. Every other view becomes
 * a ViewWrapper.
 */
package norlavo.render

import android.view.View
import v1.x_2

internal class ViewCaptureMapper(
    private val capture: ViewCaptureState,
    private val parent: ViewWrapper,
    private val options: ViewNode,
) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        val isCompose = ComposeReflection.composeAvailable.value
        return if (isCompose && view.javaClass.getName().contains("AndroidComposeView")) {
            val viewMap = capture.viewMap
            val sharedMap = viewMap.nodeMaps
            val rootView = parent.view
            val windowHashCode = options.nodeId
            // The per-window map is kept only while the root is attached; an attached root gets a
            // MapCleanupListener for the same window id.
            if (!sharedMap.containsKey(windowHashCode)) {
                sharedMap[windowHashCode] = mutableMapOf()
                if (!rootView.isAttachedToWindow) {
                    sharedMap.remove(windowHashCode)
                } else {
                    rootView.addOnAttachStateChangeListener(
                        MapCleanupListener(rootView, viewMap, windowHashCode),
                    )
                }
            }
            val rootLayoutNode = ComposeReflection.rootNodeMethod.value?.invoke(view) as? x_2
            if (rootLayoutNode != null) {
                ComposeNodeData(
                    uiKitView = rootLayoutNode,
                    parent = options,
                    nodeId = options.nodeId,
                    hash = 0,
                )
            } else {
                null
            }
        } else {
            ViewWrapper(view, options)
        }
    }
}
