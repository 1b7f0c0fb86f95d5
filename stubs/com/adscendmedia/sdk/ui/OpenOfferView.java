// Stand-in for the AdscendMedia Android SDK view com.adscendmedia.sdk.ui.OpenOfferView (not served by any
// registry): a row of the history for an offer clicked but not credited, with a button to report it.
package com.adscendmedia.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adscendmedia.sdk.rest.model.Transaction;

public class OpenOfferView extends LinearLayout {
    public Button reportButton;
    private final TextView name;

    public OpenOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = new TextView(context);
        reportButton = new Button(context);
        reportButton.setText("Report");
        reportButton.setFocusable(false);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(reportButton);
    }

    public void setModel(Transaction transaction) {
        name.setText(transaction.offerName);
    }
}
