/*
 * Binds the views of fragment_profile_2 to typed fields, with the layout's ScrollView as root.
 * bind looks up seven LorbeViaButtonWithDescription views and the included ticket passes layout by
 * id, in field order. On the first missing one it throws a NullPointerException with that id's
 * resource name. The included layout's root is handed to TicketPassesBinding.bind only after all
 * lookups succeed.
 */
package com.lorbevia.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.LorbeViaButtonWithDescription;

import app.binding.TicketPassesBinding;

/**
 * Holds the views of fragment_profile_2, the redesign profile screen. The ticket passes button is
 * the layout's btnTransactions: it opens the transactions history.
 */
public final class FragmentProfile2Binding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LorbeViaButtonWithDescription enterPromoCodeButton;

  @NonNull
  public final LorbeViaButtonWithDescription shareRefCodeButton;

  @NonNull
  public final LorbeViaButtonWithDescription primeButton;

  @NonNull
  public final LorbeViaButtonWithDescription ticketPassesButton;

  @NonNull
  public final LorbeViaButtonWithDescription btnAffiliate;

  @NonNull
  public final LorbeViaButtonWithDescription supportButton;

  @NonNull
  public final LorbeViaButtonWithDescription btnGuides;

  /**
   * A nested binding rather than a view: it wraps the included layoutTicketPassesProgress.
   */
  @NonNull
  public final TicketPassesBinding ticketPassesProgress;

  private FragmentProfile2Binding(@NonNull ScrollView rootView,
      @NonNull LorbeViaButtonWithDescription enterPromoCodeButton,
      @NonNull LorbeViaButtonWithDescription shareRefCodeButton,
      @NonNull LorbeViaButtonWithDescription primeButton,
      @NonNull LorbeViaButtonWithDescription ticketPassesButton,
      @NonNull LorbeViaButtonWithDescription btnAffiliate,
      @NonNull LorbeViaButtonWithDescription supportButton,
      @NonNull LorbeViaButtonWithDescription btnGuides,
      @NonNull TicketPassesBinding ticketPassesProgress) {
    this.rootView = rootView;
    this.enterPromoCodeButton = enterPromoCodeButton;
    this.shareRefCodeButton = shareRefCodeButton;
    this.primeButton = primeButton;
    this.ticketPassesButton = ticketPassesButton;
    this.btnAffiliate = btnAffiliate;
    this.supportButton = supportButton;
    this.btnGuides = btnGuides;
    this.ticketPassesProgress = ticketPassesProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfile2Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception
    // below.
    missingId: {
      id = R.id.btnEnterPromoCode;
      LorbeViaButtonWithDescription enterPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.btnShareRefCode;
      LorbeViaButtonWithDescription shareRefCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareRefCodeButton == null) {
        break missingId;
      }

      id = R.id.btnPrime;
      LorbeViaButtonWithDescription primeButton = ViewBindings.findChildViewById(rootView, id);
      if (primeButton == null) {
        break missingId;
      }

      id = R.id.btnTransactions;
      LorbeViaButtonWithDescription ticketPassesButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketPassesButton == null) {
        break missingId;
      }

      id = R.id.btnAffiliate;
      LorbeViaButtonWithDescription btnAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (btnAffiliate == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LorbeViaButtonWithDescription supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.btnGuides;
      LorbeViaButtonWithDescription btnGuides = ViewBindings.findChildViewById(rootView, id);
      if (btnGuides == null) {
        break missingId;
      }

      id = R.id.layoutTicketPassesProgress;
      // Found as a plain View since only the included layout's root is needed here; its children
      // are mapped by TicketPassesBinding.bind.
      View ticketPassesProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketPassesProgress == null) {
        break missingId;
      }

      // The nested binding is built last, inside the constructor call, so it only runs once every
      // required view of this layout is present.
      return new FragmentProfile2Binding((ScrollView) rootView, enterPromoCodeButton,
          shareRefCodeButton, primeButton, ticketPassesButton, btnAffiliate, supportButton,
          btnGuides, TicketPassesBinding.bind(ticketPassesProgress));
    }
    // Turns the failing id into its resource name for the exception message, e.g. an absent
    // btnGuides yields a name ending in id/btnGuides.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
