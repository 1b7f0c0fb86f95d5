package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import b2.a_2;
import b2.b_2;

import com.lorbevia.R;

/**
 * Has only bind, so the card must already be inflated and its root must be a CardView.
 */
public final class GetCoinsCardBinding implements a_2 {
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
  public static GetCoinsCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.ViewId.btnGetCoins;
      Button getCoinsButton = (Button) b_2.a(rootView, id);
      if (getCoinsButton == null) {
        break missingId;
      }

      id = R.ViewId.tvCardTitle;
      TextView cardTitle = (TextView) b_2.a(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new GetCoinsCardBinding((CardView) rootView, getCoinsButton, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
