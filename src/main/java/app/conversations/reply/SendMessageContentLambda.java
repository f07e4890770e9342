/*
 * Captures the reply editor's callbacks and EditMessage state so
 * SendMessageContentKt.SendMessageContent can be drawn again later. It uses the Composer passed as
 * invoke's first argument; the second argument is not read.
 */
package app.conversations.reply;

import L0.L0_2;

import androidx.compose.runtime.Composer;

import com.dallaza.android.feature.conversations.ui.reply.SendMessageContentKt;
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SendMessageContentLambda implements Function2 {
    public final Function0 $onBackAction;
    public final Function1 $onSendAction;
    public final Function1 $onTextChange;
    public final SendMessageViewModel.ViewState.EditMessage $state;
    public final Function0 $onAction;

    /**
     * The two Function1 arguments go to $onSendAction and then $onTextChange, so callers must pass
     * them in that order.
     */
    public SendMessageContentLambda(Function0 onAction, Function1 function1, Function1 function12, Function0 function0, SendMessageViewModel.ViewState.EditMessage editMessage, int i) {
        this.$onAction = onAction;
        this.$onSendAction = function1;
        this.$onTextChange = function12;
        this.$onBackAction = function0;
        this.$state = editMessage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The final argument is always L0_2.a applied to the fixed value 1.
        int i = L0_2.a(1);
        SendMessageContentKt.SendMessageContent(this.$onAction, this.$onSendAction, this.$onTextChange, this.$onBackAction, this.$state, composer, i);
        return Unit.INSTANCE;
    }
}
