/*
 * Runs one of two deferred calls chosen by mode, with its four arguments passed as plain Objects
 * and cast by position. Mode 0 builds an e70 from a context and ad unit id and hands it an e_2's
 * inner request with a d70 callback. Any other mode passes a kr2's two values, a vq2 and an ar2 to
 * lr2.q.
 */
package app.reward;

import android.content.Context;
import android.os.RemoteException;

import k4.e_2;

import r4.e2_2;
import r4.v3_2;

import s5.ar2;
import s5.d70;
import s5.e70;
import s5.kr2;
import s5.lr2;
import s5.m31;
import s5.n60;
import s5.t40;
import s5.t90;
import s5.vq2;

public final class RewardedAdTask implements Runnable {
    public final int mode;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;

    @Override
    public final void run() {
        // Only 0 is a distinct case. Every other value takes the default branch, and wrong
        // argument types fail with a ClassCastException.
        switch (mode) {
            case 0: {
                final Context context = (Context)argument1;
                final String adUnitId = (String)argument2;
                final e_2 request = (e_2)argument3;
                m31 callback = (m31)argument4;
                try {
                    e70 rewardedAd = new e70(context, adUnitId);
                    e2_2 internalRequest = request.a;
                    try {
                        n60 rewardedAdInternal = rewardedAd.a;
                        // When rewardedAd.a is null, nothing is sent and nothing is logged.
                        if (rewardedAdInternal != null) {
                            rewardedAdInternal.t1(v3_2.a(rewardedAd.b, internalRequest),
                                    new d70(callback, rewardedAd));
                        }
                    } catch (RemoteException exception) {
                        t90.i("#007 Could not call remote method.", exception);
                    }
                } catch (IllegalStateException exception) {
                    t40.c(context).b("RewardedInterstitialAd.load", exception);
                }
                break;
            }

            default: {
                kr2 adParamsContainer = (kr2)argument1;
                lr2 innerController = (lr2)argument2;
                vq2 request = (vq2)argument3;
                ar2 callback = (ar2)argument4;

                innerController.q(adParamsContainer.a, adParamsContainer.b, request, callback);
            }
        }

    }

    /**
     * mode comes last, after the four arguments in the order that run casts them.
     */
    public RewardedAdTask(Object argument1, Object argument2, Object argument3, Object argument4, int mode) {
        this.mode = mode;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
    }
}
