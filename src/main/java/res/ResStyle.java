package res;

import com.lorbevia.R;

/**
 * The survey screens' styles, by the names they use.
 */
public class ResStyle {
    public static final int date_picker_dialog = R.style.date_picker_dialog;
    public static final int date_picker_theme = R.style.date_picker_theme;
}
