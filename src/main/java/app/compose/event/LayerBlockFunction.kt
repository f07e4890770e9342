package app.compose.event

import Wu.p_2
import f1.o0_2

class LayerBlockFunction(
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The cast throws ClassCastException if the argument type does not match kind.
     */
    override fun invoke(p1: Any?) {
        // Kind 0 is the graphicsLayer block of the feedback icon; any other kind takes a p_2 and does nothing.
        when (kind) {
            0 -> (p1 as o0_2).g(-1f)
            else -> p1 as p_2
        }
    }
}
