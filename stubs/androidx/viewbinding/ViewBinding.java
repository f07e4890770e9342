// Stand-in for AndroidX View Binding's ViewBinding (androidx.databinding:viewbinding, which Maven
// Central does not serve): the interface every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
