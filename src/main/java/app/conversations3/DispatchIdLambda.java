/*
 * On each invoke, reads conversationId from the ConversationSummary given at construction and
 * passes it to onSelect, so the callback gets the ID rather than the summary.
 */
package app.conversations3;

import com.dallaza.android.core.model.id.ID;
import conversation.ConversationSummary;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import Wu.D_2;

public final class DispatchIdLambda implements a_2 {
    public final Function1 onSelect;
    public final ConversationSummary source;

    public DispatchIdLambda(Function1 onSelect, ConversationSummary source) {
        this.onSelect = onSelect;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ID id = this.source.conversationId;
        this.onSelect.invoke(id);
        return D_2.a;
    }
}
