/*
 * Each field copies the integer id of one string-array resource from the app's generated R class,
 * under exactly the resource's own name, so the screens can reach these arrays without referring
 * to R themselves.
 */
package res;

import com.lorbevia.R;

/**
 * The survey screens' arrays, by the names they use.
 */
public class ArrayIds {
    public static final int countries = R.array.countries;
    public static final int deviceOptions = R.array.deviceOptions;
    public static final int educationOptions = R.array.educationOptions;
    public static final int employmentOptions = R.array.employmentOptions;
    public static final int ethnicityOptions = R.array.ethnicityOptions;
    /**
     * faqTitles and faqDescriptions are two separate arrays, and nothing here ties them together,
     * so code that pairs them by index needs both resources to hold the same number of items.
     */
    public static final int faqDescriptions = R.array.faqDescriptions;
    public static final int faqTitles = R.array.faqTitles;
    public static final int hispanicOptions = R.array.hispanicOptions;
    public static final int occupationOptions = R.array.occupationOptions;
    public static final int pets = R.array.pets;
    public static final int preTaxOptions = R.array.preTaxOptions;
    public static final int residence_options = R.array.residence_options;
    public static final int support_categories = R.array.support_categories;
}
