/*
 * A no-argument action chosen by caseIndex: 0 sets a state to FALSE, 1 returns a list read from a
 * nested holder, and any other index calls the target as an a_2.
 */
package home.compose;

import L0.n0_2;

import Wu.n_2;

import Wu.j_2;

import Wu.D_2;

import n4.K_2;

import java.util.ArrayList;

import java.util.List;

import lv.a_2;

public final class SnapshotAction implements a_2 {
    public final int caseIndex;
    public final Object target;

    public SnapshotAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((n0_2) this.target).setValue(Boolean.FALSE);
                return D_2.a;
            case 1:
                // Case 1 takes the target's j holder, reads its current n_2 value and uses that
                // value's b field as the list.
                n_2 pair2 = (n_2) ((j_2) ((K_2) this.target).j).getValue();
                List list;
                // A null n_2 value or a null b both fall back to a new empty ArrayList, so case 1
                // never returns null.
                if (pair2 == null || (list = (List) pair2.b) == null) {
                    list = new ArrayList();
                }
                return list;
            default:
                ((a_2) this.target).invoke();
                return D_2.a;
        }
    }
}
