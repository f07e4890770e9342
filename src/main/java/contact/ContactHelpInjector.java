package contact;

import com.dallaza.android.feature.contact.ui.ContactHelpActivity;

/**
 * Implemented by the activity component: sets ContactHelpActivity's injected fields (those of its
 * ThemedActivity base: orwell, logger, callbackManager, featureFlags).
 */
public interface ContactHelpInjector {
    void injectContactHelpActivity(ContactHelpActivity activity);
}
