package res;

import com.lorbevia.R;

/**
 * The survey screens' colours, by the names they use.
 */
public class ColorIds {
    public static final int answerPlaceholder = R.color.answerPlaceholder;
    public static final int invalid_date = R.color.invalid_date;
    public static final int placeholderText = R.color.placeholderText;
}
