// Stand-in for Google Mobile Ads (not served): the parcel that describes an ad overlay to
// AdActivity, with the fields the OverlayLauncher reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adsinternal.OverlayCloseListener;
import client.AdClickListener;
import launcher.AdConfig;

public class AdOverlayInfoParcel implements Parcelable {
    public int k;
    public Object c;
    public VersionInfo m = new VersionInfo();
    public AdClickListener b;
    public OverlayCloseListener y;
    public ActivityHolder d;
    public AdConfig a;
    public Object i;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only two fields, unlike the SDK parcel, which writes all its fields.
        out.writeInt(k);
        out.writeInt(m.d ? 1 : 0);
    }

    /** The SDK's version parcel; d tells whether the client jar is used. */
    public static class VersionInfo {
        public boolean d;
    }

    /** The ad's container, which may sit in an activity. */
    public interface ActivityHolder {
        Activity getActivity();
    }
}
