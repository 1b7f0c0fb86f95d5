/*
 * Binds the fragment_battle_pass layout, whose root is a SwipeRefreshLayout, to thirty typed
 * fields besides rootView. Twenty-nine of them are found by id; swipeRefresh is the root itself.
 * Callers either use inflate, which builds the layout and passes its root to bind, or call bind on
 * a view inflated elsewhere. bind looks up children in a fixed order, stops at the first missing
 * one and throws a NullPointerException naming it. Otherwise it casts the root and hands every
 * view to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class LorviDorBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Typed as a plain View, so any widget with the bottomSpace id satisfies bind without a cast.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * contentGroup and errorGroup are separate ConstraintLayout Groups. Each toggles the visibility
   * of its own referenced views in one call, and nothing in this binding keeps the two exclusive.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group errorGroup;

  /**
   * Bound from the errorLoadingBtn id. The field name and the id differ, so a search by id text
   * will not find this field.
   */
  @NonNull
  public final Button errorLoadingButton;

  @NonNull
  public final TextView errorLoadingTitle;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerTimeRemaining;

  @NonNull
  public final TextView headerTitle;

  /**
   * Bound from the howGetXp id, not an id matching the field name.
   */
  @NonNull
  public final TextView howToGetXp;

  /**
   * letter1 through letter7 are seven separate TextViews with no array or list over them. Code
   * that walks them must name each field in turn.
   */
  @NonNull
  public final TextView letter1;

  @NonNull
  public final TextView letter2;

  @NonNull
  public final TextView letter3;

  @NonNull
  public final TextView letter4;

  @NonNull
  public final TextView letter5;

  @NonNull
  public final TextView letter6;

  @NonNull
  public final TextView letter7;

  /**
   * Two ProgressBars are bound: this one from the progress id and xpProgressBar from the
   * xpProgress id. They are distinct views and can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * An inner ConstraintLayout found by id. It is not the root and holds no reference to the root
   * binding.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Bound from the progressLvl id.
   */
  @NonNull
  public final TextView progressLevel;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressXp;

  /**
   * Bound from the purchaseFloatingButton id.
   */
  @NonNull
  public final Button purchaseButton;

  /**
   * Bound from the rewards id.
   */
  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final TextView rewardsDescription;

  @NonNull
  public final TextView rewardsTitle;

  /**
   * Bound from the superBonusActionButton id.
   */
  @NonNull
  public final Button superBonusButton;

  @NonNull
  public final TextView superBonusDescription;

  @NonNull
  public final TextView superBonusTitle;

  /**
   * The same object as rootView, kept under a second name, because bind takes it from the root
   * rather than by id. Refresh listeners set through either field act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ProgressBar xpProgressBar;

  /**
   * Arguments follow the field order. bind passes the cast root both first and as the
   * second-to-last argument.
   */
  public LorviDorBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View bottomSpace,
      @NonNull Group contentGroup, @NonNull Group errorGroup, @NonNull Button errorLoadingButton,
      @NonNull TextView errorLoadingTitle, @NonNull TextView headerDescription,
      @NonNull TextView headerTimeRemaining, @NonNull TextView headerTitle,
      @NonNull TextView howToGetXp, @NonNull TextView letter1, @NonNull TextView letter2,
      @NonNull TextView letter3, @NonNull TextView letter4, @NonNull TextView letter5,
      @NonNull TextView letter6, @NonNull TextView letter7, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView progressLevel,
      @NonNull TextView progressTitle, @NonNull TextView progressXp,
      @NonNull Button purchaseButton, @NonNull RecyclerView rewardsList,
      @NonNull TextView rewardsDescription, @NonNull TextView rewardsTitle,
      @NonNull Button superBonusButton, @NonNull TextView superBonusDescription,
      @NonNull TextView superBonusTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ProgressBar xpProgressBar) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentGroup = contentGroup;
    this.errorGroup = errorGroup;
    this.errorLoadingButton = errorLoadingButton;
    this.errorLoadingTitle = errorLoadingTitle;
    this.headerDescription = headerDescription;
    this.headerTimeRemaining = headerTimeRemaining;
    this.headerTitle = headerTitle;
    this.howToGetXp = howToGetXp;
    this.letter1 = letter1;
    this.letter2 = letter2;
    this.letter3 = letter3;
    this.letter4 = letter4;
    this.letter5 = letter5;
    this.letter6 = letter6;
    this.letter7 = letter7;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressLevel = progressLevel;
    this.progressTitle = progressTitle;
    this.progressXp = progressXp;
    this.purchaseButton = purchaseButton;
    this.rewardsList = rewardsList;
    this.rewardsDescription = rewardsDescription;
    this.rewardsTitle = rewardsTitle;
    this.superBonusButton = superBonusButton;
    this.superBonusDescription = superBonusDescription;
    this.superBonusTitle = superBonusTitle;
    this.swipeRefresh = swipeRefresh;
    this.xpProgressBar = xpProgressBar;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the root's own layout_
   * attributes produce no LayoutParams until some container adds it.
   */
  @NonNull
  public static LorviDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LorviDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the inflated root rather than parent, which bind can
    // then cast to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_battle_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorviDorBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.bottomSpace;
      // There is no cast on this lookup, so only absence can fail it.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorLoadingBtn;
      Button errorLoadingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingButton == null) {
        break missingId;
      }

      id = R.id.errorLoadingTitle;
      TextView errorLoadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingTitle == null) {
        break missingId;
      }

      id = R.id.headerDescription;
      TextView headerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.headerTimeRemaining;
      TextView headerTimeRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTimeRemaining == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.howGetXp;
      TextView howToGetXp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToGetXp == null) {
        break missingId;
      }

      id = R.id.letter1;
      TextView letter1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter1 == null) {
        break missingId;
      }

      id = R.id.letter2;
      TextView letter2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter2 == null) {
        break missingId;
      }

      id = R.id.letter3;
      TextView letter3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter3 == null) {
        break missingId;
      }

      id = R.id.letter4;
      TextView letter4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter4 == null) {
        break missingId;
      }

      id = R.id.letter5;
      TextView letter5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter5 == null) {
        break missingId;
      }

      id = R.id.letter6;
      TextView letter6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter6 == null) {
        break missingId;
      }

      id = R.id.letter7;
      TextView letter7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter7 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressLvl;
      TextView progressLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView progressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progressXp;
      TextView progressXp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressXp == null) {
        break missingId;
      }

      id = R.id.purchaseFloatingButton;
      Button purchaseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.rewards;
      RecyclerView rewardsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.id.rewardsDescription;
      TextView rewardsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsDescription == null) {
        break missingId;
      }

      id = R.id.rewardsTitle;
      TextView rewardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.superBonusActionButton;
      Button superBonusButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (superBonusButton == null) {
        break missingId;
      }

      id = R.id.superBonusDescription;
      TextView superBonusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (superBonusDescription == null) {
        break missingId;
      }

      id = R.id.superBonusTitle;
      TextView superBonusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (superBonusTitle == null) {
        break missingId;
      }

      // The root is the refresh layout, and findChildViewById searches only below rootView, so the
      // root is cast here instead of looked up. This cast comes before the xpProgress lookup, so a
      // root of another type throws ClassCastException even when xpProgress is also absent.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.xpProgress;
      ProgressBar xpProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (xpProgressBar == null) {
        break missingId;
      }

      // Casts rootView a second time for the first constructor argument. The cast at the
      // swipeRefresh step has already proved it succeeds.
      return new LorviDorBinding((SwipeRefreshLayout) rootView, bottomSpace, contentGroup,
          errorGroup, errorLoadingButton, errorLoadingTitle, headerDescription,
          headerTimeRemaining, headerTitle, howToGetXp, letter1, letter2, letter3, letter4,
          letter5, letter6, letter7, progressBar, progressLayout, progressLevel, progressTitle,
          progressXp, purchaseButton, rewardsList, rewardsDescription, rewardsTitle, superBonusButton,
          superBonusDescription, superBonusTitle, swipeRefresh, xpProgressBar);
    }
    // getResourceName turns the failed id into its package:type/entry name. If letter3 and
    // xpProgress are both absent, the message names letter3, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
