package app.presentation

import android.app.Activity
import analytics.AppAnalytics
import app.ui2.ActionDialogFragment
import com.google.firebase.auth.FirebaseAuth

/**
 * Sign-out confirmation. Signing out changes the auth state; the main screen's auth listener then
 * opens the login screen.
 */
class ActionPresenter(private val firebaseAuth: FirebaseAuth) {

    private var view: ActionDialogFragment? = null

    fun attach(view: ActionDialogFragment) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun clear() {
        view = null
    }

    fun onCancel() {
        view?.dismiss()
    }

    fun onConfirm(activity: Activity) {
        firebaseAuth.signOut()
        AppAnalytics.logSignOut()
        view?.dismiss()
    }
}
