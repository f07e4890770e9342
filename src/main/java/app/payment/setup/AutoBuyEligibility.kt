/*
 * Says whether auto-buy is allowed and lists notices to show, each with an optional heading, its
 * text and an untyped call-to-action list.
 */
package app.payment.setup

data class AutoBuyEligibility(
    val isEligible: Boolean,
    val notices: List<Notice>
) {
    data class Notice(
        val heading: String?,
        val text: String,
        val callToActions: ArrayList<Any>
    )

    companion object {
        /**
         * Default when nothing restricts auto-buy: eligible, with no notices.
         */
        val None: AutoBuyEligibility = AutoBuyEligibility(
            isEligible = true,
            notices = emptyList()
        )
    }
}
