package app.res;

/**
 * The survey screens' resource ids under R-style nested names; each is the matching holder of package res.
 */
public class R {
    public static class LayoutIds extends res.LayoutIds {
    }

    public static class ViewIds extends res.ViewIds {
    }

    public static class ArrayIds extends res.ArrayIds {
    }

    public static class ColorIds extends res.ColorIds {
    }

    public static class StringIds extends res.StringIds {
    }

    public static class ResStyle extends res.ResStyle {
    }
}
