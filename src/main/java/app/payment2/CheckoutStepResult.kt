/*
 * Pairs the next checkout step with the user details it was decided from.
 */
package app.payment2

import app.checkout.CheckoutStep
import com.dallaza.android.core.model.UserDetails

data class CheckoutStepResult(val step: CheckoutStep, val user: UserDetails) {
    override fun toString(): String = "Result(step=$step, user=$user)"
}
