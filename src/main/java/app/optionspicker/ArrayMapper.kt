/*
 * Casts whatever the wrapped combiner returns for a value to an object array.
 */
package app.optionspicker

import combiners.ValuesCombiner

class ArrayMapper(private val combiner: ValuesCombiner) : Bu.e_2<Any, Array<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Array<Any?> = combiner.invoke(value) as Array<Any?>
}
