package app.navigation

/**
 * One step of the user details flow. UserDetailsFlowActivity passes the remaining steps along in
 * its "flowSteps" extra and opens the screen for the next one.
 */
enum class UserDetailsFlowStep {
    PHONE_NUMBER,
    BankDetails,
    EmailVerification,
    AvatarUpload,
    BasicVerification,
    GalsaVik,
    CountryVerification,
    Done,
}
