// Stand-in for Yandex AppMetrica (not served): its billing config.
package com.yandex.metrica.impl.ob;

public class p_2 {
}
