/*
 * Adapts a nullable selection: it converts the selection with d_2.l, then forwards the result to
 * onSelected.
 */
package app.ui.callbacks

class SheetActionLambda2(
    private val onSelected: (com.stripe.android.customersheet.d_2) -> Unit
) : (Kg.g_2?) -> Unit {
    override fun invoke(selection: Kg.g_2?) {
        onSelected(com.stripe.android.customersheet.d_2.l(selection))
    }
}
