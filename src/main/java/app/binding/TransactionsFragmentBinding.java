/*
 * Binds the transactions screen layout, whose root is a SwipeRefreshLayout holding a transaction
 * list, a progress bar, an empty-list text, an error Group with its text and refresh button, and a
 * support text. The single inflate method creates the layout and passes its root to bind. bind
 * finds seven children by id in field order and reuses the root as the layout field. The first
 * child not found ends bind with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class TransactionsFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnErrorRefresh;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to each view it references, so the
   * error views can be switched together.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * The same object as rootView, because bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout layout;

  @NonNull
  public final TextView tvEmptyTransactionsDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSupportDesc;

  /**
   * Stores the references without checks. bind passes rootView and layout as the same
   * SwipeRefreshLayout.
   */
  public TransactionsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnErrorRefresh, @NonNull Group groupError, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvTransactions, @NonNull SwipeRefreshLayout layout,
      @NonNull TextView tvEmptyTransactionsDescription, @NonNull TextView tvError,
      @NonNull TextView tvSupportDesc) {
    this.rootView = rootView;
    this.btnErrorRefresh = btnErrorRefresh;
    this.groupError = groupError;
    this.progress = progress;
    this.rvTransactions = rvTransactions;
    this.layout = layout;
    this.tvEmptyTransactionsDescription = tvEmptyTransactionsDescription;
    this.tvError = tvError;
    this.tvSupportDesc = tvSupportDesc;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the new root itself, which bind needs. The
    // parent only supplies layout params. Attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding that lookup. For example, a missing
    // tvError, after the first five lookups succeed, reports R.id.tvError.
    missingId: {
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

      // There is no lookup and no null check here, so id keeps R.id.rvTransactions. A root that is
      // not a SwipeRefreshLayout throws ClassCastException at this cast, before the three
      // remaining text lookups.
      SwipeRefreshLayout layout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmptyTransactionsDescription;
      TextView tvEmptyTransactionsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTransactionsDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSupportDesc;
      TextView tvSupportDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      return new TransactionsFragmentBinding((SwipeRefreshLayout) rootView, btnErrorRefresh,
          groupError, progress, rvTransactions, layout, tvEmptyTransactionsDescription, tvError,
          tvSupportDesc);
    }
    // Turns the id left by the failing step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
