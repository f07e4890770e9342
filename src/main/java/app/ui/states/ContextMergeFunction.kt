package app.ui.states

import com.apollographql.apollo.api.CombinedExecutionContext
import com.apollographql.apollo.api.EmptyExecutionContext
import com.apollographql.apollo.api.ExecutionContext

/**
 * Folds an element into the accumulated context, replacing any element with the same key.
 */
object ContextMergeFunction : (ExecutionContext, ExecutionContext.Element) -> ExecutionContext {
    override fun invoke(acc: ExecutionContext, element: ExecutionContext.Element): ExecutionContext {
        val minusKey = acc.minusKey(element.key)
        // Identity check: if acc held only this key, or nothing, the element is returned alone
        // rather than combined with an empty context.
        return if (minusKey === EmptyExecutionContext) {
            element
        } else {
            CombinedExecutionContext(minusKey, element)
        }
    }
}
