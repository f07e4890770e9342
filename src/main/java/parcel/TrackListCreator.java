/*
 * Rebuilds a SchedulerConfig from a Bundle by reading an item list and an id, falling back to an
 * empty collection and an empty id when they are missing.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bundles.BundleLists;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.m_2;

import lists.AppEnvironment;
import lists.CollectionEntityViewModel;
import lists.EventModelCore;

import media.SchedulerConfig;

import java.util.ArrayList;

public final class TrackListCreator implements f_2.a_2 {
    /**
     * Appends one element created from the parcel and returns i + i1 for the caller's running
     * counter; e.g. i 3 and i1 1 return 4.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i, int i1) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + i1;
    }

    @Override
    public f_2 b(Bundle bundle) {
        CollectionEntityViewModel copyOf;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(SchedulerConfig.KEY_ITEMS);
        // A missing list falls back to the shared empty collection, so the resulting array has
        // length zero.
        if (parcelableArrayList == null) {
            EventModelCore.Cursor cursor = EventModelCore.CURSOR;
            copyOf = AppEnvironment.EMPTY;
        } else {
            copyOf = BundleLists.fromBundleList(m_2.F0, parcelableArrayList);
        }
        // An absent id key yields the empty-string default rather than null.
        return new SchedulerConfig(bundle.getString(SchedulerConfig.KEY_ID, ""), (m_2[]) copyOf.toArray(new m_2[0]));
    }
}
