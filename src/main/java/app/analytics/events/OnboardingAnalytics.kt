package app.analytics.events

/** Onboarding event holder type; ArtistFollowSinkHolder is the one TrackingSinks builds. */
interface OnboardingAnalytics
