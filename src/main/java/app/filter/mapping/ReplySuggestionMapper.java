/*
 * Maps a value to a key. Kind 0 turns any object into its String.valueOf form, so null becomes the
 * text "null". Other kinds cast the value to ReplySuggestion and return its reply-suggestion key.
 */
package app.filter.mapping;

import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion;
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;

import kotlin.jvm.functions.Function1;

public final class ReplySuggestionMapper implements Function1 {
    public final int kind;

    public ReplySuggestionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return String.valueOf(value);
            default:
                return LazyMessageListKt.replySuggestionKey((ReplySuggestion) value);
        }
    }
}
