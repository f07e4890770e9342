package home.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

import kotlin.Lazy;

import kotlin.Unit;

import n4.K_2;

import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SnapshotAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public SnapshotAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // caseIndex decides how target is cast, so the index and the object passed to the
        // constructor must match.
        switch (this.caseIndex) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Pair pair2 = (Pair) ((Lazy) ((K_2) this.target).j).getValue();
                List list;
                // A null pair or a null second element yields a new empty ArrayList. Callers never
                // get null, and each such call returns a fresh list.
                if (pair2 == null || (list = (List) pair2.getSecond()) == null) {
                    list = new ArrayList();
                }
                return list;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
