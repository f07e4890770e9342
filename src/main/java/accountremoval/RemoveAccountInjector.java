package accountremoval;

import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity;

/**
 * Implemented by the activity component: sets RemoveAccountActivity's injected fields.
 */
public interface RemoveAccountInjector {
    void injectRemoveAccountActivity(RemoveAccountActivity activity);
}
