/*
 * Parcelable base item that holds a name, label and size and exposes them through the ItemInfo
 * getters.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseItem implements ItemInfo, Parcelable {
    public String name;
    public String label;
    public int size;

    public BaseItem() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: name, label, then size.
     * Changing one order without the other corrupts the restored item.
     */
    public BaseItem(Parcel in) {
        this.name = in.readString();
        this.label = in.readString();
        this.size = in.readInt();
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeInt(this.size);
    }
}
