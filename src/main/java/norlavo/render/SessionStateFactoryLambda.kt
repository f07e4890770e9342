/*
 * On each call, creates a NodeRenderContext from the holder's sink, identities and cache, and
 * emptyState's value cast to ListenerRegistry.
 */
package norlavo.render

class SessionStateFactoryLambda(private val holder: NodeProcessor) : Function0<Any> {
    override fun invoke(): Any = NodeRenderContext(
        this.holder.sink,
        this.holder.identities,
        this.holder.cache,
        this.holder.emptyState.value as ListenerRegistry
    )
}
