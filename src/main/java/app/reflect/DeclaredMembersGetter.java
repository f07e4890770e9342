/*
 * Lazy initializer that collects only the members a class declares itself, by scanning the member
 * scope of its descriptor's default type with the DECLARED kind.
 */
package app.reflect;

import tasks.Function0;

public final class DeclaredMembersGetter implements Function0 {
    public final KClassImpl kClass;

    public DeclaredMembersGetter(KClassImpl kClassImpl) {
        this.kClass = kClassImpl;
    }

    @Override
    public final Object invoke() {
        KClassImpl kClassImpl = this.kClass;
        return kClassImpl.getMembers(kClassImpl.getDescriptor().getDefaultType().getMemberScope(), DeclarationContainer.MemberKind.DECLARED);
    }
}
