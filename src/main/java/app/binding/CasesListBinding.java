/*
 * Holds typed references to seven views found below a ConstraintLayout root, and instances come
 * only from the static bind method. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. If all are found, it casts
 * the root and passes every view to the constructor. No instance can exist with a missing view, so
 * every field is non-null for the binding's whole life. Only bind is offered, so the caller must
 * supply a view that was already inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

/**
 * Here the root is a ConstraintLayout and the SwipeRefreshLayout is a child found by id, unlike
 * LorviDorBinding where the root is the refresh layout.
 */
public final class CasesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button refreshButton;

  /**
   * A ConstraintLayout Group: setting its visibility changes all the views it references in one
   * call.
   */
  @NonNull
  public final Group errorGroup;

  /**
   * Stays a ViewStub reference. Once the stub is inflated it removes itself from the hierarchy, so
   * this field then points at a detached view.
   */
  @NonNull
  public final ViewStub noCasesStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView casesList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView errorText;

  /**
   * Stores the views as given, with no checks. bind is the path that guarantees each argument was
   * actually found.
   */
  public CasesListBinding(@NonNull ConstraintLayout rootView, @NonNull Button refreshButton,
      @NonNull Group errorGroup, @NonNull ViewStub noCasesStub, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView casesList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.errorGroup = errorGroup;
    this.noCasesStub = noCasesStub;
    this.progressBar = progressBar;
    this.casesList = casesList;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasesListBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.btnErrorRefresh;
      // If a view with this id has an unrelated type, this cast throws ClassCastException instead
      // of the missing-view error.
      Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.groupError;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.layoutNoCases;
      ViewStub noCasesStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (noCasesStub == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCases;
      RecyclerView casesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (casesList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new CasesListBinding((ConstraintLayout) rootView, refreshButton, errorGroup,
          noCasesStub, progressBar, casesList, swipeRefresh, errorText);
    }
    // getResourceName turns the int id into a package:type/entry name. If btnErrorRefresh and
    // tvError are both absent, the message names only btnErrorRefresh, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
