/*
 * Composable content lambda shared by two screens and selected by kind: kind 0 redraws the payment
 * screen from an ID, a string, an int and a confirmation view model, and kind 1 redraws a preview
 * bottom bar. The untyped fields hold a different type for each kind and are cast back in invoke,
 * so each constructor fixes both the kind and what the fields contain.
 */
package checkout.payment;

import androidx.compose.ui.Modifier;
import base.Unit;
import com.dallaza.android.core.model.id.ID;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableBottomBarContent implements Function2 {
    public final Object modifier;
    public final Object uiState;
    public final Object onClick;
    public final Function0 content;
    public final int flags;
    public final int flags2;
    public final int kind;

    /**
     * Kind 0 reuses the generic slots: modifier holds the ID, uiState holds the string and onClick
     * holds the view model.
     */
    public ComposableBottomBarContent(ID modifier, String uiState, int flagA, Function0 action, PaymentConfirmationViewModel viewModel, int flagB) {
        kind = 0;
        this.modifier = modifier;
        this.uiState = uiState;
        flags = flagA;
        content = action;
        onClick = viewModel;
        flags2 = flagB;
    }

    public ComposableBottomBarContent(Modifier modifier, PreviewUiState uiState, Function1 onClick, Function0 content, int flagA, int flagB) {
        kind = 1;
        this.modifier = modifier;
        this.uiState = uiState;
        this.onClick = onClick;
        this.content = content;
        this.flags = flagA;
        this.flags2 = flagB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                ID modifier = (ID) this.modifier;
                String uiState = (String) this.uiState;
                PaymentConfirmationViewModel onClick = (PaymentConfirmationViewModel) this.onClick;
                Composer h_ = (Composer) o;
                ((Integer) o1).getClass();
                // The lowest bit is forced on before the flags go through updateFlags, e.g. a
                // flags2 of 4 becomes 5.
                int a1 = ComposerUtils.updateFlags(flags2 | 1);
                PaymentScreens.PaymentScreen(modifier, uiState, flags, content, onClick, h_, a1);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.modifier;
                PreviewUiState uiState = (PreviewUiState) this.uiState;
                Function1 onClick = (Function1) this.onClick;
                Composer h_ = (Composer) o;
                // Unlike kind 0, this path unboxes the second argument and passes it on, and it
                // returns the callee's result instead of Unit.
                int a2 = (Integer) o1;
                return PreviewBottomBarKt.a(modifier, uiState, onClick, content, flags, flags2, h_, a2);
            }
        }
    }
}
