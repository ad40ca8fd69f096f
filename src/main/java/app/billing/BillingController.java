/*
 * Holds a Context, a worker and a main Executor, and three objects passed to the constructor, and
 * returns each through the one-letter overrides a(), c(), d(), e() and f(). Calls must follow an
 * order: a(p_2) records a pending listener under the object lock, and b() builds and connects a
 * BillingClient only after a listener has been set. When it does, b() posts a task to mainExecutor
 * that builds a client with PurchaseUpdateListener and pending purchases enabled, then starts the
 * connection with a BillingConnectionListener bound to this controller.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.r_2;
import com.yandex.metrica.impl.ob.s_2;
import com.yandex.metrica.impl.ob.t_2;
import com.yandex.metrica.impl.ob.v;

import java.util.concurrent.Executor;

public final class BillingController implements r_2, q_2 {
    public final Executor mainExecutor;
    public final t_2 storage;
    public final v config;

    public final Executor workerExecutor;
    public final s_2 systemInfo;

    public final Context context;
    /**
     * Set by a(p_2); while it stays null, b() returns without building a client.
     */
    public p_2 pendingListener;

    public BillingController(final Context context, final Executor workerExecutor, final Executor mainExecutor, final j_2 systemInfo, final k_2 config, final t_2 storage) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.mainExecutor = mainExecutor;
        this.systemInfo = systemInfo;
        this.config = config;
        this.storage = storage;
    }

    /**
     * These static accessors are how the task posted in b() reads the controller's fields.
     */
    public static Context getContext(final BillingController billingController) {
        return billingController.context;
    }

    public static Executor getMainExecutor(final BillingController billingController) {
        return billingController.mainExecutor;
    }

    public static Executor getWorkerExecutor(final BillingController billingController) {
        return billingController.workerExecutor;
    }

    @Override public final Executor a() {
        return this.workerExecutor;
    }

    @Override public final synchronized void a(p_2 listener) {
        this.pendingListener = listener;
    }

    /**
     * If a(p_2) was never called this does nothing. Otherwise the client is built and connected on
     * mainExecutor, not on the calling thread.
     */
    @Override public final void b() {
        if (this.pendingListener != null) {
            this.mainExecutor.execute(new u7.c_2(1) {
                @Override public final void a() {
                    BillingClient build = BillingClient.newBuilder(getContext(BillingController.this)).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
                    new ThreadUtils();
                    // The connection callbacks get the worker and main executors along with this
                    // controller as their q_2.
                    build.startConnection(new BillingConnectionListener(getWorkerExecutor(BillingController.this), getMainExecutor(BillingController.this), BillingController.this));
                }
            });
        }
    }

    @Override public final Executor c() {
        return this.mainExecutor;
    }

    @Override public final t_2 d() {
        return this.storage;
    }

    @Override public final s_2 e() {
        return this.systemInfo;
    }

    @Override public final v f() {
        return this.config;
    }
}
