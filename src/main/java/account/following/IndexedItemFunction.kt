/*
 * Turns a per-item content-type function into an index-based one for lazy list items.
 */
package account.following

public class IndexedItemFunction(private val `$contentType`: (Any?) -> Any?, private val
    `$items`: List<*>) : (Int) -> Any? {
  public override fun invoke(p1: Int): Any? = `$contentType`(`$items`.get(p1))
}
