/*
 * Loads referral friend info each time the dialog resumes and passes it to the attached
 * ReferralDialog, logging any failure instead of rethrowing it.
 */
package app.presentation

import app.backend.Backend
import app.bridge.CasesLogger
import app.ui2.ReferralDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyRefCodeDialogPresenter(scope: CoroutineScope, private val backend: Backend) :
    BasePresenter(scope) {

    private var dialog: ReferralDialog? = null

    fun detach() {
        dialog = null
    }

    fun attachDialog(dialog: ReferralDialog) {
        this.dialog = dialog
    }

    fun onResumed() {
        scope.launch {
            try {
                // The fetch runs on IO and execution resumes in the scope's context; if the dialog
                // detached meanwhile, the null check drops the result.
                val referralFriendInfo = withContext(Dispatchers.IO) {
                    backend.getReferralFriendsInfo()
                }
                dialog?.showReferralInfo(referralFriendInfo)

            } catch (e: Exception) {
                CasesLogger.logError("failed to show referral info", e)
            }
        }
    }


}
