/*
 * Binds a transactions list screen whose root is a SwipeRefreshLayout. The root wraps a toolbar, a
 * title, a RecyclerView, a progress bar, empty-state text, and an error group with its message and
 * retry button. bind resolves nine children by ID, reuses the root itself as the swipe-refresh
 * field, and throws naming the first absent child. Because root and swipeRefresh are the same
 * object, listeners or state set through either field act on the one container.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.ToolbarView;

public final class TransactionsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final Button btnErrorRefresh;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, so the whole error state can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView hiddenInfo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Holds the same instance as root; bind assigns it without any lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView error;

  public TransactionsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnErrorRefresh,
      @NonNull Group groupError, @NonNull ImageView hiddenInfo, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvTransactions, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull ToolbarView toolbar, @NonNull TextView emptyDescription,
      @NonNull TextView error) {
    this.root = rootView;
    this.btnErrorRefresh = btnErrorRefresh;
    this.groupError = groupError;
    this.hiddenInfo = hiddenInfo;
    this.progress = progress;
    this.rvTransactions = rvTransactions;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.emptyDescription = emptyDescription;
    this.error = error;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error-state views are looked up first. The order only decides which missing view is
      // reported when several are absent.
      id = R.id.btnErrorRefresh;
      Button btnErrorRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRefresh == null) {
        break missingId;
      }

      id = R.id.groupError;
      Group groupError = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.hiddenInfo;
      ImageView hiddenInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hiddenInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The root view itself is the swipe-refresh container
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The emptyDescription field comes from the tvEmptyTransactionsDescription ID and the error
      // field from tvError. The names differ, so layout changes must keep these IDs.
      id = R.id.tvEmptyTransactionsDescription;
      TextView emptyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // rootView is cast to SwipeRefreshLayout twice, once here for root and once earlier for
      // swipeRefresh. The binding therefore holds one container under two names, and a root of any
      // other type throws ClassCastException.
      return new TransactionsBinding((SwipeRefreshLayout) rootView, btnErrorRefresh, groupError,
          hiddenInfo, progress, rvTransactions, swipeRefresh, title, toolbar, emptyDescription,
          error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
