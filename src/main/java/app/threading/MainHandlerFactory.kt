/*
 * Builds one coroutine dispatcher over a main-looper Handler when the object is first used, and
 * prefers an asynchronous Handler. On API 28 and later it calls createAsync by reflection. Older
 * versions try the hidden constructor with the async flag and fall back to the public constructor
 * if that constructor is missing.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as HandlerWrapper
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainHandlerFactory {
    /**
     * runCatching turns any exception into null, including reflection failures other than
     * NoSuchMethodException.
     */
    val mainHandler: HandlerWrapper? = runCatching {
        val mainLooper = Looper.getMainLooper()
        createHandler(mainLooper).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    private fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else try {
            // The constructor takes a Looper, a Callback and a boolean, and the true passed below
            // is the async flag.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class
                    .javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Fall back to the public constructor.
            Handler(looper)
        }
    }
}
