/*
 * Asks Play services for the App Set ID and reports it through the callback: on success it passes
 * the id with a mapped scope, and on failure the task's exception. Each listener sits in
 * pendingCallbacks under the lock from before registration until it completes, so the list holds a
 * reference to it while it is pending.
 */
package app.identity

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class AppSetIdRetriever : IdRetriever {
    /**
     * Guards pendingCallbacks, because retrieve and onComplete may run on different threads.
     */
    private val lock = Any()
    private val pendingCallbacks = mutableListOf<OnCompleteListener<AppSetIdInfo>>()

    override fun retrieve(context: Context, callback: AppSetIdCallback) {
        val task = AppSet.getClient(context).appSetIdInfo
        val listener = object : OnCompleteListener<AppSetIdInfo> {
            override fun onComplete(incoming: Task<AppSetIdInfo>) {
                synchronized(lock) {
                    // The listener removes itself first, so it leaves the list on both success and
                    // failure.
                    pendingCallbacks.remove(this)
                }
                if (incoming.isSuccessful) {
                    val id = incoming.result.id
                    // Any scope value other than app or developer maps to UNKNOWN.
                    val scope = when (incoming.result.scope) {
                        AppSetIdInfo.SCOPE_APP -> AppSetIdScope.APP
                        AppSetIdInfo.SCOPE_DEVELOPER -> AppSetIdScope.DEVELOPER
                        else -> AppSetIdScope.UNKNOWN
                    }
                    callback.onSuccess(id, scope)
                } else {
                    // A canceled task has a null exception, so onFailure can receive null.
                    callback.onFailure(incoming.exception)
                }
            }
        }

        // The listener is added before registering, so the removal in onComplete always finds it.
        synchronized(lock) {
            pendingCallbacks.add(listener)
        }

        task.addOnCompleteListener(listener)
    }
}
