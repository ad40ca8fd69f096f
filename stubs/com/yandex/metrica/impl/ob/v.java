// Stand-in for Yandex AppMetrica (not served): its billing UpdatePolicy.
package com.yandex.metrica.impl.ob;

public interface v {
}
