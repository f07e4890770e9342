/*
 * On each call, builds a ComposeNodeUnwrapper from the holder's sink, its identities, and
 * emptyState's value cast to ListenerRegistry.
 */
package norlavo.render

class ReplayRecorderFactoryLambda(private val holder: NodeProcessor) : Function0<Any> {
    override fun invoke(): Any = ComposeNodeUnwrapper(
        this.holder.sink,
        this.holder.identities,
        this.holder.emptyState.value as ListenerRegistry
    )
}
