@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved locals of a suspended searchWithParameters call. state3 takes the resumed value, and the
 * call is made again with null parameters.
 */
class SearchWithParametersContinuation(
    private val viewModel: SearchViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var params: SearchViewModel.SearchParameters? = null
    var state1: Any? = null
    var state2: Any? = null
    var state3: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        state3 = p0
        // Sign bit marks a resumed call so the suspend function restores its saved state
        flags = flags or Int.MIN_VALUE
        return viewModel.searchWithParameters(null, this)
    }
}
