/*
 * Adapts two different composables to a single two-argument render callback. The constructor used
 * fixes kind and decides what the generic fields first, second and third hold. Kind 0 stores a
 * modifier, a navigation controller and a label and renders the discount code text field. Kind 1
 * stores two text callbacks and an edit-message state and renders the edit-message bar. Both kinds
 * ignore the incoming integer and pass updateChangedFlags(1).
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import com.dallaza.android.feature.conversations.ui.reply.ReplyScreenKt;
import com.dallaza.android.feature.conversations.ui.reply.ViewState;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import kotlin.jvm.functions.Function1;

import navigation.NavController;

import tasks.Function0;
import tasks.Function2;

/**
 * Renders one of two composables, selected by the constructor used.
 */
public final class ReplyComposable implements Function2 {

    /**
     * Set only by the constructors: 0 for the text-field form and 1 for the edit-message form. The
     * fields are cast back according to this value.
     */
    public final int kind;
    /**
     * Holds the modifier for kind 0 and the text-change callback for kind 1.
     */
    public final Object first;
    /**
     * Holds the navigation controller for kind 0 and the send callback for kind 1.
     */
    public final Object second;
    /**
     * Holds the label for kind 0 and the edit-message state for kind 1.
     */
    public final Object third;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The changed argument is not stored. The flags are computed again on each invoke.
     */
    public ReplyComposable(Modifier modifier, NavController navController, String label, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = navController;
        this.firstAction = firstAction;
        this.third = label;
        this.secondAction = secondAction;
    }

    /**
     * The changed argument is not stored here either.
     */
    public ReplyComposable(Function0 firstAction, Function1 onTextChanged, Function1 onSend, Function0 secondAction, ViewState.Mode.EditMessage editMessage, int changed) {
        this.kind = 1;
        this.firstAction = firstAction;
        this.first = onTextChanged;
        this.second = onSend;
        this.secondAction = secondAction;
        this.third = editMessage;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                NavController navController = (NavController) this.second;
                String label = (String) this.third;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updatedFlags = ComposerUtils.updateChangedFlags(1);
                DiscountCodeScreenKt.DiscountCodeTextField(modifier, navController, label, this.firstAction, this.secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, so the fields must hold the types from
            // the second constructor.
            default: {
                Function1 onTextChanged = (Function1) this.first;
                Function1 onSend = (Function1) this.second;
                ViewState.Mode.EditMessage editMessage = (ViewState.Mode.EditMessage) this.third;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updatedFlags = ComposerUtils.updateChangedFlags(1);
                ReplyScreenKt.EditMessageBar(this.firstAction, onTextChanged, onSend, this.secondAction, editMessage, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
