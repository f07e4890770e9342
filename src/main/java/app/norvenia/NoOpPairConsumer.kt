/*
 * With kind 0 it only checks the argument types and returns Unit. Any other kind returns true only
 * when both booleans are false, so (false, false) gives true and (true, false) gives false.
 */
package app.norvenia

import app.listing2.BlockLink
import app.listing2.FeedBlock

class NoOpPairConsumer(
    val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (kind == 0) {
            p1 as FeedBlock
            p2 as BlockLink
            return Unit
        } else {
            val first = p1 as Boolean
            val second = p2 as Boolean
            return !first && !second
        }
    }
}
