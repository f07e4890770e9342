/*
 * Bundles three zero-argument actions in one Function0, chosen by the kind given at construction.
 * Kind 0 hands the target ComposeView to Fw.f_2.e and calls j on the result. Kind 1 calls Hw.g_2.c
 * with a CollectionEntityViewModel's scope, its IO dispatcher and a new LoadMoreEventsCoroutine.
 * Any other kind reads the Content-Type value from an S5.b_2 target. The first two return Unit,
 * while the last returns whatever cx.x_2.a_2.b yields, or null.
 */
package app.forwardemail;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;

import collection.entity.viewmodel.CollectionEntityViewModel;
import collection.entity.viewmodel.LoadMoreEventsCoroutine;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeDisposeAction implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, since each branch casts it and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ComposeDisposeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object value;
        int kind = this.kind;
        cx.x_2 mediaType = null;
        switch (kind) {
            case 0:
                Fw.f_2.e((ComposeView) this.target).j();
                value = Unit.INSTANCE;
                break;
            case 1:
                CollectionEntityViewModel collectionEntityViewModel = (CollectionEntityViewModel) this.target;
                Object currentState = collectionEntityViewModel.mutableState.getValue();
                CollectionEntityViewModel.State.CollectionEntity collectionEntity = null;
                if (currentState instanceof CollectionEntityViewModel.State.CollectionEntity) {
                    collectionEntity = (CollectionEntityViewModel.State.CollectionEntity) currentState;
                }
                // Hw.g_2.c is called only when the current state is a CollectionEntity; any other
                // state, including null, just returns Unit.
                if (collectionEntity != null) {
                    Hw.g_2.c(ViewModelKt.getViewModelScope(collectionEntityViewModel), collectionEntityViewModel.dispatchers.io, null, new LoadMoreEventsCoroutine(collectionEntityViewModel, collectionEntity, null), 2);
                }
                value = Unit.INSTANCE;
                break;
            default:
                String contentType = ((S5.b_2) this.target).f.b("Content-Type");
                if (contentType != null) {
                    // Reading the pattern makes sure the media type class is initialised before parsing.
                    Pattern pattern = cx.x_2.d;
                    mediaType = cx.x_2.a_2.b(contentType);
                }
                return mediaType;
        }
        return value;
    }
}
