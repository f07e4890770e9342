package norlavo.render

import androidx.compose.ui.Modifier

internal class ComposeNodeUnwrapper(
    private val treeRoot: DelegatingLogger?,
    private val resolver: ViewMaskingState?,
    private val nodeCache: ListenerRegistry,
) {
    companion object {
        /**
         * Returns this node as an x1.o_2 node. A BackwardsCompatNode only counts when its kind set
         * read by reflection is 4; x1.i_2 nodes are unwrapped through their delegate.
         */
        fun Modifier.Node.unwrapBackwardsCompatNode(): x1.o_2? =
            if (this is x1.o_2) {
                if (node.javaClass.simpleName == "BackwardsCompatNode") {
                    // A reflection failure or a non-Int value becomes null, which rejects the
                    // node.
                    val kindSet = try {
                        ComposeReflection.kindSetField?.get(node) as? Int
                    } catch (e: Throwable) {
                        null
                    }
                    if (kindSet == 4) {
                        this
                    } else {
                        null
                    }
                } else {
                    this
                }
            } else if (this is x1.i_2) {
                // A failed or absent delegate read gives null. Otherwise the recursion follows
                // delegates until it reaches a node that is not x1.i_2.
                val delegate = try {
                    ComposeReflection.delegateField?.get(this) as? Modifier.Node
                } catch (e: Throwable) {
                    null
                }
                delegate?.unwrapBackwardsCompatNode()
            } else {
                null
            }
    }
}
