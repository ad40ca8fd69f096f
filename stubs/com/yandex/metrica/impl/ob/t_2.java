// Stand-in for Yandex AppMetrica (not served): its BillingInfoManager.
package com.yandex.metrica.impl.ob;

public interface t_2 {
}
