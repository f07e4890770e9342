/*
 * A function object that accepts a Boolean and ignores it.
 */
package account.following

internal object  DiscardBooleanCallback : (Boolean) -> Unit {
  public override fun invoke(p1: Boolean): Unit {
  }
}
