/*
 * Maps a seat index to a one-line description: a localized title numbered from one, followed by
 * the seating's entrance, section, row and seat labels, with any missing part left out.
 */
package app.checkout.ui;

import android.content.res.Resources;

import com.dallaza.android.core.model.Seating;
import com.dallaza.android.feature.checkout.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import util.ArrayUtils;
import util.ListUtils;

public final class SeatingDescriptionMapper implements Function1 {
    public final ArrayList<Seating> $seatings;
    public final Resources $this_with;

    public SeatingDescriptionMapper(Resources resources, ArrayList<Seating> arrayList) {
        this.$this_with = resources;
        this.$seatings = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index must fall within the seatings list, or the get call below throws.
        int intValue = ((Integer) obj).intValue();
        Resources resources = this.$this_with;
        // The shown number is the index plus one, so index 0 gives the title for seat 1.
        String string = resources.getString(R.string.purchased_seat_title, Integer.valueOf(intValue + 1));
        Seating seating = (Seating) this.$seatings.get(intValue);
        String[] strArr = new String[4];
        strArr[0] = seating.getEntrance() != null ? resources.getString(R.string.seating_info_with_entrance, seating.getEntrance()) : null;
        strArr[1] = seating.getSection() != null ? resources.getString(R.string.seating_info_with_section_capitalize, seating.getSection()) : null;
        strArr[2] = seating.getRow() != null ? resources.getString(R.string.seating_info_with_row, seating.getRow()) : null;
        strArr[3] = seating.getSeat() != null ? resources.getString(R.string.seating_info_with_seat, seating.getSeat()) : null;
        // Entries left null above are filtered out before joining with ", ". For example, a
        // seating with only a row and a seat reads as the title, a colon, then the row text and
        // the seat text separated by a comma.
        return string + ": " + ListUtils.joinToString(ArrayUtils.filterNotNull(strArr), ", ", null, null, null, 62);
    }
}
