/*
 * Holds a batch of pointer positions with a fixed source value of 6.
 */
package norlavo.render

class TouchMoveData(
    @field:oc.b_2("positions")
    val positions: List<PointerPosition>
) {
    @field:oc.b_2("source")
    val source: Int = 6 // touch-move source
}
