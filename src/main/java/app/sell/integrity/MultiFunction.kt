/*
 * Chooses a branch by arity, with no receiver. Arity 1 passes a String to ChoicePillKt.c. Arity 0
 * takes a String and returns Unit. Any other arity sets ignoreUnknownKeys on a JsonBuilder.
 */
package app.sell.integrity

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt
import kotlinx.serialization.json.JsonBuilder

class MultiFunction(
    val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (arity) {
        1 -> {
            val p1 = p1 as kotlin.String
            ChoicePillKt.c(p1)
        }
        
        0 -> {
            val p1 = p1 as kotlin.String
            kotlin.Unit
        }
        
        else -> {
            val p1 = p1 as JsonBuilder
            p1.ignoreUnknownKeys = true
            kotlin.Unit
        }
        
    }
}
