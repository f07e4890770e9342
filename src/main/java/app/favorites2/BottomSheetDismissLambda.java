/*
 * Acts as a no-argument callback whose work is chosen by kind. Kind 0 hands the captured scope and
 * a new BottomSheetSuspendLambda, built from the sheet state and dismiss callback, to Hw.g_2.c.
 * Any other kind passes the two captured IDs to a two-argument callback. Both paths return D_2.a.
 */
package app.favorites2;

import G0.a7_2;

import Hw.J_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

public final class BottomSheetDismissLambda implements lv.a_2 {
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
				J_2 scope = (J_2) this.first;
				a7_2 sheetState = (a7_2) this.second;
				lv.a_2 onDismiss = (lv.a_2) this.third;
				Hw.g_2.c(scope, null, null, new BottomSheetSuspendLambda(sheetState, onDismiss, null), 3);
				return D_2.a;
			}
			// Every kind other than 0 lands here, so first must be an lv.o_2 and second and third
			// must be IDs, or the casts throw ClassCastException.
			default: {
				lv.o_2 onSelect = (lv.o_2) this.first;
				ID ticketId = (ID) this.second;
				ID templateId = (ID) this.third;
				onSelect.invoke(ticketId, templateId);
				return D_2.a;
			}
		}
	}
}
