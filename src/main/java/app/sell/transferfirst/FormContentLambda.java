package app.sell.transferfirst;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda for form content.
 */
public final class FormContentLambda implements Function2 {

	/**
	 * Final snapshot of one call's arguments. New values need a new lambda.
	 */
	public final Modifier modifier;
	public final List items;
	public final boolean enabled;
	public final boolean loading;
	public final Function0 onClick;
	public final Function0 onDismiss;
	public final Function1 onSelect;
	public final Function0 onCancel;

	/**
	 * Creates lambda for form content.
	 *
	 * @param modifier modifier
	 * @param items    items
	 * @param enabled  enabled
	 * @param loading  loading
	 * @param onClick  onClick
	 * @param onDismiss onDismiss
	 * @param onSelect onSelect
	 * @param onCancel onCancel
	 */
	public FormContentLambda(
			Modifier modifier,
			List items,
			boolean enabled,
			boolean loading,
			Function0 onClick,
			Function0 onDismiss,
			Function1 onSelect,
			Function0 onCancel, int flags
	) {
		this.modifier = modifier;
		this.items = items;
		this.enabled = enabled;
		this.loading = loading;
		this.onClick = onClick;
		this.onDismiss = onDismiss;
		this.onSelect = onSelect;
		this.onCancel = onCancel;
	}

	/**
	 * Forwards the captured form state to TransferFirstTicketsScreen. The incoming mask is
	 * unboxed, which throws if it is null or not an Integer, and is then discarded. The mask
	 * passed on always comes from the constant 12582913.
	 */
	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
		TransferFirstTicketsScreenKt.TransferFirstTicketsScreen(modifier, items, enabled, loading, onClick, onDismiss, onSelect, onCancel, composer, changed);
		return Unit.INSTANCE;
	}


}
