/*
 * Action selected by kind. Kind 0 wraps the target DrawablePainter in a new DrawablePainter$a and
 * returns it. Any other kind navigates a NavHostController to the create_profile route and returns
 * Unit.
 */
package app.ui.image;

import com.stripe.android.uicore.image.DrawablePainter;
import com.stripe.android.uicore.image.DrawablePainter$a;

import lang.Unit;

import navigation.NavController;
import navigation.NavHostController;

import profile.ProfileType;

public final class DrawableOrEventAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public DrawableOrEventAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A fresh object is built on each invoke, so every caller receives its own
                // instance.
                return new DrawablePainter$a((DrawablePainter) this.target);
            default:
                NavHostController navController = (NavHostController) this.target;
                ProfileType profileType = ProfileType.OtherProfile;
                // 6 marks the arguments left at their defaults
                NavController.navigate(navController, "create_profile", null, 6);
                return Unit.INSTANCE;
        }
    }
}
