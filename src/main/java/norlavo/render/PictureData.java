/*
 * Pairs an Android Picture with a long offset, and compares and prints the offset through e1.e_2
 * rather than as a plain number.
 */
package norlavo.render;

import android.graphics.Picture;

public final class PictureData {
    public final Picture picture;
    public final long offset;

    public PictureData(Picture picture, long j) {
        this.picture = picture;
        this.offset = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureData)) {
            return false;
        }
        PictureData pictureData = (PictureData) obj;
        // Picture does not override equals, so the picture part matches only for the same Picture
        // object.
        return this.picture.equals(pictureData.picture) && e1.e_2.c(this.offset, pictureData.offset);
    }

    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.picture.hashCode() * 31);
    }

    public final String toString() {
        return "PictureData(picture=" + this.picture + ", offset=" + e1.e_2.j(this.offset) + ")";
    }
}
