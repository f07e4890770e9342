package app.permissions

/**
 * The onboarding prompts, nudges and badges that OnboardingCache tracks. A persistent type is
 * remembered across launches; the others only while the cache lives.
 */
enum class AppPermissionType(val persistent: Boolean) {
    App(true),
    Sell(true),
    SpotifyConnect(true),
    EducationalDialogOnArtistFollow(true),
    NudgeToFollowArtistOnEventPage(true),
    NotificationsNudgeBadgeDismissed(true),
    TicketWalletTabBadge(true),
}
