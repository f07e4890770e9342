/*
 * A shared one-argument function that ignores its input and always returns null.
 */
package account.following

import kotlin.jvm.functions.Function1

object EmptyCallback : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
