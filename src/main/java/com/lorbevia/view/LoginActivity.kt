/*
 * Login screen that acts as the view for LoginPresenter. Clicks and lifecycle events are forwarded
 * to the presenter, which calls back into showAgreementsRequiredMessage, showErrorMessage or
 * navigateToMainActivity. The agreements text opens the privacy policy preview when tapped.
 */
package com.lorbevia.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lorbevia.R
import javax.inject.Inject
import app.binding.LoginActivityBinding
import app.presentation.LoginPresenter
import app.ui.PolicyPaths
import app.ui.showSnackbar
import app.ui2.FilePreviewDialog
import app.navigation.IntentRouter

class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var loginPresenter: LoginPresenter

    @Inject
    lateinit var mainActivityLauncher: IntentRouter

    private lateinit var binding: LoginActivityBinding

    /**
     * The binding must exist before attachView, because the presenter's callbacks use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        loginPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        loginPresenter.onResumed()
    }

    /**
     * The view is detached before the presenter's scope is cancelled, so any work finishing
     * afterwards cannot reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.detach()
        loginPresenter.cancelScope()
    }

    /**
     * Activity results are passed to the presenter, which interprets them through their request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginPresenter.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupBinding() {
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnGoogleAuth.setOnClickListener(::onLoginClicked)
        val spannableText = SpannableString(getString(R.string.confirm_agreements))
        // The span covers the whole string, so a tap anywhere on the agreements text opens the
        // privacy policy dialog.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                FilePreviewDialog.newInstance(*PolicyPaths.privacyPolicyPath)
                    .show(supportFragmentManager, null)
            }
        }, 0, spannableText.length, 0)
        spannableText.setSpan(ForegroundColorSpan(Color.WHITE), 0, spannableText.length, 0)
        binding.tvConfirmAgreements.text = spannableText
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        binding.tvConfirmAgreements.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onLoginClicked(view: View) {
        // Only the checkbox state is passed. The presenter decides whether to show the agreements
        // message or continue signing in.
        loginPresenter.handleSignInResult(binding.cbConfirmAgreements.isChecked)
    }

    fun showAgreementsRequiredMessage() {
        binding.root.showSnackbar(getString(R.string.need_to_accept_aggreements_to_sogn_in))
    }

    fun showErrorMessage() {
        binding.root.showSnackbar(getString(R.string.error))
    }

    /**
     * finish removes login from the back stack, so Back from the main screen does not return here.
     */
    fun navigateToMainActivity() {
        startActivity(mainActivityLauncher.createIntent(this, null))
        finish()
    }

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task, closing
                // the activities above it, rather than stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }
}
