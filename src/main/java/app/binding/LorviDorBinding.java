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

import b2.a_2;
import b2.b_2;

import com.lorbevia.R;

/**
 * Holds every view of the battle pass layout, all required. bind either fills every field or
 * throws, so no field is ever left null.
 */
public final class LorviDorBinding implements a_2 {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group errorGroup;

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

  @NonNull
  public final TextView howToGetXp;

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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressLevel;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressXp;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final TextView rewardsDescription;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final Button superBonusButton;

  @NonNull
  public final TextView superBonusDescription;

  @NonNull
  public final TextView superBonusTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ProgressBar xpProgressBar;

  /**
   * Only stores the views it is given and checks nothing. Any caller other than bind must supply
   * the right non-null views itself.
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

  /**
   * Returns the same SwipeRefreshLayout object that is also exposed as swipeRefresh.
   */
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LorviDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
   * after inflation has already run.
   */
  @NonNull
  public static LorviDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it still supplies the root's layout params.
    // Attaching by hand keeps root as the inflated view; inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_battle_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and throws on the first one absent. When several
   * are missing, this order decides which id the error names.
   */
  @NonNull
  public static LorviDorBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.ViewId.bottomSpace;
      View bottomSpace = b_2.a(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.ViewId.contentGroup;
      // Each cast assumes the view under that id has the declared type. A different type throws
      // ClassCastException instead of reaching the missing-view error.
      Group contentGroup = (Group) b_2.a(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.ViewId.errorGroup;
      Group errorGroup = (Group) b_2.a(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // Several fields differ from their ids: errorLoadingButton/errorLoadingBtn,
      // howToGetXp/howGetXp, progressBar/progress, purchaseButton/purchaseFloatingButton,
      // rewardsList/rewards, superBonusButton/superBonusActionButton, xpProgressBar/xpProgress.
      // The error message shows the id name, not the field name.
      id = R.ViewId.errorLoadingBtn;
      Button errorLoadingButton = (Button) b_2.a(rootView, id);
      if (errorLoadingButton == null) {
        break missingId;
      }

      id = R.ViewId.errorLoadingTitle;
      TextView errorLoadingTitle = (TextView) b_2.a(rootView, id);
      if (errorLoadingTitle == null) {
        break missingId;
      }

      id = R.ViewId.headerDescription;
      TextView headerDescription = (TextView) b_2.a(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.ViewId.headerTimeRemaining;
      TextView headerTimeRemaining = (TextView) b_2.a(rootView, id);
      if (headerTimeRemaining == null) {
        break missingId;
      }

      id = R.ViewId.headerTitle;
      TextView headerTitle = (TextView) b_2.a(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewId.howGetXp;
      TextView howToGetXp = (TextView) b_2.a(rootView, id);
      if (howToGetXp == null) {
        break missingId;
      }

      // letter1 to letter7 are seven separate required TextViews. Removing any one of them from
      // the layout makes bind throw.
      id = R.ViewId.letter1;
      TextView letter1 = (TextView) b_2.a(rootView, id);
      if (letter1 == null) {
        break missingId;
      }

      id = R.ViewId.letter2;
      TextView letter2 = (TextView) b_2.a(rootView, id);
      if (letter2 == null) {
        break missingId;
      }

      id = R.ViewId.letter3;
      TextView letter3 = (TextView) b_2.a(rootView, id);
      if (letter3 == null) {
        break missingId;
      }

      id = R.ViewId.letter4;
      TextView letter4 = (TextView) b_2.a(rootView, id);
      if (letter4 == null) {
        break missingId;
      }

      id = R.ViewId.letter5;
      TextView letter5 = (TextView) b_2.a(rootView, id);
      if (letter5 == null) {
        break missingId;
      }

      id = R.ViewId.letter6;
      TextView letter6 = (TextView) b_2.a(rootView, id);
      if (letter6 == null) {
        break missingId;
      }

      id = R.ViewId.letter7;
      TextView letter7 = (TextView) b_2.a(rootView, id);
      if (letter7 == null) {
        break missingId;
      }

      // The plain "progress" id binds progressBar. xpProgressBar is a different ProgressBar,
      // looked up further down.
      id = R.ViewId.progress;
      ProgressBar progressBar = (ProgressBar) b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewId.progressLayout;
      ConstraintLayout progressLayout = (ConstraintLayout) b_2.a(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.ViewId.progressLvl;
      TextView progressLevel = (TextView) b_2.a(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.ViewId.progressTitle;
      TextView progressTitle = (TextView) b_2.a(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.ViewId.progressXp;
      TextView progressXp = (TextView) b_2.a(rootView, id);
      if (progressXp == null) {
        break missingId;
      }

      id = R.ViewId.purchaseFloatingButton;
      Button purchaseButton = (Button) b_2.a(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.ViewId.rewards;
      RecyclerView rewardsList = (RecyclerView) b_2.a(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.ViewId.rewardsDescription;
      TextView rewardsDescription = (TextView) b_2.a(rootView, id);
      if (rewardsDescription == null) {
        break missingId;
      }

      id = R.ViewId.rewardsTitle;
      TextView rewardsTitle = (TextView) b_2.a(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.ViewId.superBonusActionButton;
      Button superBonusButton = (Button) b_2.a(rootView, id);
      if (superBonusButton == null) {
        break missingId;
      }

      id = R.ViewId.superBonusDescription;
      TextView superBonusDescription = (TextView) b_2.a(rootView, id);
      if (superBonusDescription == null) {
        break missingId;
      }

      id = R.ViewId.superBonusTitle;
      TextView superBonusTitle = (TextView) b_2.a(rootView, id);
      if (superBonusTitle == null) {
        break missingId;
      }

      // swipeRefresh is the root view itself, not a child found by id. It has no missing-view
      // check, and the root must be a SwipeRefreshLayout or this cast throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.ViewId.xpProgress;
      ProgressBar xpProgressBar = (ProgressBar) b_2.a(rootView, id);
      if (xpProgressBar == null) {
        break missingId;
      }

      return new LorviDorBinding((SwipeRefreshLayout) rootView, bottomSpace, contentGroup,
          errorGroup, errorLoadingButton, errorLoadingTitle, headerDescription,
          headerTimeRemaining, headerTitle, howToGetXp, letter1, letter2, letter3, letter4,
          letter5, letter6, letter7, progressBar, progressLayout, progressLevel, progressTitle,
          progressXp, purchaseButton, rewardsList, rewardsDescription, rewardsTitle, superBonusButton,
          superBonusDescription, superBonusTitle, swipeRefresh, xpProgressBar);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName
    // returns the "package:type/entry" form, ending here in ":id/" and the id name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource error. Code that catches
    // by type must expect this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
