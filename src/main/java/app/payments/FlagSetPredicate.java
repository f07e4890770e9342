/*
 * Maps a UserSettings value to its enabled flag, treating null as FALSE.
 */
package app.payments;

import usersettings.UserSettings;

import kotlin.jvm.functions.Function1;

public final class FlagSetPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        UserSettings userSettings = (UserSettings) obj;
        // A non-UserSettings argument throws ClassCastException.
        return Boolean.valueOf(userSettings != null ? userSettings.enabled : false);
    }
}
