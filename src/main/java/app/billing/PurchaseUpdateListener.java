/*
 * Serves as the purchases-updated listener for the BillingClient built in BillingController.b().
 * Its handler takes no action on any result or purchase list.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    /**
     * The app sells nothing: purchase updates are ignored.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }
}
