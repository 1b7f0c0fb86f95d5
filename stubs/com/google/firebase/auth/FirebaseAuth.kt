// Stand-in for com.google.firebase.auth (Firebase Authentication client): only the members the app calls.
// A Google credential of the local account signs in the one user that localserver.LocalServer serves.
package com.google.firebase.auth

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import localserver.LocalServer

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = mutableListOf<AuthStateListener>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    var currentUser: FirebaseUser? = null
        private set

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        handler.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /**
     * The returned task is already complete, while Firebase finishes sign-in asynchronously over
     * the network.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val uid = LocalServer.signIn(credential.idToken)
            ?: return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed"))
        currentUser = FirebaseUser(uid, null)
        notifyListeners()
        return Tasks.forResult(AuthResult(currentUser!!))
    }

    fun signOut() {
        LocalServer.signOut()
        currentUser = null
        notifyListeners()
    }

    private fun notifyListeners() = listeners.toList().forEach { handler.post { it.onAuthStateChanged(this) } }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val photoUrl: Uri?)

class AuthResult internal constructor(val user: FirebaseUser)

open class AuthCredential internal constructor(val provider: String, internal val idToken: String?)

object GoogleAuthProvider {
    /**
     * The access token is dropped, so only the ID token reaches sign-in, while Firebase also
     * accepts a Google access token alone.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken)
}

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
