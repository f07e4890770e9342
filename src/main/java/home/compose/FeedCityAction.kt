/*
 * Pairs a stored feed block with each city passed in and forwards both to the city callback.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.city.City

public class FeedCityAction(
  private val onCityClick: (FeedBlock, City) -> Unit,
  private val block: FeedBlock,
) : (City) -> Unit {
  override fun invoke(p0: City) {
    return onCityClick(block, p0)
  }
}
