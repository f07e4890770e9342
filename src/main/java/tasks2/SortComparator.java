/*
 * Compares two values in one of two ways picked by kind: 0 delegates to l6_2.b for b3_2 values,
 * and any other kind orders Ranking.Entry values by score.
 */
package tasks2;

import bo.app.b3_2;
import bo.app.l6_2;

import java.util.Comparator;

import ranking.Ranking;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kindAndSentinel) {
        this.kind = kindAndSentinel;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                b3_2 o1Cast = (b3_2) o1;
                b3_2 o2Cast = (b3_2) o2;
                return l6_2.b(o1Cast, o2Cast);
            }
            default: {
                Ranking.Entry x = (Ranking.Entry) o1;
                Ranking.Entry y = (Ranking.Entry) o2;
                // Ascending: scores 0.2 and 0.7 give a negative result, so the lower score sorts
                // first.
                return Float.compare(x.score, y.score);
            }
        }
    }
}
