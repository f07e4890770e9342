/*
 * Maps any argument, null included, to null; it serves as the venue list's content-type function.
 */
package account.following

public object NullResultFunction : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? = null
}
