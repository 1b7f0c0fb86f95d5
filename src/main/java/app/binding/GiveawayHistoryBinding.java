/*
 * Binds the fragment_giveaway_history layout: a ConstraintLayout root with a refresh button, a
 * Group, a warning ImageView, a ProgressBar, a RecyclerView and two TextViews. inflate creates the
 * layout and hands its root to bind. bind finds each child by id in a fixed order. It either
 * returns a binding with all seven found or throws naming the first missing id. Callers already
 * holding an inflated view can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class GiveawayHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button refreshButton;

  /**
   * Which views belong to this Group is declared in the layout. Changing the Group's visibility
   * changes every referenced view together.
   */
  @NonNull
  public final Group noHistoryGroup;

  @NonNull
  public final ImageView emptyWarningIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyHistoryText;

  @NonNull
  public final TextView errorText;

  public GiveawayHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button refreshButton,
      @NonNull Group noHistoryGroup, @NonNull ImageView emptyWarningIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView historyList,
      @NonNull TextView emptyHistoryText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.noHistoryGroup = noHistoryGroup;
    this.emptyWarningIcon = emptyWarningIcon;
    this.progressBar = progressBar;
    this.historyList = historyList;
    this.emptyHistoryText = emptyHistoryText;
    this.errorText = errorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null, but when attachToParent is true it must be non-null, because addView is
   * then called on it.
   */
  @NonNull
  public static GiveawayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root itself rather than
    // parent, which is what bind needs to cast. Attachment is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_giveaway_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveawayHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.btnErrorRefresh;
      Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.groupNoHistory;
      Group noHistoryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (noHistoryGroup == null) {
        break missingId;
      }

      id = R.id.ivEmptyHistoryWarning;
      // If the view with this id is not an ImageView, this cast throws ClassCastException before
      // the remaining lookups run.
      ImageView emptyWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyWarningIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvGiveAwayHistory;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      TextView emptyHistoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryText == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new GiveawayHistoryBinding((ConstraintLayout) rootView, refreshButton, noHistoryGroup,
          emptyWarningIcon, progressBar, historyList, emptyHistoryText, errorText);
    }
    // getResourceName expands the failed int id into its package:type/entry name. For example, if
    // groupNoHistory and tvError are both absent, only groupNoHistory is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
