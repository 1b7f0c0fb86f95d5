/*
 * Wraps FirebaseAuth and a list of provider-specific Authenticators. signInWithProvider picks the
 * authenticator for a provider, lets it get a credential, then exchanges that credential with
 * Firebase and reports the result through a callback. The host activity must forward its results
 * to onActivityResult so an authenticator can finish a sign-in it started. currentUser, uid and
 * isSignedIn read Firebase's user on every access, so they change as soon as Firebase's state
 * does.
 */
package com.lorbevia.domain.auth

import android.app.Activity
import android.content.Intent
import auth.AuthProvider
import auth.Authenticator
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class AuthHelper(
    private val authenticators: List<Authenticator>,
    private val firebaseAuthenticator: FirebaseAuth
) {
    val currentUser: FirebaseUser?
        get() = firebaseAuthenticator.currentUser

    /**
     * Throws UnauthenticatedException when nobody is signed in, and reading uid throws the same
     * way.
     */
    fun getUserIdOrThrow() = currentUser?.uid ?: throw UnauthenticatedException()

    val uid: String
        get() = getUserIdOrThrow()

    val isSignedIn
        get() = currentUser != null

    fun addAuthListener(listener: FirebaseAuth.AuthStateListener) {
        firebaseAuthenticator.addAuthStateListener(listener)
    }

    fun removeAuthListener(listener: FirebaseAuth.AuthStateListener) {
        firebaseAuthenticator.removeAuthStateListener(listener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every authenticator receives every result, including results for requests started by
        // other providers.
        authenticators.forEach {
            it.handleActivityResult(requestCode, resultCode, data)
        }
    }

    fun signInWithProvider(activity: Activity, authProvider: AuthProvider, authCallback: (error: Throwable?) -> Unit) {
        // single throws unless exactly one authenticator matches the provider; when no error is
        // given the credential is assumed to be non-null.
        authenticators.single { it.provider == authProvider }.signIn(activity) { error, credential ->
            if (error == null)
                signIn(credential!!, authCallback)
            else
                authCallback(error)
        }
    }

    suspend fun awaitSignIn(activity: Activity) {
        // Signing out first makes the following sign-in start with no user; the first
        // authenticator is used whatever its provider, and an empty list throws.
        firebaseAuthenticator.signOut()
        authenticators.first().awaitSignIn(activity)
    }

    /**
     * The callback receives null on success or Firebase's failure exception.
     */
    private fun signIn(credential: AuthCredential, callback: (error: Throwable?) -> Unit) {
        firebaseAuthenticator.signInWithCredential(credential)
            .addOnSuccessListener {
                callback(null)
            }
            .addOnFailureListener {
                callback(it)
            }
    }

    class UnauthenticatedException @JvmOverloads constructor(message: String? = null) : Exception(message)
}
