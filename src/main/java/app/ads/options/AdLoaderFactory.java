package app.ads.options;

import android.content.Context;
import android.os.Looper;

public final class AdLoaderFactory
        extends i5.a_2.a_3<d6.a_2, AdOptionsHolder> {

    @Override
    public final d6.a_2 a(Context appContext, Looper looper, k5.c_2 clientSettings, AdOptionsHolder options, i5.d.a_2 connectedListener, i5.d.b_2 connectionFailedListener) {
        // Always throws a NullPointerException; this factory cannot build a client.
        throw null;
    }

}
