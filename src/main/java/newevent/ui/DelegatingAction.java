package newevent.ui;

public final class DelegatingAction implements lv.a_2 {
    public final lv.a_2 action;

    public DelegatingAction(lv.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped action's return value is discarded; this always returns Wu.D_2.a.
        this.action.invoke();
        return Wu.D_2.a;
    }
}
