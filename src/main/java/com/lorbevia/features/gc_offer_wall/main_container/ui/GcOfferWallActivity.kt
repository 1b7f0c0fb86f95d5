/*
 * Hosts the GC offer wall screens in one container, driven by the GcOfferWallView callbacks. It
 * switches between the main fragment and per-offer fragments and opens final dialogs. showOffer
 * derives a button label and a button action from the offer type, then swaps the matching offer
 * fragment into the container. Both final dialogs go through showFinalDialog, which tags them by
 * class name so a second one is not stacked on top. The main fragment is added only on a fresh
 * start; after recreation the fragment manager restores what was showing.
 */
package com.lorbevia.features.gc_offer_wall.main_container.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.lorbevia.R
import com.lorbevia.core.text.Text
import com.lorbevia.domain.gc_offer_walls.GcOffer
import com.lorbevia.features.gc_offer_wall.offers.offer_with_providing_some_data.ui.GcOfferWithProvidingSomeDataFinalDialogData
import com.lorbevia.features.gc_offer_wall.offers.universal_offer.ui.GcUniversalOfferData
import fragment_args.putArgs
import gc_offer_providing_some_data.GcOfferFinalDialog
import gc_offer_providing_some_data.GcOfferWithProvidingSomeDataFragment
import gc_offer_wall_container.BaseActivity
import gc_offer_wall_container.GcOfferWallView
import gc_offer_wall_main.GcOfferWallMainFragment
import gc_universal_offer.GcUniversalOfferAction
import gc_universal_offer.GcUniversalOfferFragment

internal class GcOfferWallActivity : BaseActivity(0), GcOfferWallView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After a configuration change or state restore, the fragment manager already brings back
        // the saved fragments, and replacing them here would discard the offer the user was
        // viewing.
        if (savedInstanceState == null) {
            showMainFragment()
        }
    }

    override fun close() {
        finish()
    }

    /**
     * Goes through showMainFragment, so returning to the main screen also clears any back stack
     * entries.
     */
    override fun showMain() {
        showMainFragment()
    }

    override fun showOffer(offer: GcOffer) {
        // Each offer type maps to its own label resource, with the reward amount as the format
        // argument. For example, a Quiz offer with reward 50 gets the quiz button string filled
        // with 50.
        val data = GcUniversalOfferData(
            offer = offer,
            actionButtonText = when (offer.type) {
                GcOffer.Type.Quiz ->
                    Text.TextResWithArgs(R.string.gc_universal_offer_action_button_quiz, offer.rewardAmount)
                GcOffer.Type.OpenCase ->
                    Text.TextResWithArgs(R.string.gc_universal_offer_action_button_open_case, offer.rewardAmount)
                GcOffer.Type.ExternalOffer ->
                    Text.TextResWithArgs(R.string.gc_universal_offer_action_button_external_offer, offer.rewardAmount)
                GcOffer.Type.OpenUrl ->
                    Text.TextResWithArgs(R.string.gc_universal_offer_action_button_open_url, offer.rewardAmount)
                GcOffer.Type.InviteFriend ->
                    Text.TextResWithArgs(R.string.gc_universal_offer_action_button_invite_friend, offer.rewardAmount)
                GcOffer.Type.WithdrawItems ->
                    Text.TextResWithArgs(R.string.gc_universal_offer_action_button_withdraw_items, offer.rewardAmount)
                GcOffer.Type.SomeDataWithProvidingToFinal ->
                    Text.TextResWithArgs(R.string.gc_offer_with_providing_some_data_action_button, offer.rewardAmount)
                GcOffer.Type.SteamTag ->
                    Text.TextResWithArgs(R.string.gc_offer_steam_tag_action_button, offer.rewardAmount)
            },
            actionButtonAction = when (offer.type) {
                // Only SteamTag buttons open the tag final dialog. Every other type opens a link,
                // including SomeDataWithProvidingToFinal.
                GcOffer.Type.SteamTag -> GcUniversalOfferAction.SHOW_TAG_FINAL_DIALOG
                else -> GcUniversalOfferAction.OPEN_LINK
            },
        )

        // The offer data is passed to the fragment as an argument keyed by its property
        val fragment: Fragment = when (offer.type) {
            // This type gets its own fragment class but receives the same data object that the
            // universal fragment would.
            GcOffer.Type.SomeDataWithProvidingToFinal -> {
                val offerFragment = GcOfferWithProvidingSomeDataFragment()
                offerFragment.putArgs(offerFragment::data to data)
                offerFragment
            }
            else -> {
                val offerFragment = GcUniversalOfferFragment()
                offerFragment.putArgs(offerFragment::data to data)
                offerFragment
            }
        }

        // No back stack entry is added, so the replaced fragment cannot be returned to by popping.
        supportFragmentManager.commit {
            replace(R.id.mainContainer, fragment)
            setReorderingAllowed(true)
        }
    }

    /**
     * Both final dialogs share the same action button text and differ only in title and
     * description.
     */
    override fun showTagFinalDialog() {
        showFinalDialog(
            GcOfferFinalDialog.newInstance(
                data = GcOfferWithProvidingSomeDataFinalDialogData(
                    titleTextRes = R.string.gc_offer_with_tag_title,
                    descriptionTextRes = R.string.gc_offer_with_tag_description,
                    actionButtonTextRes = R.string.gc_offer_with_providing_some_data_final_dialog_action_button,
                ),
            ),
        )
    }

    override fun showProvidingSomeDataFinalDialog() {
        showFinalDialog(
            GcOfferFinalDialog.newInstance(
                data = GcOfferWithProvidingSomeDataFinalDialogData(
                    titleTextRes = R.string.gc_offer_with_providing_some_data_final_dialog_title,
                    descriptionTextRes = R.string.gc_offer_with_providing_some_data_final_dialog_description,
                    actionButtonTextRes = R.string.gc_offer_with_providing_some_data_final_dialog_action_button,
                ),
            ),
        )
    }

    override fun openUrl(url: String) {
        // If startActivity throws, for example because no app handles the link, the exception is
        // caught and ignored, and the current screen stays as it is.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun showMainFragment() {
        supportFragmentManager.apply {
            // Drop every back stack entry before showing the main screen
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The pop and the commit are queued in call order, so the stack is emptied before the
            // main fragment replaces the container.
            commit {
                replace(R.id.mainContainer, GcOfferWallMainFragment())
            }
        }
    }

    override fun onBackRequested() {
        // Runs the activity's default back handling, which pops a fragment back stack entry if one
        // exists and otherwise finishes the activity.
        super.onBackPressed()
    }

    private fun showFinalDialog(dialog: GcOfferFinalDialog) {
        // The dialog's class name serves as its tag, so any dialog already added under that tag
        // blocks a new one.
        val isDialogShowing =
            supportFragmentManager.findFragmentByTag(GcOfferFinalDialog::class.java.name) != null

        // Committing after the state is saved would throw IllegalStateException, so in that case
        // the dialog is dropped without being shown.
        if (!supportFragmentManager.isStateSaved && !isDialogShowing) {
            dialog.show(
                supportFragmentManager,
                GcOfferFinalDialog::class.java.name,
            )
        }
    }
}
