package elements.sheet

import L0.h_2

object EmptyContentLambda : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        // This draws nothing and only skips when the composer allows it.
        if ((changed and 3) == 2 && composer.i()) {
            composer.E()
        }
    }
}
