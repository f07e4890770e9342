package norlavo.render;

import com.amplitude.android.sessionreplay.NorlaVo;

/**
 * Holds a single NorlaVo reference, set once at construction.
 */
public final class ReplayHolder {
    public final NorlaVo norlaVo;

    public ReplayHolder(NorlaVo norlaVo) {
        this.norlaVo = norlaVo;
    }
}
