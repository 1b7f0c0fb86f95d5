/*
 * Gets a Firebase AuthCredential from a Google account. signIn tries a silent sign-in and, when
 * that fails, parks the callback and starts the account picker. The host activity must forward
 * onActivityResult to handleActivityResult, which hands the picker's result to the parked
 * callback. Both paths end in deliver.
 */
package auth

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider
import com.lorbevia.R

/**
 * Google sign-in: a silent sign-in first, the account picker when that fails. The Google id token
 * becomes the Firebase credential.
 */
class GoogleAuthenticator : Authenticator {

    override val provider: AuthProvider = AuthProvider.GOOGLE

    /**
     * Only one caller waits at a time: a second picker launch before the result arrives replaces
     * the earlier callback, which is then never called.
     */
    private var pendingCallback: ((Throwable?, AuthCredential?) -> Unit)? = null

    override fun signIn(activity: Activity, callback: (error: Throwable?, credential: AuthCredential?) -> Unit) {
        // Requesting the id token with the web client id is what lets deliver find a non-null
        // idToken on the account.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(activity, options)
        client.silentSignIn().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                deliver(task, callback)
            } else {
                pendingCallback = callback
                activity.startActivityForResult(client.signInIntent, RC_SIGN_IN)
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        // Null when no picker is pending or its result was already delivered; clearing it before
        // delivering makes each callback fire once.
        val callback = pendingCallback ?: return
        pendingCallback = null
        deliver(GoogleSignIn.getSignedInAccountFromIntent(data), callback)
    }

    private fun deliver(task: Task<GoogleSignInAccount>, callback: (Throwable?, AuthCredential?) -> Unit) {
        val idToken = if (task.isSuccessful) task.result?.idToken else null
        if (idToken != null) {
            callback(null, GoogleAuthProvider.getCredential(idToken, null))
        } else {
            callback(task.exception ?: IllegalStateException("Google sign-in gave no id token"), null)
        }
    }

    private companion object {
        const val RC_SIGN_IN = 9001
    }
}
