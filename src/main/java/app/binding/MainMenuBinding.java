/*
 * Resolves each menu button from the given view, then binds the included ticket-passes layout
 * through its own binding class, and builds the result only when every lookup found something. A
 * failed lookup ends bind with an exception naming that ID. Callers reach the buttons and the
 * nested binding through final fields that are set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.lorbevia.R;
import com.lorbevia.components.LorbeViaButtonWithDescription;

/**
 * Holds seven LorbeViaButtonWithDescription children and an included ticket-passes layout under a
 * ScrollView root. There is no inflate, so it is only built through bind.
 */
public final class MainMenuBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LorbeViaButtonWithDescription affiliateButton;

  @NonNull
  public final LorbeViaButtonWithDescription enterPromoCodeButton;

  @NonNull
  public final LorbeViaButtonWithDescription guidesButton;

  @NonNull
  public final LorbeViaButtonWithDescription primeButton;

  @NonNull
  public final LorbeViaButtonWithDescription shareRefCodeButton;

  @NonNull
  public final LorbeViaButtonWithDescription supportButton;

  @NonNull
  public final LorbeViaButtonWithDescription transactionsButton;

  @NonNull
  public final TicketPassesBinding ticketPassesProgress;

  public MainMenuBinding(@NonNull ScrollView rootView,
      @NonNull LorbeViaButtonWithDescription affiliateButton,
      @NonNull LorbeViaButtonWithDescription enterPromoCodeButton,
      @NonNull LorbeViaButtonWithDescription guidesButton,
      @NonNull LorbeViaButtonWithDescription primeButton,
      @NonNull LorbeViaButtonWithDescription shareRefCodeButton,
      @NonNull LorbeViaButtonWithDescription supportButton,
      @NonNull LorbeViaButtonWithDescription transactionsButton,
      @NonNull TicketPassesBinding ticketPassesProgress) {
    this.rootView = rootView;
    this.affiliateButton = affiliateButton;
    this.enterPromoCodeButton = enterPromoCodeButton;
    this.guidesButton = guidesButton;
    this.primeButton = primeButton;
    this.shareRefCodeButton = shareRefCodeButton;
    this.supportButton = supportButton;
    this.transactionsButton = transactionsButton;
    this.ticketPassesProgress = ticketPassesProgress;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the ID of the lookup in progress, so the throw after the block reports the first
    // one that returned null.
    missingId: {
      id = R.id.btnAffiliate;
      // Each button lookup is cast to LorbeViaButtonWithDescription. A view of another type under
      // one of these IDs throws ClassCastException instead of the missing-view error.
      LorbeViaButtonWithDescription affiliateButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (affiliateButton == null) {
        break missingId;
      }

      id = R.id.btnEnterPromoCode;
      LorbeViaButtonWithDescription enterPromoCodeButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.btnGuides;
      LorbeViaButtonWithDescription guidesButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guidesButton == null) {
        break missingId;
      }

      id = R.id.btnPrime;
      LorbeViaButtonWithDescription primeButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primeButton == null) {
        break missingId;
      }

      id = R.id.btnShareRefCode;
      LorbeViaButtonWithDescription shareRefCodeButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shareRefCodeButton == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LorbeViaButtonWithDescription supportButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.btnTransactions;
      LorbeViaButtonWithDescription transactionsButton = (LorbeViaButtonWithDescription) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (transactionsButton == null) {
        break missingId;
      }

      id = R.id.layoutTicketPassesProgress;
      // The include's root is found as a plain View with no cast; only its presence is checked
      // here, and the views inside it are resolved by TicketPassesBinding.bind.
      View layoutTicketPassesProgress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPassesProgress == null) {
        break missingId;
      }
      // Runs before the constructor, so any exception from TicketPassesBinding.bind leaves this
      // method after all seven buttons were already found.
      TicketPassesBinding binding_ticketPassesProgress = TicketPassesBinding.bind(layoutTicketPassesProgress);

      // The ScrollView cast comes last, so a root of another type passes every lookup and then
      // fails here with ClassCastException.
      return new MainMenuBinding((ScrollView) rootView, affiliateButton, enterPromoCodeButton,
          guidesButton, primeButton, shareRefCodeButton, supportButton, transactionsButton,
          binding_ticketPassesProgress);
    }
    // Only reached through a break. For example, with btnPrime absent, id equals R.id.btnPrime and
    // the message carries its resource name, while btnShareRefCode onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
