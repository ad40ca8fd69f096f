/*
 * Wraps one target object and serves it through three interfaces: test and apply treat it as a
 * Function1, and a treats it as a NativeAdHolder. Only the interface that matches the wrapped type
 * can be called.
 */
package downloaded;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import app.ads.NativeAdHolder;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;

import s5.q30;

public final class DelegatingFunction implements Predicate, Function, y4.c_2.c_3 {
    public final Object target;

    public DelegatingFunction(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        // The target must be a Function1 that returns a Boolean; any other type fails with
        // ClassCastException.
        Function1 function1 = (Function1) this.target;
        Intrinsics.f("$tmp0", function1);
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    @Override
    public final Object apply(Object obj) {
        // DownloadCategoryMapper uses this path as an RxJava filter around
        // SelectedCategoryMatcher, through test rather than apply.
        Function1 function1 = (Function1) this.target;
        Intrinsics.f("$tmp0", function1);
        return (ObservableSource) function1.invoke(obj);
    }

    @Override
    public final void a(q30 ad) {
        // The target must be a NativeAdHolder here; the received value is stored in its
        // adLiveData.
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
        Intrinsics.f("this$0", nativeAdHolder);
        nativeAdHolder.adLiveData.setValue(ad);
    }
}
