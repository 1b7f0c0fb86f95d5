/*
 * Turns the fragment_giveaway_live layout into a holder of typed references to its ScrollView root
 * and twenty-nine required children. The children include a nested ConstraintLayout, a custom
 * TicketPassTextView and two guidelines. inflate builds the tree and passes the root to bind. bind
 * resolves the children in a fixed order, stops at the first absent one, and only after all are
 * found casts the root and builds the holder. The holder stores references only, so callers update
 * each view, such as the three separate timer texts, through its own field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.TicketPassTextView;

public final class FragmentGiveawayLiveBinding implements ViewBinding {
  /**
   * The scrolling outer container. It is distinct from rootLayout, which is found by its own id.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnBet;

  @NonNull
  public final Button btnBet1;

  @NonNull
  public final Button btnBet2;

  @NonNull
  public final Button btnBet3;

  @NonNull
  public final Button btnErrorRefresh;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextNumberDecimal;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivTicketPassOverEditText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressButton;

  /**
   * A ConstraintLayout that bind looks up by id beneath the ScrollView root, like any other child.
   * For the outer scrolling view use rootView instead.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvBetChance;

  @NonNull
  public final TextView tvBetCoins;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvCurrentGiveawayLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGiveawayTimerHours;

  @NonNull
  public final TextView tvGiveawayTimerMinutes;

  @NonNull
  public final TextView tvGiveawayTimerSeconds;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as the custom TicketPassTextView, so the view with id tvTotal in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TicketPassTextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvYouAreInGame;

  @NonNull
  public final TextView tvYourTotalLabel;

  /**
   * The two guidelines carry no content but are still required. A layout that drops either one
   * fails bind with the missing-view error.
   */
  @NonNull
  public final Guideline verticalCenterGuideline;

  @NonNull
  public final Guideline verticalCenterGuideline2;

  /**
   * Assigns the thirty references exactly as passed, with no checks. Argument order must match the
   * field order here, because several neighbours share a type: passing tvColon and tvColon2
   * swapped still compiles but binds the wrong views.
   */
  public FragmentGiveawayLiveBinding(@NonNull ScrollView rootView, @NonNull Button btnBet,
      @NonNull Button btnBet1, @NonNull Button btnBet2, @NonNull Button btnBet3,
      @NonNull Button btnErrorRefresh, @NonNull CardView cardView,
      @NonNull EditText editTextNumberDecimal, @NonNull ImageView ivItemImage,
      @NonNull ImageView ivTicketPassOverEditText, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvBetChance, @NonNull TextView tvBetCoins, @NonNull TextView tvColon,
      @NonNull TextView tvColon2, @NonNull TextView tvCurrentGiveawayLabel,
      @NonNull TextView tvError, @NonNull TextView tvGiveawayTimerHours,
      @NonNull TextView tvGiveawayTimerMinutes, @NonNull TextView tvGiveawayTimerSeconds,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTitle, @NonNull TicketPassTextView tvTotal,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvYouAreInGame,
      @NonNull TextView tvYourTotalLabel, @NonNull Guideline verticalCenterGuideline,
      @NonNull Guideline verticalCenterGuideline2) {
    this.rootView = rootView;
    this.btnBet = btnBet;
    this.btnBet1 = btnBet1;
    this.btnBet2 = btnBet2;
    this.btnBet3 = btnBet3;
    this.btnErrorRefresh = btnErrorRefresh;
    this.cardView = cardView;
    this.editTextNumberDecimal = editTextNumberDecimal;
    this.ivItemImage = ivItemImage;
    this.ivTicketPassOverEditText = ivTicketPassOverEditText;
    this.progress = progress;
    this.progressButton = progressButton;
    this.rootLayout = rootLayout;
    this.tvBetChance = tvBetChance;
    this.tvBetCoins = tvBetCoins;
    this.tvColon = tvColon;
    this.tvColon2 = tvColon2;
    this.tvCurrentGiveawayLabel = tvCurrentGiveawayLabel;
    this.tvError = tvError;
    this.tvGiveawayTimerHours = tvGiveawayTimerHours;
    this.tvGiveawayTimerMinutes = tvGiveawayTimerMinutes;
    this.tvGiveawayTimerSeconds = tvGiveawayTimerSeconds;
    this.tvItemName = tvItemName;
    this.tvItemTitle = tvItemTitle;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvYouAreInGame = tvYouAreInGame;
    this.tvYourTotalLabel = tvYourTotalLabel;
    this.verticalCenterGuideline = verticalCenterGuideline;
    this.verticalCenterGuideline2 = verticalCenterGuideline2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveawayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done in the next step.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_giveaway_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveawayLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, if both btnBet2 and tvError
      // are absent, btnBet2 is reached first, so the message names btnBet2 and tvError is never
      // checked.
      id = R.id.btnBet;
      Button btnBet = ViewBindings.findChildViewById(rootView, id);
      if (btnBet == null) {
        break missingId;
      }

      id = R.id.btnBet1;
      Button btnBet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBet1 == null) {
        break missingId;
      }

      id = R.id.btnBet2;
      Button btnBet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBet2 == null) {
        break missingId;
      }

      id = R.id.btnBet3;
      Button btnBet3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBet3 == null) {
        break missingId;
      }

      id = R.id.btnErrorRefresh;
      Button btnErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRefresh == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Typed as EditText. A plain TextView with this id would pass the lookup but throw
      // ClassCastException at this assignment instead of giving the missing-view error.
      id = R.id.editTextNumberDecimal;
      EditText editTextNumberDecimal = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberDecimal == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivTicketPassOverEditText;
      ImageView ivTicketPassOverEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketPassOverEditText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ProgressBar progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // rootLayout is resolved the same way as any other child. Its absence fails binding even
      // though the ScrollView root itself was inflated.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvBetChance;
      TextView tvBetChance = ViewBindings.findChildViewById(rootView, id);
      if (tvBetChance == null) {
        break missingId;
      }

      id = R.id.tvBetCoins;
      TextView tvBetCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCoins == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvColon2;
      TextView tvColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentGiveawayLabel;
      TextView tvCurrentGiveawayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGiveawayLabel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The hours, minutes and seconds texts are three separate required views, so each must exist
      // under its own id.
      id = R.id.tvGiveawayTimerHours;
      TextView tvGiveawayTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveawayTimerHours == null) {
        break missingId;
      }

      id = R.id.tvGiveawayTimerMinutes;
      TextView tvGiveawayTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveawayTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tvGiveawayTimerSeconds;
      TextView tvGiveawayTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveawayTimerSeconds == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The generic lookup result is cast to TicketPassTextView on assignment, so a view of
      // another class with this id throws ClassCastException here.
      id = R.id.tvTotal;
      TicketPassTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvYouAreInGame;
      TextView tvYouAreInGame = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreInGame == null) {
        break missingId;
      }

      id = R.id.tvYourTotalLabel;
      TextView tvYourTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTotalLabel == null) {
        break missingId;
      }

      // Both guidelines are checked last. If only they are absent, all twenty-seven earlier
      // lookups run before the failure.
      id = R.id.verticalCenterGuideline;
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.verticalCenterGuideline2;
      Guideline verticalCenterGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline2 == null) {
        break missingId;
      }

      // Runs only after all twenty-nine lookups succeed. The ScrollView cast is the last check and
      // throws ClassCastException for any other root type.
      return new FragmentGiveawayLiveBinding((ScrollView) rootView, btnBet, btnBet1, btnBet2,
          btnBet3, btnErrorRefresh, cardView, editTextNumberDecimal, ivItemImage,
          ivTicketPassOverEditText, progress, progressButton, rootLayout, tvBetChance, tvBetCoins,
          tvColon, tvColon2, tvCurrentGiveawayLabel, tvError, tvGiveawayTimerHours,
          tvGiveawayTimerMinutes, tvGiveawayTimerSeconds, tvItemName, tvItemTitle, tvTotal,
          tvTotalLabel, tvYouAreInGame, tvYourTotalLabel, verticalCenterGuideline,
          verticalCenterGuideline2);
    }
    // For example, if tvGiveawayTimerMinutes is the first absent view, the message ends with
    // "id/tvGiveawayTimerMinutes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
