/*
 * A one-argument function object that ignores its argument and always returns null, shared through
 * one instance.
 */
package account.following

import kotlin.jvm.internal.Lambda

public class EmptyLambda public constructor(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return null
    }

    public companion object {
        @JvmField
        public val instance: EmptyLambda = EmptyLambda(1)
    }
}
