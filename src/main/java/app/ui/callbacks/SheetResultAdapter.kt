/*
 * CustomerSheetContent uses this adapter to convert each Rf.d_2 with d_2.b_2 before calling
 * callback.
 */
package app.ui.callbacks

class SheetResultAdapter(
    private val callback: (com.stripe.android.customersheet.d_2) -> Unit
) : (Rf.d_2) -> Unit {
    override fun invoke(result: Rf.d_2) {
        callback(com.stripe.android.customersheet.d_2.b_2(result))
    }
}
