package personalisation.fields;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a ResetFlagAfterDelay block, built from the repository and state holder, to g_2.c with the
 * captured scope.
 */
public final class LoadLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SheetState repository;
    public final MutableState stateHolder;

    public LoadLauncher(SheetState repository, CoroutineScope scope, MutableState stateHolder) {
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
    }

    /**
     * Each call builds a fresh block.
     */
    @Override
    public final Object invoke() {
        ResetFlagAfterDelay block = new ResetFlagAfterDelay(repository, stateHolder, null);
        BuildersKt.launch$default(scope, null, null, block, 3, null);
        return Unit.INSTANCE;
    }
}
