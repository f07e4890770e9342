/*
 * True when every pair's second value is a complete FormFieldEntry; an empty list gives true.
 */
package app.paymentsheet.ach

import forms.FormFieldEntry

class AllFieldsValidChecker : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val pairs = p0 as List<*>
        return pairs.all { (it as Pair<*, *>).second.let { v -> (v as FormFieldEntry).isComplete } }
    }
}
