/*
 * Composable lambda with two modes fixed by the constructor. Kind 0 renders
 * FeedbackKt.FeedbackForm from a change handler, a Function0 and an EditFeedback state. Kind 1
 * renders FeedItemsKt.FeedItems from a list, a change handler and a key function. The items and
 * itemKey fields are typed Object so both modes can share them, and each branch casts them back to
 * its own types.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import event.ui.FeedItemsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import tasks.Function0;
import tasks.Function2;

public final class SwitchableComposeLambda implements Function2 {

    public final int kind;
    public final Object items;
    public final Function1 onChange;
    public final Object itemKey;
    public final int changedFlags;

    public SwitchableComposeLambda(List items, Function1 onChange, Function1 itemKey, int changedFlags) {
        this.kind = 1;
        this.items = items;
        this.onChange = onChange;
        this.itemKey = itemKey;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Function0 items = (Function0) this.items;
                FeedbackViewModel.ViewState.EditFeedback itemKey = (FeedbackViewModel.ViewState.EditFeedback) this.itemKey;
                Composer composer1 = (Composer) composer;
                ((Number) changed).intValue();
                // Both branches OR the stored flags with 1 before updateChangedFlags, so 6 becomes
                // 7.
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // FeedbackForm takes the change handler first, then the Function0 and the state.
                FeedbackKt.FeedbackForm(this.onChange, items, itemKey, composer1, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // This branch handles every kind other than 0, and only the List constructor sets
                // such a kind.
                List items = (List) this.items;
                Function1 itemKey = (Function1) this.itemKey;
                Composer composer1 = (Composer) composer;
                ((Number) changed).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                FeedItemsKt.FeedItems(items, this.onChange, itemKey, composer1, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchableComposeLambda(Function1 onChange, Function0 items, FeedbackViewModel.ViewState.EditFeedback itemKey, int changedFlags) {
        this.kind = 0;
        this.onChange = onChange;
        this.items = items;
        this.itemKey = itemKey;
        this.changedFlags = changedFlags;
    }
}
