package elements.sheet

import L0.h_2

class NamedContentLambda(
    @JvmField val content: T0.b_2,
) : (String, h_2, Int) -> Unit {
    override operator fun invoke(s: String, c: h_2, i: Int) {
        // It skips when the composer allows, and the name argument is never read.
        if ((i and 0x11) == 16 && c.i()) {
            c.E()
        } else {
            content.invoke(c, 0)
        }
    }
}
