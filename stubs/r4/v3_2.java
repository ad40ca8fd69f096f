// Stand-in for Google Mobile Ads (not served): the factory of the request parcel sent to the remote ad service.
package r4;

import android.content.Context;

public final class v3_2 {
    public static Object a(Context context, e2_2 request) {
        return request;
    }
}
