/*
 * Receives the connection callbacks of the BillingClient that BillingController.b() starts,
 * holding the worker executor, the callback executor and the controller passed in. Both callbacks
 * have empty bodies, so a finished setup or a lost connection causes no action here.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.q_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    /**
     * The BillingController that started the connection, held through its q_2 interface.
     */
    public final q_2 listener;

    public final Executor workerExecutor;
    public final Executor callbackExecutor;

    public BillingConnectionListener(final Executor workerExecutor, final Executor callbackExecutor, final BillingController listener) {
        this.workerExecutor = workerExecutor;
        this.callbackExecutor = callbackExecutor;
        this.listener = listener;
    }

    /**
     * The monitor's work after setup was stripped from this copy: nothing follows the connection.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
