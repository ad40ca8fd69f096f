// Stand-in for Yandex AppMetrica (not served): its billing UtilsProvider (worker and UI executors, info manager, info sender, update policy).
package com.yandex.metrica.impl.ob;

import java.util.concurrent.Executor;

public interface q_2 {
    Executor a();

    Executor c();

    t_2 d();

    s_2 e();

    v f();
}
