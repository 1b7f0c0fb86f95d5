/*
 * Binds the main activity layout: a ConstraintLayout root holding a toolbar with its background
 * image, a get-coins button, balance and ticket texts with icons, a tab layout, a screen title, a
 * FrameLayout container and a bottom navigation bar. The inflate overloads build the layout and
 * pass its root to bind. bind finds eleven children by id in field order and reuses the root as
 * the layout field. If a child is not found, bind throws naming that child's id; otherwise it
 * returns a binding whose final fields give typed access to every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnToolbarGetCoins;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivTicketPass;

  @NonNull
  public final ImageView ivToolbarBg;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTicketPasses;

  /**
   * Stores the thirteen references as given with no null checks. bind supplies rootView and layout
   * as the same object.
   */
  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Button btnToolbarGetCoins,
      @NonNull FrameLayout container, @NonNull ImageView ivCoin, @NonNull ImageView ivTicketPass,
      @NonNull ImageView ivToolbarBg, @NonNull ConstraintLayout layout,
      @NonNull TextView screenTitle, @NonNull TabLayout tabLayout, @NonNull AppBarLayout toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvTicketPasses) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnToolbarGetCoins = btnToolbarGetCoins;
    this.container = container;
    this.ivCoin = ivCoin;
    this.ivTicketPass = ivTicketPass;
    this.ivToolbarBg = ivToolbarBg;
    this.layout = layout;
    this.screenTitle = screenTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvTicketPasses = tvTicketPasses;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the new root itself, and bind needs that
    // root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attaching, the caller must pass a non-null parent, because addView is called on it
    // directly. The root is attached after inflation, and bind runs on it afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks here with id still set to that lookup. For example, if ivToolbarBg is
    // missing, the first five lookups succeed and the message names R.id.ivToolbarBg.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnToolbarGetCoins;
      Button btnToolbarGetCoins = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarGetCoins == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivTicketPass;
      ImageView ivTicketPass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTicketPass == null) {
        break missingId;
      }

      id = R.id.ivToolbarBg;
      ImageView ivToolbarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so id stays R.id.ivToolbarBg. A root of another
      // type throws ClassCastException at this cast instead of the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTicketPasses;
      TextView tvTicketPasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPasses == null) {
        break missingId;
      }

      // The root is cast again for rootView. The cast has already succeeded for layout above, so
      // both fields receive the same ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation,
          btnToolbarGetCoins, container, ivCoin, ivTicketPass, ivToolbarBg, layout, screenTitle,
          tabLayout, toolbar, tvBalance, tvTicketPasses);
    }
    // Converts the id left by the failing step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
