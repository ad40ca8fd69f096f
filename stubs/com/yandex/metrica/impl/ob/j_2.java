// Stand-in for Yandex AppMetrica (not served): its BillingInfoSender implementation.
package com.yandex.metrica.impl.ob;

public class j_2 implements s_2 {
}
