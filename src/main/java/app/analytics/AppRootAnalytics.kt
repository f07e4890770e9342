package app.analytics

/**
 * The app root's analytics handle that AccountVerificationDoneActivity has injected. No caller
 * reads anything from it; the activity graph creates one for that activity.
 */
class AppRootAnalytics
