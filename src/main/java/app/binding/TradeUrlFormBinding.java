/*
 * Wraps an already inflated view tree holding the trade URL form's three buttons and progress bar.
 * There is no inflate method, so the caller must supply a root that is a ConstraintLayout and
 * contains these ids. bind then finds each child beneath it and returns a holder of final
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class TradeUrlFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelTradeUrl;

  @NonNull
  public final Button btnHowToGetTradeUrl;

  @NonNull
  public final Button btnSaveTradeUrl;

  @NonNull
  public final ProgressBar progressTradeUrlInProgress;

  /**
   * Stores the references as given, with no checks. The three Button arguments share a type, so
   * passing them in the wrong order still compiles but binds the wrong buttons.
   */
  public TradeUrlFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelTradeUrl, @NonNull Button btnHowToGetTradeUrl,
      @NonNull Button btnSaveTradeUrl, @NonNull ProgressBar progressTradeUrlInProgress) {
    this.rootView = rootView;
    this.btnCancelTradeUrl = btnCancelTradeUrl;
    this.btnHowToGetTradeUrl = btnHowToGetTradeUrl;
    this.btnSaveTradeUrl = btnSaveTradeUrl;
    this.progressTradeUrlInProgress = progressTradeUrlInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only way to build the holder from a view. It works on any view tree that holds
   * these ids under a ConstraintLayout root, wherever that tree was inflated.
   */
  @NonNull
  public static TradeUrlFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCancelTradeUrl;
      Button btnCancelTradeUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTradeUrl == null) {
        break missingId;
      }

      id = R.id.btnHowToGetTradeUrl;
      Button btnHowToGetTradeUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToGetTradeUrl == null) {
        break missingId;
      }

      id = R.id.btnSaveTradeUrl;
      Button btnSaveTradeUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTradeUrl == null) {
        break missingId;
      }

      id = R.id.progressTradeUrlInProgress;
      ProgressBar progressTradeUrlInProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressTradeUrlInProgress == null) {
        break missingId;
      }

      // Reached only once all four children are found. If the root passed in is not a
      // ConstraintLayout, this cast throws ClassCastException even though every child exists.
      return new TradeUrlFormBinding((ConstraintLayout) rootView, btnCancelTradeUrl,
          btnHowToGetTradeUrl, btnSaveTradeUrl, progressTradeUrlInProgress);
    }
    // For example, if btnSaveTradeUrl is the first absent view, the message ends with
    // "id/btnSaveTradeUrl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
