// Stand-in for Google Mobile Ads (not served): the remote rewarded-interstitial ad; its load finds no ad service here.
package s5;

import android.os.RemoteException;

public class n60 {
    public void t1(Object requestParcel, d70 callback) throws RemoteException {
    }
}
