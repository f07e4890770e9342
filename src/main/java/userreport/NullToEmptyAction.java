/*
 * A no-argument action whose kind picks the effect: kind 0 finishes a UserReportActivity target,
 * and any other kind returns a new Compose mutable state seeded with the target string.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class NullToEmptyAction implements Function0 {
    public final int kind;
    public final Object target;

    public NullToEmptyAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                UserReportActivity userReportActivity = (UserReportActivity) obj;
                int i2 = UserReportActivity.DEFAULT_FLAG;
                userReportActivity.finish();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null string is replaced with an empty one, so the returned state never starts
                // out holding null.
                if (str == null) {
                    str = "";
                }
                // With structural equality, writing a string equal to the current one does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(str, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
