package app.hilt.base;

import com.dallaza.android.feature.ticket_alerts.deeplink.RemoveEltaRioByHashActivity;

/**
 * The activity component's injector for RemoveEltaRioByHashActivity, which ContextAvailableListener
 * calls once the context is available. The activity has no injected fields.
 */
public interface GeneratedComponentInjector {
    void injectRemoveEltaRioByHashActivity(RemoveEltaRioByHashActivity activity);
}
