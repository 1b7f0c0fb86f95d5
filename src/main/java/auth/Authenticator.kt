package auth

import android.app.Activity
import android.content.Intent
import com.google.firebase.auth.AuthCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Signs the user in with one provider and hands back the credential Firebase signs in with.
 */
interface Authenticator {
    val provider: AuthProvider

    fun signIn(activity: Activity, callback: (error: Throwable?, credential: AuthCredential?) -> Unit)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    suspend fun awaitSignIn(activity: Activity): AuthCredential = suspendCoroutine { continuation ->
        signIn(activity) { error, credential ->
            if (error == null) continuation.resume(credential!!) else continuation.resumeWithException(error)
        }
    }
}
