/*
 * Binds the views of activity_main_2 to typed fields. inflate inflates the layout unattached,
 * optionally adds it to the parent, then hands it to bind. bind looks up each required child by id
 * in turn and builds the binding, or throws a NullPointerException naming the first id it could
 * not find. The root stays private and is exposed through getRoot.
 */
package com.lorbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorbevia.R;

/**
 * View binding of layout activity_main_2 (the redesign's main screen).
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout balanceGroup;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView coinsBalance;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView ticketsBalance;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout balanceGroup, @NonNull BottomNavigationView bottomNavigation,
      @NonNull TextView coinsBalance, @NonNull FrameLayout container, @NonNull TextView screenTitle,
      @NonNull ImageView settingsIcon, @NonNull TextView ticketsBalance) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balanceGroup = balanceGroup;
    this.bottomNavigation = bottomNavigation;
    this.coinsBalance = coinsBalance;
    this.container = container;
    this.screenTitle = screenTitle;
    this.settingsIcon = settingsIcon;
    this.ticketsBalance = ticketsBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only lends layout params; attaching is done
    // by addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the missing view.
    int id = R.id.avatar;
    // The labelled block gives one exit for every failed lookup: break skips the return and falls
    // through to the exception.
    missingId: {
      // Lookups search the views under the root in the same order as the fields, and the first
      // null stops the search.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) break missingId;
      id = R.id.balanceGroup;
      LinearLayout balanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) break missingId;
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) break missingId;
      id = R.id.coinsBalance;
      TextView coinsBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinsBalance == null) break missingId;
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) break missingId;
      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) break missingId;
      id = R.id.ticketsBalance;
      TextView ticketsBalance = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBalance == null) break missingId;
      // Only reached when every lookup found its view.
      return new ActivityMain2Binding((ConstraintLayout) rootView, avatar, balanceGroup,
          bottomNavigation, coinsBalance, container, screenTitle, settingsIcon, ticketsBalance);
    }
    // getResourceName turns the id into its resource name for the message, e.g. R.id.container
    // gives a package-qualified name ending in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
