/*
 * Runs a Google sign-in through AuthHelper, then a sign-out on the same FirebaseAuth instance. The
 * test first checks that the callback reports one success and that the helper yields the local
 * server's user id. It then checks that the helper sees the user as gone.
 */
package com.lorbevia.domain.auth

import android.app.Activity
import auth.AuthProvider
import com.google.firebase.auth.FirebaseAuth
import di.ProductsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AuthHelperTest {

    @Test
    fun googleSignInSignsTheLocalUserInAndSignOutSignsItOut() {
        val auth = FirebaseAuth.getInstance()
        // Starting signed out means the user found afterwards can only come from this sign-in.
        auth.signOut()
        val helper = AuthHelper(ProductsModule.provideProducts(), auth)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Throwable?>()

        helper.signInWithProvider(activity, AuthProvider.GOOGLE) { results += it }
        // Runs the tasks queued on the main looper, which is where the sign-in callback is
        // expected to arrive.
        ShadowLooper.idleMainLooper()

        // Exactly one callback, and its null argument means no error.
        assertEquals(listOf<Throwable?>(null), results)
        assertEquals(localserver.LocalServer.UID, helper.getUserIdOrThrow())

        // Signs out on FirebaseAuth directly rather than through the helper; the helper was built
        // on this instance, so its state is expected to follow.
        auth.signOut()

        assertFalse(helper.isSignedIn)
        assertNull(helper.currentUser)
    }
}
