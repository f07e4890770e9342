/*
 * Logs the user out. It stops session tracking, removes the device and the session, and clears
 * recent searches, local data and the stored recent cities. It then resets each user-bound
 * component to no user before setting logged-in state to false. The steps run in order, so a throw
 * from one stops the rest.
 */
package app.user.currency

internal suspend fun UserManagerImpl.logOut() {
    sessionTracker.stop()
    removeDevice()
    revokeSession()
    recentSearches.clear()
    localDataCleaner.clear()

    val editor = sharedPreferences.edit()
    editor.remove("recent_cities_pref_key")
    editor.apply()

    attributionTracker.onLoggedOut()
    deepLinkHandler.clear()
    analyticsTracker.setUser(null)
    userIdProvider.setUserId(null)
    userStorage.clear()
    loginRedirect.update(null)
    notificationManager.cancelAll()
    intercomManager.logOut()
    sentryInitializer.setUser(null)
    featureToggles.updateUser(null)

    updateLoggedInState(false)
}
