/*
 * Turns each edit of the price field into cents on the view model and refreshes the continue
 * button.
 */
package originalprice

class PriceTextListener(private val readOnly: Boolean, private val viewModel: OriginalPriceViewModel) :
    (String) -> Unit {

    override fun invoke(text: String) {
        if (!readOnly) {
            try {
                val price = text.toFloat()
                // convert to cents:
                val priceInCents = (price * 100).toInt()
                viewModel.originalPriceCents = priceInCents
            } catch (e: NumberFormatException) {
                // Text that does not parse, such as an empty field, clears the price and so
                // disables the button.
                viewModel.originalPriceCents = null
            }
            viewModel.updateButtonState(false)
        }
    }
}
