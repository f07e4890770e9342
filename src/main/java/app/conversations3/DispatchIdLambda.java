package app.conversations3;

import com.dallaza.android.core.model.id.ID;
import conversation.ConversationSummary;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchIdLambda implements Function0 {
    public final Function1 onSelect;
    public final ConversationSummary source;

    public DispatchIdLambda(Function1 onSelect, ConversationSummary source) {
        this.onSelect = onSelect;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The id is read at invocation, not at construction. A null source throws
        // NullPointerException here.
        ID id = this.source.conversationId;
        this.onSelect.invoke(id);
        return Unit.INSTANCE;
    }
}
