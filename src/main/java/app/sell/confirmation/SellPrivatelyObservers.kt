package app.sell.confirmation

import android.widget.Toast
import view.decor.ComponentAdapter
import view.decor.FieldGroup

/** Hands each new group of the sheet's components to its adapter. */
class BaseComponentsListObserver(
    private val adapter: ComponentAdapter,
) : (FieldGroup) -> Unit {
    override fun invoke(value: FieldGroup) {
        adapter.submitList(value.items)
    }
}

/**
 * The draft is private now: the overview under the sheet loads it again, so its sections show the
 * change, and the sheet closes.
 */
class PreviousBackStackEntryLambda(
    private val sheet: SellPrivatelyBottomsheetFragment,
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        sheet.dorsaVelViewModel.loadDraft()
        sheet.dismiss()
    }
}

/** Shows the sheet's text (why the draft could not be made private) to the seller. */
class ViewTextLambda(
    private val sheet: SellPrivatelyBottomsheetFragment,
) : (String) -> Unit {
    override fun invoke(value: String) {
        Toast.makeText(sheet.requireContext(), value, Toast.LENGTH_LONG).show()
    }
}
