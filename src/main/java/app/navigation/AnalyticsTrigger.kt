package app.navigation

/**
 * Where the edit-profile screen was opened from, read by EditProfileFragment from the
 * "arg_analytics_trigger" extra to pick the phone verification's source
 * (Notification/Registration, anything else counts as Account).
 */
enum class AnalyticsTrigger {
    Account,
    Notification,
    Registration,
}
