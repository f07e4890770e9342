/*
 * A one-argument function whose behaviour depends on kind. Kind 0 uses the argument as an index
 * into the list in second and hands that element to the handler in first. Every other kind ignores
 * the argument and builds a locale value from first and a wrapped second.
 */
package account.following

import app.actions.ActionHandler
import kotlin.jvm.internal.Lambda
import locale.LocaleSource
import locale.LocaleSpec
import locale.LocaleValue
import locale.LocaleWrapper

public class IndexedMapper2 public constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // toInt truncates, so 2.7 selects index 2.
                val index = (obj as Number).toInt()
                return (first as ActionHandler).invoke((second as List<*>)[index])
            }
            else -> {
                return LocaleValue(first as LocaleSource, LocaleWrapper(second as LocaleSpec))
            }
        }
    }
}
