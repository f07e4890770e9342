/*
 * A suspend function that passes focusTarget to E_2.d and returns.
 */
package app.ui2

import d1.E_2

internal suspend fun discountCodeCoroutine(focusTarget: E_2) {
    E_2.d(focusTarget)
}
