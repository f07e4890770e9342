package app.auth;

import analytics.AnalyticsListener;

import util.ListenerSet;

public final class MessageFormatter implements ListenerSet.Event {
    /**
     * Joins prefix, the exception's string form and suffix; a null exception appends "null".
     */
    public static String concat(Exception e, String prefix, String suffix) {
        return new StringBuilder(prefix).append(e).append(suffix).toString();
    }

    @Override
    public void invoke(Object obj) {
        // Nothing is dispatched to the listener; only its type is checked.
        ((AnalyticsListener) obj).getClass();
    }
}
