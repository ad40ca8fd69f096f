/*
 * Marks a Play services API client type without adding members.
 */
package app.ads.options;

public interface AdApiSpec extends com.google.android.gms.common.api.Api.Client {}
