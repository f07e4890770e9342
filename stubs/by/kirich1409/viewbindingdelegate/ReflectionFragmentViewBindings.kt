// Stand-in for the reflection part of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full,
// not served): the fragments' `by viewBinding<T>()` / `by viewBinding(T::class.java)` forms. They hand on
// to the served no-reflection delegate, binding the fragment's view through the binding class's static bind(View).
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

enum class CreateMethod { BIND }

fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    viewBindingClass: Class<T>,
    createMethod: CreateMethod = CreateMethod.BIND,
): ViewBindingProperty<F, T> {
    val bind = viewBindingClass.getMethod("bind", View::class.java)
    return viewBinding({ fragment: F -> viewBindingClass.cast(bind.invoke(null, fragment.requireView())) })
}

inline fun <F : Fragment, reified T : ViewBinding> Fragment.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND,
): ViewBindingProperty<F, T> = viewBinding(T::class.java, createMethod)
