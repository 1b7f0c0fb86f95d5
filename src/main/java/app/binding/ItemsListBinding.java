/*
 * Exposes the views of an item list screen under a CoordinatorLayout root: an app bar, a search
 * view, filter and price sort labels, a swipe refresh layout, a RecyclerView, a progress bar, an
 * empty placeholder and an error group with a retry button and message. bind is the only factory.
 * It resolves each view by ID in a fixed order and builds the binding only when all of them are
 * present. The fields are final and set once, so an instance always describes the single view tree
 * it was bound to.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ItemsListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnErrorRefresh;

  @NonNull
  public final TextView emptyPlaceHolder;

  @NonNull
  public final TextView filter;

  /**
   * A ConstraintLayout Group is a view that applies its visibility to every view it lists in the
   * layout. Setting this field's visibility therefore affects all of those views, not one widget.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupError;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipe;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final androidx.appcompat.widget.SearchView search;

  @NonNull
  public final TextView tvError;

  /**
   * Takes every view ready-made; no lookup or validation happens here.
   */
  public ItemsListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnErrorRefresh, @NonNull TextView emptyPlaceHolder, @NonNull TextView filter,
      @NonNull androidx.constraintlayout.widget.Group groupError,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipe,
      @NonNull TextView priceSort, @NonNull ProgressBar progress,
      @NonNull androidx.recyclerview.widget.RecyclerView rvItems,
      @NonNull androidx.appcompat.widget.SearchView search, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnErrorRefresh = btnErrorRefresh;
    this.emptyPlaceHolder = emptyPlaceHolder;
    this.filter = filter;
    this.groupError = groupError;
    this.layoutSwipe = layoutSwipe;
    this.priceSort = priceSort;
    this.progress = progress;
    this.rvItems = rvItems;
    this.search = search;
    this.tvError = tvError;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated view only. The view passed in must be the CoordinatorLayout at the
   * top of the layout, because the final cast requires that type.
   */
  @NonNull
  public static ItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnErrorRefresh;
      Button btnErrorRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRefresh == null) {
        break missingId;
      }

      id = R.id.emptyPlaceHolder;
      TextView emptyPlaceHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceHolder == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // Group, SwipeRefreshLayout, RecyclerView and SearchView are written with fully qualified
      // names because no import brings them in. The lookup and null check work the same as for the
      // other views.
      id = R.id.groupError;
      androidx.constraintlayout.widget.Group groupError =
          (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.layoutSwipe;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipe =
          (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.priceSort;
      TextView priceSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvItems;
      androidx.recyclerview.widget.RecyclerView rvItems =
          (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.search;
      androidx.appcompat.widget.SearchView search =
          (androidx.appcompat.widget.SearchView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast comes last, so a wrong
      // root type shows up only after all the children were found.
      return new ItemsListBinding((CoordinatorLayout) rootView, appBar, btnErrorRefresh,
          emptyPlaceHolder, filter, groupError, layoutSwipe, priceSort, progress, rvItems, search,
          tvError);
    }
    // Here id is the first ID, in the order above, that had no view. For example, if both progress
    // and tvError are absent, the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
