// Stand-in for Yandex AppMetrica (not served): its billing UpdatePolicy implementation.
package com.yandex.metrica.impl.ob;

public class k_2 implements v {
}
