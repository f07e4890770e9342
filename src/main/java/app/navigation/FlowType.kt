package app.navigation

/**
 * Which flow started the user details steps: UserDetailsFlowActivity carries it in the
 * "intent_trigger" extra, and each step reads it back (Registration after a sign-up,
 * ListingCreation from the sell flow).
 */
enum class FlowType {
    Registration,
    ListingCreation,
}
