package home.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

/**
 * Passes the composer straight to the wrapped content. The badged scope is not forwarded.
 */
class BadgedBoxSlotContent(
    val content: ComposableLambda
) : Function3 {

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any? {
        val badgedScope = o as j0.l
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(
                composer,
                6
            )
        }
        return Unit
    }
}
