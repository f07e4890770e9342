/*
 * Builds the checkout summary content from a successful user-details result and its cart. Each
 * call to invoke passes p1 and one composable body to H_2.f, in a fixed sequence. Some bodies are
 * always added, and others depend on cart data, the email state or the insuranceEnabled flag. The
 * click and change handlers given to the constructor are only forwarded to the item composables.
 */
package app.checkout

import L0.n0_2
import app.payment2.UserDetailsResult
import l0.H_2

internal class LazyColumnContent(
    private val state: UserDetailsResult.Success,
    private val insuranceEnabled: Boolean,
    private val onIntroClick: (String) -> Unit,
    private val onTicketingClick: (String) -> Unit,
    private val discountState: n0_2<String?>,
    private val onDiscountChange: (String) -> Unit,
    private val onInsuranceInfo: () -> Unit,
    private val onInsuranceToggle: () -> Unit,
    private val onFooterClick: (String) -> Unit,
    private val onDiscountSubmit: (String) -> Unit,
) : Function1<H_2, Unit> {
    override fun invoke(p1: H_2) {
        with(state.cart) {
            if (ticketIds.isNotEmpty()) {
                H_2.f(
                    p1, null,
                    CheckoutComposables.firstItemContent,
                    3
                )
            }
            val intro = screens.summary.intro
            // A null or blank intro adds nothing; for example, an intro of "  " fails isNotBlank
            // and is skipped.
            if (intro != null && intro.isNotBlank()) {
                H_2.f(p1, null, {
                    ThemedTextItem(
                        text = intro,
                        onClick = onIntroClick
                    )
                }, 3)
            }

            H_2.f(
                p1, null,
                CheckoutComposables.secondItemContent,
                3
            )

            // This row is shown when emailVerified is false or null and an email exists. An
            // emailVerified of true, or a null or empty email, leaves it out.
            if (state.emailVerified != true && !state.email.isNullOrEmpty()) {
                H_2.f(p1, null, {
                    ReadOnlyEmailItem(
                        state,
                        onEmailClick = onTicketingClick
                    )
                }, 3)
            }

            H_2.f(
                p1, null,
                CheckoutComposables.thirdItemContent,
                3
            )
            // Adds one call per ticketing item, so an empty list adds none.
            for (item in ticketingItems) {
                H_2.f(p1, null, {
                    TicketingItemRow(item)
                }, 3)
            }

            // The insurance, payout reversal and generic totals rows are added unconditionally,
            // whatever the cart contents.
            H_2.f(p1, null, {
                InsuranceTotalItem(state)
            }, 3)

            H_2.f(p1, null, {
                PayoutReversalItem(state)
            }, 3)

            H_2.f(p1, null, {
                GenericItemsTotalItem(state)
            }, 3)

            if (allowDiscountCodes) {
                H_2.f(p1, null, {
                    DiscountCodeItem(state, discountState)
                }, 3)
            }

            H_2.f(p1, null, {
                TotalRowItem(state, onDiscountChange)
            }, 3)

            // The value is copied into a local so that the non-null smart cast still holds inside
            // the lambda below.
            val insuranceOptions = this.insuranceOptions
            if (insuranceEnabled && insuranceOptions != null) {
                H_2.f(p1, null, {
                    InsuranceOptionsItem(
                        insuranceOptions = insuranceOptions,
                        onRetry = onInsuranceInfo,
                        onDismiss = onInsuranceToggle,
                        state = state,
                        onEmailClick = onFooterClick,
                        onLinkClick = onDiscountSubmit
                    )
                }, 3)
            }

            // The footer follows the same null-or-blank rule as the intro and is also given
            // onIntroClick as its click handler.
            val footer = screens.summary.footer
            if (footer != null && footer.isNotBlank()) {
                H_2.f(p1, null, {
                    ClickableTextItem(
                        text = footer,
                        onClick = onIntroClick
                    )
                }, 3)
            }
        }
    }
}
