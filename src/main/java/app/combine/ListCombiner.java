/*
 * Combines four values into a list by handing them, with settings from the owner, to Dg.I_2.a. A
 * missing list type or a null greenFlag leads to Xu.A_2.b instead.
 */
package app.combine;

import java.util.List;

public final class ListCombiner implements lv.q_2 {

    public final Yg.f_2 owner;

    public ListCombiner(final Yg.f_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object first,
                               final Object second,
                               final Object third,
                               final Object fourth) {
        Ug.a_2 listType = (Ug.a_2) first;
        Boolean greenFlag = (Boolean) second;
        // The third argument is unboxed, so it must not be null.
        boolean showRed = (Boolean) third;
        Sf.c_2 selectedTicket = (Sf.c_2) fourth;
        Xu.A_2 emptyList = Xu.A_2.b;

        List items = listType != null ? listType.e : emptyList;
        // The name is listType.f only when selectedTicket is non-null, its c flag is true and
        // listType is non-null; otherwise it is null.
        String name = selectedTicket == null ? null : selectedTicket.c ? (listType == null ? null : listType.f) : null;

        Yg.f_2 owner = this.owner;
        boolean q = owner.f;
        // Both flags are ANDed with owner.f, so owner.f false passes false for both. A null
        // greenFlag gives a null result, and the next line turns that into the empty list.
        List result = (greenFlag == null ? null : Dg.I_2.a(items, showRed && q, greenFlag && q, owner.e, (Boolean) owner.g.invoke(), name));
        return result != null ? result : emptyList;
    }
}
