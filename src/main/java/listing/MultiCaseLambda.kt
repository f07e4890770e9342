/*
 * A zero-argument function that uses `$id` to pick one of three actions: set value to true on an
 * n0_2<Boolean>, run a stored Unit function, or return a new K_2 built from a string and two
 * nulls. The first two return Unit.
 */
package listing

import L0.n0_2
import n4.K_2

// `$id` selects which of the merged actions runs on `$any`.
class MultiCaseLambda(
    private val `$any`: Any?,
    private val `$id`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$id`) {
            0 -> {
                (`$any` as n0_2<Boolean>).value = true
                return Unit
            }
            1 -> {
                (`$any` as Function0<Unit>).invoke()
                return Unit
            }
            else -> {
                return K_2(`$any` as String, null, null)
            }
        }
    }
}
