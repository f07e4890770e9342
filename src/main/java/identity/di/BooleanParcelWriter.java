/*
 * Writes an int, then a Boolean as 1 or 0, to a Parcel.
 */
package identity.di;

import android.os.Parcel;

public final class BooleanParcelWriter implements k3.o_2.a_2 {
    public static void writeBoolean(Parcel parcel, int i10, Boolean bool) {
        parcel.writeInt(i10);
        // A null Boolean throws NullPointerException after the first int is written.
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    @Override // k3.o_2.a_2
    public void invoke(Object obj) {
        ((p3.b_2) obj).getClass();
    }
}
