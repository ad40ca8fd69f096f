package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Registered as the purchases listener of every BillingClient built in BillingController.b().
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
}
