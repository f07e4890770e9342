package readiness

/** What a seller's account must hold before a listing can be published. */
object SellerReadiness {
    enum class ReadinessRequirement {
        PHONE_NUMBER,
        SELLER_IDENTITY,
        BANK_DETAILS,
        EMAIL,
        AVATAR,
    }
}
