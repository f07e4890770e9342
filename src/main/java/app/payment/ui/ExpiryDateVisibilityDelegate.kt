/*
 * Property delegate starting at false that passes each assigned Boolean to editText.d after every
 * assignment, even when the value is unchanged.
 */
package app.payment.ui

import com.stripe.android.view.ExpiryDateEditText
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExpiryDateVisibilityDelegate(
    private val editText: ExpiryDateEditText
) : ObservableProperty<Boolean>(false) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        editText.d(newValue)
    }
}
