package app.collections

import android.content.Context
import androidx.collection.MutableLongList
import androidx.collection.mutableLongListOf

/**
 * Holds either a [Context] or a list of longs.
 */
public class LongListHolder {
    @JvmField
    public val value: Any

    public constructor(context: Context) {
        value = context
    }

    public constructor(values: LongArray?) {
        // A null array yields an empty list, so value is never null.
        value = if (values != null) mutableLongListOf(*values) else MutableLongList()
    }
}
