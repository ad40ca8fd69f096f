// Stand-in for Yandex AppMetrica (not served): its BillingMonitor (a = onBillingConfigChanged, b = onSessionResumed).
package com.yandex.metrica.impl.ob;

public interface r_2 {
    void a(p_2 config);

    void b();
}
