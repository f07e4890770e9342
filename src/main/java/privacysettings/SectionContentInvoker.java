package privacysettings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.graphql.SocialPrivacyLevel;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that redraws the privacy level picker for the captured level.
 */
public final class SectionContentInvoker implements Function2 {

    public final SocialPrivacyLevel level;
    public final Function1 onLevelSelected;

    public SectionContentInvoker(SocialPrivacyLevel level, Function1 onLevelSelected,
                          int i
    ) {
        this.level = level;
        this.onLevelSelected = onLevelSelected;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Composer composer = (Composer) t;
        ((Integer) u).getClass();
        SocialPrivacyLevel level = this.level;
        Function1 onLevelSelected = this.onLevelSelected;
        // The flags come from the fixed value 1. The changed argument is only cast-checked.
        PrivacySettingsPageKt.showPrivacyLevelPicker(
                level, onLevelSelected, composer, RecomposeScopeImplKt.updateChangedFlags((int) 1));
        return Unit.INSTANCE;
    }
}
