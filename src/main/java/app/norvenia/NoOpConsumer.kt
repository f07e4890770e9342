/*
 * Accepts a FeedBlock, ignores it and returns Unit.
 */
package app.norvenia

import app.listing2.FeedBlock

class NoOpConsumer : Function1<FeedBlock, Unit> {
    override fun invoke(feedBlock: FeedBlock) {}
}
