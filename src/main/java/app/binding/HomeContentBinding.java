/*
 * Binds the home content layout: a ConstraintLayout root with ten descendants, among them an
 * avatar, coin and ticket balance texts with their icons, a settings icon, a bottom navigation bar
 * and a FrameLayout container. bind takes a root the caller has already inflated and finds each
 * child under it in field order. It stops at the first id that is not found and throws with that
 * id's resource name. On success it returns a binding whose final fields hand the views to the
 * screen code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout balanceGroup;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView coinsBalance;

  @NonNull
  public final ImageView coinsBalanceIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView ticketsBalance;

  @NonNull
  public final ImageView ticketsBalanceIcon;

  /**
   * Stores the ten child references as given and performs no checks. Only bind guarantees that
   * each reference was found under the root.
   */
  public HomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull LinearLayout balanceGroup,
      @NonNull BottomNavigationView bottomNavigation, @NonNull TextView coinsBalance,
      @NonNull ImageView coinsBalanceIcon, @NonNull FrameLayout container,
      @NonNull TextView screenTitle, @NonNull ImageView settingsIcon,
      @NonNull TextView ticketsBalance, @NonNull ImageView ticketsBalanceIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balanceGroup = balanceGroup;
    this.bottomNavigation = bottomNavigation;
    this.coinsBalance = coinsBalance;
    this.coinsBalanceIcon = coinsBalanceIcon;
    this.container = container;
    this.screenTitle = screenTitle;
    this.settingsIcon = settingsIcon;
    this.ticketsBalance = ticketsBalance;
    this.ticketsBalanceIcon = ticketsBalanceIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found. For
    // example, if settingsIcon is absent, the first seven lookups succeed and the message names
    // R.id.settingsIcon, even if ticketsBalance is also absent.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balanceGroup;
      LinearLayout balanceGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) {
        break missingId;
      }

      // The resource id is spelled bottom_navigation while the field is bottomNavigation. Renaming
      // the id in the layout means changing this reference as well.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.coinsBalance;
      TextView coinsBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsBalance == null) {
        break missingId;
      }

      id = R.id.coinsBalanceIcon;
      ImageView coinsBalanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsBalanceIcon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.ticketsBalance;
      TextView ticketsBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBalance == null) {
        break missingId;
      }

      id = R.id.ticketsBalanceIcon;
      ImageView ticketsBalanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBalanceIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another type therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new HomeContentBinding((ConstraintLayout) rootView, avatar, balanceGroup,
          bottomNavigation, coinsBalance, coinsBalanceIcon, container, screenTitle, settingsIcon,
          ticketsBalance, ticketsBalanceIcon);
    }
    // Converts the id left by the failing step into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
