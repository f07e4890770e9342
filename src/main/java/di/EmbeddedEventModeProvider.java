/*
 * Supplies the constant EventReporter.Mode.Embedded through Provider; Holder keeps one shared
 * provider instance.
 */
package di;

import com.stripe.android.paymentsheet.analytics.EventReporter;
import inject.Provider;

public final class EmbeddedEventModeProvider implements Provider {
    @Override
    public final Object get() {
        return EventReporter.Mode.Embedded;
    }

    public static final class Holder {
        public static final EmbeddedEventModeProvider INSTANCE = new EmbeddedEventModeProvider();
    }
}
