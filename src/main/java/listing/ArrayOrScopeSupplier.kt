/*
 * A zero-argument function whose behaviour is picked by `$id`. With 0 it returns an empty array
 * sized to a flow array; with any other value it calls y on a context with its descriptor's j0
 * result and INHERITED.
 */
package listing

import kotlinx.coroutines.flow.Flow
import app.reflect.S_2
import app.reflect.Y_2

class ArrayOrScopeSupplier(
    private val `$any`: Any?,
    private val `$id`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$id`) {
            0 -> {
                // Only the flow array's size is used, and every slot starts null.
                return arrayOfNulls<Any>((`$any` as Array<Flow<*>>).size)
            }
            else -> {
                val context = (`$any` as S_2<*>)
                return context.y(context.descriptor.j0(), Y_2.c_2.INHERITED)
            }
        }
    }
}
