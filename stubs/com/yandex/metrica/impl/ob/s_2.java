// Stand-in for Yandex AppMetrica (not served): its BillingInfoSender.
package com.yandex.metrica.impl.ob;

public interface s_2 {
}
