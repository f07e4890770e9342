/*
 * Lazy-list item that shows a SecondaryActionButton labelled with text. Its click is a
 * StringCallbackAction built from onTextChanged and text, and it is rebuilt when either value
 * changes.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class TextFieldItem(
        val onTextChanged: (String) -> Unit,
        val text: String
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x11) != 0x10 || !composer.i()) {
            composer.L(-1633490746)
            // The non-short-circuit or makes composer.K run for both values on every pass, even
            // when the first already reports a change.
            val shouldUpdate = composer.K(onTextChanged) or composer.K(text)
            var field = composer.x()
            if (shouldUpdate || field == Composer.Empty) {
                field = StringCallbackAction(onTextChanged, text)
                composer.p(field)
            }
            val action = field as () -> Unit
            composer.F()
            SecondaryActionButton(text, action, composer, 0)
        } else {
            composer.E()
        }
    }
}
