/*
 * Lazy initializer that lists a class's nested classes as KClassImpl objects. It takes every
 * descriptor from the class descriptor's inner scope and drops those Declarations.isExcluded
 * rejects. It keeps only ClassDescriptor entries that map to a Java class and wraps each in a new
 * KClassImpl. Entries that fail any step are skipped rather than added as null, and the survivors
 * keep the scope's iteration order.
 */
package app.reflect;

import app.events.support.ClassDescriptor;
import app.events.support.DeclarationDescriptor;
import app.tickets.compare.Declarations;

import java.util.ArrayList;

import scopes.ResolutionScope;

import tasks.Function0;

public final class NestedClassesLister implements Function0 {
    public final KClassImpl.Data classHolder;

    public NestedClassesLister(KClassImpl.Data data) {
        this.classHolder = data;
    }

    @Override
    public final Object invoke() {
        Iterable descriptors = (Iterable) ResolutionScope.Defaults.getDescriptors(this.classHolder.getDescriptor().getInnerScope(), null, 3);
        // The first pass removes excluded descriptors before any class mapping is attempted.
        ArrayList arrayList = new ArrayList<>();
        for (Object object : descriptors) {
            if (!Declarations.isExcluded((DeclarationDescriptor) object)) {
                arrayList.add(object);
            }
        }
        // The second pass is a chain of nullable steps: a non-class descriptor, or one with no
        // Java class, leaves kClassImpl null and nothing is added.
        ArrayList result = new ArrayList<>();
        for (DeclarationDescriptor declarationDescriptor : (ArrayList<DeclarationDescriptor>) arrayList) {
            ClassDescriptor classDescriptor;
            if (declarationDescriptor instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) declarationDescriptor;
            } else {
                classDescriptor = null;
            }
            Class javaClass;
            if (classDescriptor != null) {
                javaClass = ReflectionUtils.toJavaClass(classDescriptor);
            } else {
                javaClass = null;
            }
            KClassImpl kClassImpl;
            if (javaClass != null) {
                // A new KClassImpl is created for each nested class on every call, so two calls
                // return distinct wrapper objects.
                kClassImpl = new KClassImpl<>(javaClass);
            } else {
                kClassImpl = null;
            }
            if (kClassImpl != null) {
                result.add(kClassImpl);
            }
        }
        return result;
    }
}
