/*
 * Adapts three fixed calls to one-argument function form; kind 0 ignores the argument, the other
 * kinds cast it.
 */
package app.autobuy.repository

import android.content.Context
import io.intercom.android.sdk.m5.components.a
import io.intercom.android.sdk.models.Conversation

class ViewFactory(private val kind: Int) : Function1<Any?, Any?> {
    // The kind selects which of the grouped functions runs.
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> Kw.m0_2.b(1, 0, null, 6)
            // A null or non-Conversation argument makes this cast throw.
            1 -> a(it as Conversation)
            else -> re.c_2(it as Context, re.c_2.a_2.Fill, -1)
        }
    }
}
