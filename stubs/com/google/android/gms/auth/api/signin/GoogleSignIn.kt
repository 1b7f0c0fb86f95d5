// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin, play-services-auth): only the members
// the app's Google authenticator calls. It signs in one local account, with no account picker.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import localserver.LocalServer

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    /**
     * Ignores data and always succeeds with the local account, while Google Sign-In reads the
     * result from the intent and may fail.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forResult(GoogleSignInAccount(LocalServer.GOOGLE_ID_TOKEN, LocalServer.GOOGLE_EMAIL))
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {

    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

    /**
     * Succeeds without any earlier sign-in, unlike Google Sign-In.
     */
    fun silentSignIn(): Task<GoogleSignInAccount> =
        Tasks.forResult(GoogleSignInAccount(LocalServer.GOOGLE_ID_TOKEN.takeIf { options.idTokenRequested }, LocalServer.GOOGLE_EMAIL))
}

class GoogleSignInOptions private constructor(internal val idTokenRequested: Boolean) {

    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        private var idTokenRequested = false

        fun requestIdToken(serverClientId: String): Builder = apply { idTokenRequested = true }

        fun requestEmail(): Builder = this

        fun build(): GoogleSignInOptions = GoogleSignInOptions(idTokenRequested)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false)
    }
}

class GoogleSignInAccount internal constructor(val idToken: String?, val email: String?)
