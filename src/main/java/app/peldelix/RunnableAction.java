/*
 * Zero-argument action whose behavior depends on kind. Kind 0 navigates through
 * EventsRepository.navigate with the target, and any other kind adds one to a TabState target's
 * value.
 */
package app.peldelix;

import Wu.D_2;

import composition.TabState;

import lv.a_2;

import n4.X_2;

import navigation.EventsRepository;

public final class RunnableAction implements a_2
{
    public final int kind;
    public final Object target;

    public RunnableAction(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        // Each branch casts target, so a target whose type does not match its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                EventsRepository.navigate((X_2) target, ButtonWidth.Fill.Full.value, null, 6);

                break;
            default:
                TabState destination = (TabState)target;
                destination.setValue(destination.getValue() + 1);
                break;
        }
        return D_2.a;
    }
}
