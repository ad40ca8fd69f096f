/*
 * Client builder for the sign-in client with AdOptionsHolder options. buildClient ignores its
 * arguments and throws a NullPointerException through throw null, so it never returns a client.
 */
package app.ads.options;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class AdLoaderFactory
        extends Api.AbstractClientBuilder<SignInClientImpl, AdOptionsHolder> {

    @Override
    public final SignInClientImpl buildClient(Context appContext, Looper looper, ClientSettings clientSettings, AdOptionsHolder options, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw null;
    }

}
