/*
 * Binds a CardView holding a button and a title TextView, through bind only. bind checks the
 * button first, then the title, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class GetCoinsCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button getCoinsButton;

  @NonNull
  public final TextView cardTitle;

  public GetCoinsCardBinding(@NonNull CardView rootView, @NonNull Button getCoinsButton,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.getCoinsButton = getCoinsButton;
    this.cardTitle = cardTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCoinsCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.btnGetCoins;
      Button getCoinsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getCoinsButton == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new GetCoinsCardBinding((CardView) rootView, getCoinsButton, cardTitle);
    }
    // With both children absent, the message names btnGetCoins, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
