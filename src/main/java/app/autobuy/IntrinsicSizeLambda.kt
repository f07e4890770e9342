/*
 * Passes the given size to B on the measurable and returns its result.
 */
package app.autobuy

class IntrinsicSizeLambda : (v1.o_2, Int) -> Int {
    override fun invoke(intrinsicMeasurable: v1.o_2, size: Int): Int {
        return intrinsicMeasurable.B(size)
    }
}
