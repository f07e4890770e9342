/*
 * Wraps two lambdas in one Function1 chosen by kind. Kind 0 takes a keyboard action scope and
 * returns Unit; every other kind takes a transition scope and returns b0_2.n's result.
 */
package app.signin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.KeyboardActionScope
import b0.b0_2
import io.intercom.android.sdk.m5.conversation.ui.h_2

class KeyboardAndScreenActionAlt(private val kind: Int) : Function1<Any, Any> {
    
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // Keyboard action that does nothing
                val keyboardActionScope = p1 as KeyboardActionScope
                Unit
            }
            else -> {
                // Navigation transition
                val scope = p1 as AnimatedContentTransitionScope<*>
                b0_2.n(h_2(1))
            }
        }
    }
}
