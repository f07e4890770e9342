/*
 * Supplies the Compose NodeChain class object when invoked as a function.
 */
package norlavo.render

import androidx.compose.ui.node.NodeChain

object NodeChainClassProvider : () -> Class<NodeChain>? {
    override fun invoke(): Class<NodeChain>? {
        return NodeChain::class.java
    }
}
