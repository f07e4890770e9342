/*
 * A two-argument function object that returns its first argument and ignores the second.
 */
package app.identity.support

internal object FirstArgFunction : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?) = p1
}
