package app.favorites2;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

/**
 * One class serves two actions picked by kind. How first, second and third are cast depends on
 * kind, and a mismatch throws ClassCastException.
 */
public final class BottomSheetDismissLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BottomSheetDismissLambda(Object p0, Object p1, Object p2, int kind) {
        this.kind = kind;
        this.first = p0;
        this.second = p1;
        this.third = p2;
    }


	@Override
public final Object invoke() {
		switch (kind) {
			case 0: {
				CoroutineScope scope = (CoroutineScope) this.first;
				SheetState sheetState = (SheetState) this.second;
				Function0 onDismiss = (Function0) this.third;
				// Kind 0 starts a BottomSheetSuspendLambda with the sheet state and onDismiss
				// through BuildersKt.launch.
				BuildersKt.launch$default(scope, null, null, new BottomSheetSuspendLambda(sheetState, onDismiss, null), 3, null);
				return Unit.INSTANCE;
			}
			// Every kind other than 0 calls first with the two IDs.
			default: {
				Function2 onSelect = (Function2) this.first;
				ID ticketId = (ID) this.second;
				ID templateId = (ID) this.third;
				onSelect.invoke(ticketId, templateId);
				return Unit.INSTANCE;
			}
		}
	}
}
