/*
 * Static helpers used while writing collections out. One writes a list's size to a parcel and
 * returns an iterator over the elements, another looks up a map value by one key and hands a
 * second name and that value to a writer, and an instance method releases a media item's resource.
 */
package parcel;

import media.MediaList;

import android.os.Parcel;

import io.sentry.O_2;
import io.sentry.v0_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ParcelHelper {
    /**
     * The caller should write exactly list.size() elements from the returned iterator, since
     * readers rely on the count written first.
     */
    public static Iterator writeListSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void writeMapEntry(HashMap map, String str, v0_2 writer, String str2, O_2 context) throws IOException {
        Object obj = map.get(str);
        writer.c(str2);
        writer.g(context, obj);
    }

    public void releaseBuffer(Object buffer) {
        ((MediaList.Item) buffer).resource.release();
    }
}
