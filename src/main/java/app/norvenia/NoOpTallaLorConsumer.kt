/*
 * Accepts a FeedBlock and a TallaLorInfo, ignores both and returns Unit.
 */
package app.norvenia

import app.listing2.FeedBlock
import com.dallaza.android.core.model.event.TallaLorInfo

class NoOpTallaLorConsumer : Function2<FeedBlock, TallaLorInfo, Unit> {
    override fun invoke(feedBlock: FeedBlock, tallaLorInfo: TallaLorInfo) {}
}
