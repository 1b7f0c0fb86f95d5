/*
 * Holds typed references to every view of the case opening screen, rooted at a ScrollView. The
 * layout is organised around ConstraintLayout Groups named for main content, roulette spinning,
 * opened-case descriptions with and without a resell bonus, lack of coins and errors. Callers can
 * switch a whole section by setting one Group's visibility instead of each member view. bind is
 * the only way to build an instance: it resolves every view or throws, naming the first missing
 * ID. The constructor and bind share one parameter order, and that order decides which missing
 * view gets reported.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.CoinsTextView;
import com.lorbevia.components.RouletteView;

public final class OpenCaseBinding implements ViewBinding {
  /**
   * Root of the layout. The final cast in bind requires the passed view to be a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnActionRequiredToOpen;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnErrorRefresh;

  @NonNull
  public final Button btnGetCoins;

  @NonNull
  public final Button btnGoToInventory;

  @NonNull
  public final Button btnOpenCase;

  @NonNull
  public final Button btnOpenMore;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final Button btnSellWithBonus;

  /**
   * A CoinsTextView, not a plain TextView. The cast in bind requires the view under ctvPrice to be
   * of that class or a subclass.
   */
  @NonNull
  public final CoinsTextView ctvPrice;

  @NonNull
  public final FrameLayout flDummy;

  /**
   * A Group changes the visibility of every view it lists in the layout. Setting this field's
   * visibility affects all of those views, not a single widget.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCaseOpenedDesc;

  /**
   * A separate Group from groupCaseOpenedDesc, so the two opened-case description sections can be
   * shown or hidden independently.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCaseOpenedDescWithResellBonus;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupError;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupNotEnoughCoins;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOpenCaseMainContent;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSpinRoulette;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivRouletteRec;

  /**
   * One of two distinct progress bars; the other is progressResellWithBonus. Each must be updated
   * on its own, because changing one leaves the other untouched.
   */
  @NonNull
  public final ProgressBar progressResell;

  @NonNull
  public final ProgressBar progressResellWithBonus;

  /**
   * Despite sharing the rv prefix with the RecyclerView in ItemsListBinding, this is a
   * RouletteView. The cast in bind enforces that type.
   */
  @NonNull
  public final RouletteView rvItems;

  @NonNull
  public final TextView tvCaseOpenedDescription;

  @NonNull
  public final TextView tvCaseOpenedDescriptionWithResellBonus;

  @NonNull
  public final TextView tvCaseUnavailable;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotEnoughCoins;

  @NonNull
  public final TextView tvOpenCaseDesc;

  @NonNull
  public final TextView tvResellBonusDesc;

  /**
   * Typed only as View, so bind stores it without a cast and accepts any view class under this ID;
   * the same holds for viewRightFade.
   */
  @NonNull
  public final View viewLeftFade;

  @NonNull
  public final View viewRightFade;

  /**
   * Assigns each argument to the field of the same name. The arguments are positional and many
   * share a type, so swapping two Buttons, Groups or TextViews in a call still compiles but binds
   * the wrong views.
   */
  public OpenCaseBinding(@NonNull ScrollView rootView, @NonNull Button btnActionRequiredToOpen,
      @NonNull Button btnClose, @NonNull Button btnErrorRefresh, @NonNull Button btnGetCoins,
      @NonNull Button btnGoToInventory, @NonNull Button btnOpenCase, @NonNull Button btnOpenMore,
      @NonNull Button btnSell, @NonNull Button btnSellWithBonus, @NonNull CoinsTextView ctvPrice,
      @NonNull FrameLayout flDummy,
      @NonNull androidx.constraintlayout.widget.Group groupCaseOpenedDesc,
      @NonNull androidx.constraintlayout.widget.Group groupCaseOpenedDescWithResellBonus,
      @NonNull androidx.constraintlayout.widget.Group groupError,
      @NonNull androidx.constraintlayout.widget.Group groupNotEnoughCoins,
      @NonNull androidx.constraintlayout.widget.Group groupOpenCaseMainContent,
      @NonNull androidx.constraintlayout.widget.Group groupSpinRoulette, @NonNull ImageView ivCase,
      @NonNull ImageView ivRouletteRec, @NonNull ProgressBar progressResell,
      @NonNull ProgressBar progressResellWithBonus, @NonNull RouletteView rvItems,
      @NonNull TextView tvCaseOpenedDescription,
      @NonNull TextView tvCaseOpenedDescriptionWithResellBonus,
      @NonNull TextView tvCaseUnavailable, @NonNull TextView tvError,
      @NonNull TextView tvNotEnoughCoins, @NonNull TextView tvOpenCaseDesc,
      @NonNull TextView tvResellBonusDesc, @NonNull View viewLeftFade,
      @NonNull View viewRightFade) {
    this.rootView = rootView;
    this.btnActionRequiredToOpen = btnActionRequiredToOpen;
    this.btnClose = btnClose;
    this.btnErrorRefresh = btnErrorRefresh;
    this.btnGetCoins = btnGetCoins;
    this.btnGoToInventory = btnGoToInventory;
    this.btnOpenCase = btnOpenCase;
    this.btnOpenMore = btnOpenMore;
    this.btnSell = btnSell;
    this.btnSellWithBonus = btnSellWithBonus;
    this.ctvPrice = ctvPrice;
    this.flDummy = flDummy;
    this.groupCaseOpenedDesc = groupCaseOpenedDesc;
    this.groupCaseOpenedDescWithResellBonus = groupCaseOpenedDescWithResellBonus;
    this.groupError = groupError;
    this.groupNotEnoughCoins = groupNotEnoughCoins;
    this.groupOpenCaseMainContent = groupOpenCaseMainContent;
    this.groupSpinRoulette = groupSpinRoulette;
    this.ivCase = ivCase;
    this.ivRouletteRec = ivRouletteRec;
    this.progressResell = progressResell;
    this.progressResellWithBonus = progressResellWithBonus;
    this.rvItems = rvItems;
    this.tvCaseOpenedDescription = tvCaseOpenedDescription;
    this.tvCaseOpenedDescriptionWithResellBonus = tvCaseOpenedDescriptionWithResellBonus;
    this.tvCaseUnavailable = tvCaseUnavailable;
    this.tvError = tvError;
    this.tvNotEnoughCoins = tvNotEnoughCoins;
    this.tvOpenCaseDesc = tvOpenCaseDesc;
    this.tvResellBonusDesc = tvResellBonusDesc;
    this.viewLeftFade = viewLeftFade;
    this.viewRightFade = viewRightFade;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Runs one lookup per field, alphabetical by ID name, which matches the constructor's parameter
   * order. The first lookup that returns null ends the block and decides which ID is reported.
   */
  @NonNull
  public static OpenCaseBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnActionRequiredToOpen;
      // findChildViewById searches the descendants of the root, not the root itself, so an ID set
      // on the ScrollView would not satisfy any of these lookups.
      Button btnActionRequiredToOpen = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActionRequiredToOpen == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnErrorRefresh;
      Button btnErrorRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRefresh == null) {
        break missingId;
      }

      id = R.id.btnGetCoins;
      Button btnGetCoins = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoins == null) {
        break missingId;
      }

      id = R.id.btnGoToInventory;
      Button btnGoToInventory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToInventory == null) {
        break missingId;
      }

      id = R.id.btnOpenCase;
      Button btnOpenCase = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCase == null) {
        break missingId;
      }

      id = R.id.btnOpenMore;
      Button btnOpenMore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMore == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnSellWithBonus;
      Button btnSellWithBonus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSellWithBonus == null) {
        break missingId;
      }

      id = R.id.ctvPrice;
      // If a view exists under ctvPrice but is not a CoinsTextView, this throws ClassCastException
      // instead of the missing-view error.
      CoinsTextView ctvPrice = (CoinsTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.flDummy;
      FrameLayout flDummy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDummy == null) {
        break missingId;
      }

      id = R.id.groupCaseOpenedDesc;
      androidx.constraintlayout.widget.Group groupCaseOpenedDesc =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCaseOpenedDesc == null) {
        break missingId;
      }

      id = R.id.groupCaseOpenedDescWithResellBonus;
      androidx.constraintlayout.widget.Group groupCaseOpenedDescWithResellBonus =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCaseOpenedDescWithResellBonus == null) {
        break missingId;
      }

      id = R.id.groupError;
      androidx.constraintlayout.widget.Group groupError =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.groupNotEnoughCoins;
      androidx.constraintlayout.widget.Group groupNotEnoughCoins =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNotEnoughCoins == null) {
        break missingId;
      }

      id = R.id.groupOpenCaseMainContent;
      androidx.constraintlayout.widget.Group groupOpenCaseMainContent =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupOpenCaseMainContent == null) {
        break missingId;
      }

      id = R.id.groupSpinRoulette;
      androidx.constraintlayout.widget.Group groupSpinRoulette =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSpinRoulette == null) {
        break missingId;
      }

      id = R.id.ivCase;
      ImageView ivCase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.ivRouletteRec;
      ImageView ivRouletteRec = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteRec == null) {
        break missingId;
      }

      id = R.id.progressResell;
      ProgressBar progressResell = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressResell == null) {
        break missingId;
      }

      id = R.id.progressResellWithBonus;
      ProgressBar progressResellWithBonus = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressResellWithBonus == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // Cast to RouletteView, so a RecyclerView or any other view type under rvItems fails here
      // with ClassCastException.
      RouletteView rvItems = (RouletteView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvCaseOpenedDescription;
      TextView tvCaseOpenedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaseOpenedDescription == null) {
        break missingId;
      }

      id = R.id.tvCaseOpenedDescriptionWithResellBonus;
      TextView tvCaseOpenedDescriptionWithResellBonus =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaseOpenedDescriptionWithResellBonus == null) {
        break missingId;
      }

      id = R.id.tvCaseUnavailable;
      TextView tvCaseUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaseUnavailable == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNotEnoughCoins;
      TextView tvNotEnoughCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughCoins == null) {
        break missingId;
      }

      id = R.id.tvOpenCaseDesc;
      TextView tvOpenCaseDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCaseDesc == null) {
        break missingId;
      }

      id = R.id.tvResellBonusDesc;
      TextView tvResellBonusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResellBonusDesc == null) {
        break missingId;
      }

      id = R.id.viewLeftFade;
      // No cast is needed, because the field's type is plain View.
      View viewLeftFade = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftFade == null) {
        break missingId;
      }

      id = R.id.viewRightFade;
      View viewRightFade = ViewBindings.findChildViewById(rootView, id);
      if (viewRightFade == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order. The root is cast to ScrollView only
      // now, after every child was found.
      return new OpenCaseBinding((ScrollView) rootView, btnActionRequiredToOpen, btnClose,
          btnErrorRefresh, btnGetCoins, btnGoToInventory, btnOpenCase, btnOpenMore, btnSell,
          btnSellWithBonus, ctvPrice, flDummy, groupCaseOpenedDesc, groupCaseOpenedDescWithResellBonus,
          groupError, groupNotEnoughCoins, groupOpenCaseMainContent, groupSpinRoulette, ivCase,
          ivRouletteRec, progressResell, progressResellWithBonus, rvItems, tvCaseOpenedDescription,
          tvCaseOpenedDescriptionWithResellBonus, tvCaseUnavailable, tvError, tvNotEnoughCoins,
          tvOpenCaseDesc, tvResellBonusDesc, viewLeftFade, viewRightFade);
    }
    // For example, if the layout lacks both btnClose and tvError, the lookups stop at btnClose:
    // the message names btnClose's resource name and tvError is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
