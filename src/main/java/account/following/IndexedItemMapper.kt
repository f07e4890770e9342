/*
 * Turns a list index into a key by applying `$key` to the venue at that index.
 */
package account.following

import app.eventtickets.VenueTileInfo2

public class IndexedItemMapper(
  private val `$key`: VenueKey, private val `$venues`: List<VenueTileInfo2>) : (Int) -> Any {
  public override fun invoke(p1: Int): Any = `$key`(`$venues`.get(p1))
}
