/*
 * Serves as an RxJava Consumer, an RxJava Predicate or a database callback, depending on what
 * target holds. As Consumer and Predicate, target must be a Kotlin function. As the database
 * callback it must be an f4.v. Any other type fails with a ClassCastException.
 */
package app.browse;

import android.database.sqlite.SQLiteDatabase;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

public final class LogCleanupAction implements Consumer, Predicate, f4.v.a_2 {

    public final int kind;
    public final Object target;

    public LogCleanupAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        f4.v store = (f4.v) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        u3.b_2 protobufEncoding = f4.v.f;
        // Empties log_event_dropped first, then writes the value from store.b.a() into
        // last_metrics_upload_ms, with the value placed straight into the SQL text; the method
        // returns null.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute();
        return null;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.f("$tmp0", (Function1) this.target);
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                Intrinsics.f("$tmp0", (Function1) this.target);
                ((Function1) this.target).invoke(obj);
                return;
            default:
                Intrinsics.f("$tmp0", (Function1) this.target);
                ((Function1) this.target).invoke(obj);
                return;
        }
    }


    @Override
    public final boolean test(Object obj) {
        // The function's result is unboxed, so it must return a non-null Boolean.
        Intrinsics.f("$tmp0", (Function1) this.target);
        return ((Boolean) ((Function1) this.target).invoke(obj)).booleanValue();
    }

}
