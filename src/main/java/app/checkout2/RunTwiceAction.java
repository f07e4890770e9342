/*
 * Invokes the stored action once per call and returns Wu.D_2.a; both kind branches behave the
 * same.
 */
package app.checkout2;

public final class RunTwiceAction implements lv.a_2 {
    public final int kind;
    public final lv.a_2 action;

    /**
     * kind only picks a switch branch.
     */
    public RunTwiceAction(int kind, lv.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Wu.D_2.a;
            default:
                this.action.invoke();
                return Wu.D_2.a;
        }
    }
}
