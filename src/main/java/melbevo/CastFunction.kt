/*
 * Case 0 gives a complete field entry's value, or null otherwise; any other case casts a
 * DialogEvent to TypedDialogEvent.
 */
package melbevo

import dialog.DialogEvent
import dialog.TypedDialogEvent
import forms.FieldEntry

public class CastFunction(
    public val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? = when (caseIndex) {
        0 -> (arg0 as FieldEntry).let { entry -> if (entry.isComplete) entry.value else null }
        else -> (arg0 as DialogEvent) as TypedDialogEvent
    }
}
