// Stand-in for AndroidX View Binding's ViewBindings (androidx.databinding:viewbinding, which Maven
// Central does not serve): the lookup the generated *Binding.bind methods use for their views.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The first view with the given id below rootView (rootView itself is not matched), searching
     * each direct child's subtree in order; null when there is none.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
