/*
 * Provides a semantics block body as a standalone Function1 object that hands the receiver to
 * A_2.c.
 */
package app.eventdetail

import F1.A_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Body of a `semantics { }` block
class SemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsBuilder: SemanticsPropertyReceiver) {
        A_2.c(semanticsBuilder)
    }
}
