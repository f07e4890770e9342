/*
 * Adapts a Dg.r_2 selection: it converts it with d_2.m_2 and forwards the result to target.
 */
package app.ui.callbacks

class SheetCallbackAdapter(
    private val target: (com.stripe.android.customersheet.d_2) -> Unit
) : (Dg.r_2) -> Unit {
    override fun invoke(selection: Dg.r_2) {
        target(com.stripe.android.customersheet.d_2.m_2(selection))
    }
}
