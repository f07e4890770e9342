/*
 * Accepts a FeedBlock and a City and ignores both.
 */
package app.norvenia

import app.listing2.FeedBlock
import com.dallaza.android.core.model.city.City

class NoOpCityConsumer : Function2<FeedBlock, City, Unit> {
    override fun invoke(feedBlock: FeedBlock, city: City) {}
}
