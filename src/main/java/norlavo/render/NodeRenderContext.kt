/*
 * Bundles the logger, masking state, web view replay manager and node cache into one object that
 * is passed along together.
 */
package norlavo.render

internal class NodeRenderContext(
    val logger: DelegatingLogger,
    val viewMaskingState: ViewMaskingState,
    val webViewReplayManager: WebViewReplayManager,
    val nodeCache: ListenerRegistry
)
