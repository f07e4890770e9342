/*
 * Function0 whose behaviour depends on kind. Kind 0 runs the payload as a Function0, kind 1
 * navigates the payload NavController to the "success" route, and any other kind wraps the payload
 * string in a Compose mutable state.
 */
package app.sell.transferfirst;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
	public final int kind;
	public final Object payload;

	public ActionLambda(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	/**
	 * The activity argument is not stored; kind is fixed at 1, so invoke navigates.
	 */
	public ActionLambda(UserReportActivity activity, NavController payload) {
		this.kind = 1;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object payload = this.payload;
		switch (kind) {
			case 0: {
				((Function0) payload).invoke();
				return Unit.INSTANCE;
			}
			case 1: {
				NavController navController = (NavController) payload;
				navController.navigate("success", null, null);
				return Unit.INSTANCE;
			}
			default: {
				String s = (String) payload;
				// A null payload gives a state that holds an empty string, and equality is
				// structural.
				return SnapshotStateKt.mutableStateOf(s == null ? "" : s, SnapshotStateKt.structuralEqualityPolicy());
			}
		}
	}
}
