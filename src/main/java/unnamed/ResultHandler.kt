/*
 * Serves two unrelated roles, chosen by the constructor. Built with a callback manager, it relays
 * an activity result and then unregisters its launcher. Built with an uploader, it runs one upload
 * step as a synchronization-guard critical section. The three fields are shared, so owner, code
 * and payload mean different things in each role.
 */
package unnamed

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

/** Either forwards an activity result to a Facebook callback manager or runs an upload step. */
class ResultHandler : SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?> {
    @JvmField val owner: Any?
    @JvmField val code: Int
    @JvmField val payload: Any?

    constructor(owner: CallbackManager?, code: Int, payload: Ref.ObjectRef<*>?) {
        this.owner = owner
        this.code = code
        this.payload = payload
    }

    override fun onActivityResult(obj: Any?) {
        // A null manager is replaced by a new CallbackManagerImpl, so the relay call still has a
        // receiver.
        val callbackManager = (owner as CallbackManager?) ?: CallbackManagerImpl()
        // The result arrives as a pair of result code and intent; code itself is the request code
        // given at construction.
        val pair = obj as Pair<*, *>
        callbackManager.onActivityResult(
            code,
            (pair.first as Number).toInt(),
            pair.second as Intent?
        )
        val ref = payload as Ref.ObjectRef<ActivityResultLauncher<*>?>
        val launcher = ref.element
        launcher?.let {
            // After the single result, the launcher is unregistered while synchronized on it, and
            // the shared holder is cleared so it is not used again.
            synchronized(it) {
                it.unregister()
                ref.element = null
            }
        }
    }

    override fun execute(): Any? {
        // Arguments go in the helper's order, with code last, unlike the constructor order.
        return Uploader.f(
            owner as Uploader?,
            payload as TransportContext?,
            code
        )
    }

    constructor(owner: Uploader?, payload: TransportContext?, code: Int) {
        this.owner = owner
        this.payload = payload
        this.code = code
    }
}
