/*
 * Case 0 gives a complete field entry's value, or null otherwise. Any other case gives the brand
 * of the current selection, or CardBrand.Unknown when that selection isn't a CardSelection or has
 * no brand.
 */
package melbevo

import app.ui.content.ContentState
import cards.CardBrand
import cards.selection.CardSelection
import forms.FieldEntry

public class LookupFunction(
    public val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? = when (caseIndex) {
        // The entry's value counts only once the entry is complete
        0 -> (arg0 as FieldEntry).let { entry -> if (entry.isComplete) entry.value else null }
        else -> ((arg0 as ContentState).currentSelection() as? CardSelection)?.brand ?: CardBrand.Unknown
    }
}
