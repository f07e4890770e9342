/*
 * Maps a UserSettings to the value inside its details, returning null when the settings or their
 * details are null.
 */
package di;

import kotlin.jvm.functions.Function1;
import settings.SettingsDetails;
import settings.UserSettings;

public final class PaymentIntentSecretMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a UserSettings throws ClassCastException here.
        UserSettings userSettings = (UserSettings) obj;
        if (userSettings != null) {
            SettingsDetails details = userSettings.details;
            if (details != null) {
                return details.value;
            }
        }
        return null;
    }
}
