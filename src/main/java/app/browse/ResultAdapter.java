package app.browse;

/**
 * Adapter whose apply always casts to za.i_2; both kind branches are the same.
 */
public final class ResultAdapter implements cb.c_2, cb.b_2 {
    public final int kind;
    public final cc.l_2 function;

    public ResultAdapter(int kind, cc.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.kind) {
            case 0:
                dc.i_2.f("$tmp0", this.function);
                return (za.i_2) this.function.invoke(p1);
            default:
                dc.i_2.f("$tmp0", this.function);
                return (za.i_2) this.function.invoke(p1);
        }
    }

    @Override
    public final void accept(Object p1) {
        dc.i_2.f("$tmp0", this.function);
        this.function.invoke(p1);
    }
}
