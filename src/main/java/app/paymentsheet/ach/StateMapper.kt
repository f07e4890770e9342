/*
 * Maps values by tag: tag 0 returns a FormFieldEntry's completeness, and any other tag turns a
 * CvcRecollectionState into a CvcOption.
 */
package app.paymentsheet.ach

import cvc.CvcOption
import cvc.CvcRecollectionState
import forms.FormFieldEntry

class StateMapper(
    private val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (tag) {
        0 -> {
            // ValidateLambda: checks FormFieldEntry.isComplete
            val entry = p0 as FormFieldEntry
            entry.isComplete
        }
        else -> {
            // TransformLambda: takes CvcRecollectionState, returns CVC disabled/enabled option
            val state = p0 as CvcRecollectionState
            val form = state.cvcState
            // An enabled CVC state carries its cvc value into CvcOption.Enabled; otherwise the
            // option is Disabled with no value.
            if (form.isEnabled) {
                CvcOption.Enabled(form.cvc)
            } else {
                CvcOption.Disabled
            }
        }
    }
}
