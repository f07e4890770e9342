/*
 * Lazy initializer that collects only inherited members, by scanning the member scope of the class
 * descriptor's default type with the INHERITED kind.
 */
package app.reflect;

import tasks.Function0;

public final class InheritedMembersGetter implements Function0 {
    public final KClassImpl kClass;

    public InheritedMembersGetter(KClassImpl kClassImpl) {
        this.kClass = kClassImpl;
    }

    @Override
    public final Object invoke() {
        KClassImpl kClassImpl = this.kClass;
        return kClassImpl.getMembers(kClassImpl.getDescriptor().getDefaultType().getMemberScope(), DeclarationContainer.MemberKind.INHERITED);
    }
}
