// Stand-in for Google Mobile Ads (not served): a supplier of a configuration value (a measurement flag).
package adsinternal;

public interface SupplierContract {
    Object resolveConfig();
}
