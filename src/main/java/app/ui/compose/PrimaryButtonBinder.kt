package app.ui.compose

import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.ui.PrimaryButton

/**
 * Reads the button from buttonRef rather than from the binding it is given.
 */
class PrimaryButtonBinder(
    private val buttonRef: L0.n0_2<PrimaryButton?>,
    buttonStateRef: L0.n0_2<PrimaryButton.b_2?>,
) : Function1<StripeFragmentPrimaryButtonContainerBinding, Unit> {
    private val buttonStateRef: L0.y1_2<PrimaryButton.b_2?> = buttonStateRef

    // Applies the current button state to the primary button once it exists.
    override fun invoke(binding: StripeFragmentPrimaryButtonContainerBinding) {
        // Does nothing while no button is set; a null state is passed through.
        buttonRef.value?.d(buttonStateRef.value)
    }
}
