/*
 * Builds a BillingDetails from untyped arguments; name must be a non-null String, while email,
 * phone and address may be null.
 */
package app.paymentsheet.ach

import model.Address
import model.BillingDetails

class BillingDetailsFactory : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val name = p1 as String
        val email = p2 as String?
        val phone = p3 as String?
        val address = p4 as Address?
        return BillingDetails(address, email, name, phone)
    }
}
