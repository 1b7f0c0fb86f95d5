/*
 * Binds the profile screen, a ScrollView layout, to typed fields: two constraint barriers, nine
 * custom description buttons, one plain button, four ViewStub placeholders, and two included
 * sections wrapped by their own binding classes. inflate builds R.layout.fragment_profile and
 * passes the root to bind. bind resolves every child in declaration order and stops at the first
 * absent id with a NullPointerException naming it. The nested bindings are created during bind, so
 * the returned object already holds wrappers for the included card and the ticket progress
 * section.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.LorbeViaButtonWithDescription;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LorbeViaButtonWithDescription btnAffiliate;

  @NonNull
  public final LorbeViaButtonWithDescription btnLorviDor;

  @NonNull
  public final LorbeViaButtonWithDescription btnEnterPromoCode;

  @NonNull
  public final LorbeViaButtonWithDescription btnGuides;

  @NonNull
  public final LorbeViaButtonWithDescription btnPrime;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final LorbeViaButtonWithDescription btnShareRefCode;

  @NonNull
  public final LorbeViaButtonWithDescription btnSignOut;

  @NonNull
  public final LorbeViaButtonWithDescription btnSupport;

  @NonNull
  public final LorbeViaButtonWithDescription btnTransactions;

  /**
   * Holds the ViewStub itself. If the stub is later inflated it replaces itself in the hierarchy,
   * and this field keeps pointing at the detached stub rather than at the view that took its
   * place.
   */
  @NonNull
  public final ViewStub cardGetDailyBonus;

  /**
   * Not a View but a nested binding that wraps the included layout found under id
   * cardGetFreeCoins; its children are reached through this object.
   */
  @NonNull
  public final GetCoinsCardBinding cardGetFreeCoins;

  @NonNull
  public final ViewStub cardSelleVel;

  @NonNull
  public final ViewStub cardQuizTimerStub;

  @NonNull
  public final ViewStub cardStartQuizStub;

  @NonNull
  public final TicketPassesBinding layoutTicketPassesProgress;

  @NonNull
  public final Barrier quizBarrier;

  /**
   * Takes views and nested bindings that are already resolved; nothing here checks them, so bind
   * is the route that ensures each was found.
   */
  public ProfileBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull LorbeViaButtonWithDescription btnAffiliate,
      @NonNull LorbeViaButtonWithDescription btnLorviDor,
      @NonNull LorbeViaButtonWithDescription btnEnterPromoCode,
      @NonNull LorbeViaButtonWithDescription btnGuides,
      @NonNull LorbeViaButtonWithDescription btnPrime, @NonNull Button btnPrivacyPolicy,
      @NonNull LorbeViaButtonWithDescription btnShareRefCode,
      @NonNull LorbeViaButtonWithDescription btnSignOut,
      @NonNull LorbeViaButtonWithDescription btnSupport,
      @NonNull LorbeViaButtonWithDescription btnTransactions,
      @NonNull ViewStub cardGetDailyBonus, @NonNull GetCoinsCardBinding cardGetFreeCoins,
      @NonNull ViewStub cardSelleVel, @NonNull ViewStub cardQuizTimerStub,
      @NonNull ViewStub cardStartQuizStub,
      @NonNull TicketPassesBinding layoutTicketPassesProgress,
      @NonNull Barrier quizBarrier) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAffiliate = btnAffiliate;
    this.btnLorviDor = btnLorviDor;
    this.btnEnterPromoCode = btnEnterPromoCode;
    this.btnGuides = btnGuides;
    this.btnPrime = btnPrime;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnShareRefCode = btnShareRefCode;
    this.btnSignOut = btnSignOut;
    this.btnSupport = btnSupport;
    this.btnTransactions = btnTransactions;
    this.cardGetDailyBonus = cardGetDailyBonus;
    this.cardGetFreeCoins = cardGetFreeCoins;
    this.cardSelleVel = cardSelleVel;
    this.cardQuizTimerStub = cardQuizTimerStub;
    this.cardStartQuizStub = cardStartQuizStub;
    this.layoutTicketPassesProgress = layoutTicketPassesProgress;
    this.quizBarrier = quizBarrier;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, so the inflater returns the ScrollView root itself
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and id is set before every search so a break
    // reports the right view. For example, a layout that lacks btnSupport but holds all earlier
    // views fails with btnSupport's resource name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAffiliate;
      LorbeViaButtonWithDescription btnAffiliate = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnAffiliate == null) {
        break missingId;
      }

      id = R.id.btnLorviDor;
      LorbeViaButtonWithDescription btnLorviDor = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnLorviDor == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so renaming the id in the
      // layout requires changing this lookup.
      id = R.id.btn_enter_promo_code;
      LorbeViaButtonWithDescription btnEnterPromoCode = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPromoCode == null) {
        break missingId;
      }

      id = R.id.btnGuides;
      LorbeViaButtonWithDescription btnGuides = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnGuides == null) {
        break missingId;
      }

      id = R.id.btnPrime;
      LorbeViaButtonWithDescription btnPrime = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnPrime == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnShareRefCode;
      LorbeViaButtonWithDescription btnShareRefCode = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnShareRefCode == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      LorbeViaButtonWithDescription btnSignOut = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LorbeViaButtonWithDescription btnSupport = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnTransactions;
      LorbeViaButtonWithDescription btnTransactions = (LorbeViaButtonWithDescription) ViewBindings.findChildViewById(rootView, id);
      if (btnTransactions == null) {
        break missingId;
      }

      id = R.id.cardGetDailyBonus;
      ViewStub cardGetDailyBonus = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cardGetDailyBonus == null) {
        break missingId;
      }

      id = R.id.cardGetFreeCoins;
      // Fetched as a plain View rather than cast, because it is passed to GetCoinsCardBinding.bind
      // to be wrapped.
      View cardGetFreeCoins = ViewBindings.findChildViewById(rootView, id);
      if (cardGetFreeCoins == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so whatever this nested bind does happens even if
      // a later id in this layout turns out to be missing.
      GetCoinsCardBinding binding_cardGetFreeCoins = GetCoinsCardBinding.bind(cardGetFreeCoins);

      id = R.id.cardSelleVel;
      ViewStub cardSelleVel = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cardSelleVel == null) {
        break missingId;
      }

      id = R.id.cardQuizTimerStub;
      ViewStub cardQuizTimerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cardQuizTimerStub == null) {
        break missingId;
      }

      id = R.id.cardStartQuizStub;
      ViewStub cardStartQuizStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cardStartQuizStub == null) {
        break missingId;
      }

      id = R.id.layoutTicketPassesProgress;
      View layoutTicketPassesProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPassesProgress == null) {
        break missingId;
      }
      // Same pattern as the free-coins card: the included view is wrapped by TicketPassesBinding
      // before the last barrier is checked.
      TicketPassesBinding binding_layoutTicketPassesProgress = TicketPassesBinding.bind(layoutTicketPassesProgress);

      id = R.id.quizBarrier;
      Barrier quizBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (quizBarrier == null) {
        break missingId;
      }

      // The root cast needs a ScrollView at the top of the layout; a different root throws
      // ClassCastException here, after all children were found.
      return new ProfileBinding((ScrollView) rootView, barrier, btnAffiliate, btnLorviDor,
          btnEnterPromoCode, btnGuides, btnPrime, btnPrivacyPolicy, btnShareRefCode, btnSignOut,
          btnSupport, btnTransactions, cardGetDailyBonus, binding_cardGetFreeCoins,
          cardSelleVel, cardQuizTimerStub, cardStartQuizStub, binding_layoutTicketPassesProgress,
          quizBarrier);
    }
    // Shared exit for every break above; id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
