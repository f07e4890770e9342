/*
 * Lazy initializer that asks the wrapped MemberProvider to create its member from that same
 * provider's targetClass, reading both when invoked.
 */
package app.reflect;

import tasks.Function0;

public final class CallableMemberGetter implements Function0 {
    public final MemberProvider callable;

    public CallableMemberGetter(MemberProvider memberProvider) {
        this.callable = memberProvider;
    }

    @Override
    public final Object invoke() {
        MemberProvider memberProvider = this.callable;
        return memberProvider.create(memberProvider.targetClass);
    }
}
