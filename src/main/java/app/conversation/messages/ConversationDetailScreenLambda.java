/*
 * Replays one ConversationPanel call with arguments captured at creation. When invoked with a
 * Composer and an Integer, it passes the captured state, enabled flag, content callback and
 * modifier to ConversationPanel. The changed flags are first run through
 * ComposerUtils.updateChangedFlags. It returns Unit so it fits the two-argument function type.
 */
package app.conversation.messages;

import runtime.Composer;
import runtime.ComposerUtils;

import common.Unit;

import com.dallaza.android.feature.conversations.ui.detail.ConversationDetailModels;
import com.dallaza.android.feature.conversations.ui.detail.ConversationScreenKt2;

import tasks.Function0;
import tasks.Function2;

public final class ConversationDetailScreenLambda implements Function2 {
    public final ConversationDetailModels.DetailsUiState state;
    public final boolean enabled;
    public final Function0 content;
    public final androidx.compose.ui.d_2 modifier;
    /**
     * Change flags from the call being replayed. They are adjusted on every invoke rather than
     * stored adjusted.
     */
    public final int changed;

    public ConversationDetailScreenLambda(ConversationDetailModels.DetailsUiState detailsUiState, boolean enabled, Function0 function0, androidx.compose.ui.d_2 modifier, int changed) {
        this.state = detailsUiState;
        this.enabled = enabled;
        this.content = function0;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before updateChangedFlags rewrites the mask, and the result is
        // passed on as the panel's flags argument.
        int scalingMask = ComposerUtils.updateChangedFlags(this.changed | 1);
        ConversationScreenKt2.ConversationPanel(this.state, this.enabled, this.content, this.modifier, composer, scalingMask);
        return Unit.INSTANCE;
    }
}
