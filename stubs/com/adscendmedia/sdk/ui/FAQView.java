// Stand-in for the AdscendMedia Android SDK view com.adscendmedia.sdk.ui.FAQView (not served by any registry):
// an FAQ row. b(title, description) binds the texts, a() shows the row collapsed, c() opens or closes the answer.
package com.adscendmedia.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FAQView extends LinearLayout {
    private final TextView title;
    private final TextView description;

    public FAQView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        description = new TextView(context);
        addView(title);
        addView(description);
    }

    public void a() {
        description.setVisibility(View.GONE);
    }

    public void b(String title, String description) {
        this.title.setText(title);
        this.description.setText(description);
    }

    public void c() {
        description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
