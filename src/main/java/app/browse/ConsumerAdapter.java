package app.browse;

/**
 * Adapter whose accept does the same for every kind; apply casts to za.i_2.
 */
public final class ConsumerAdapter implements cb.b_2, cb.c_2 {
    public final int kind;
    public final cc.l_2 function;

    public ConsumerAdapter(int kind, cc.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
            default:
                dc.i_2.f("$tmp0", this.function);
                this.function.invoke(p1);
                return;
        }
    }

    @Override
    public final Object apply(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        return (za.i_2) this.function.invoke(p1);
    }
}
