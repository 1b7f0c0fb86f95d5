package app.image.transform

/**
 * The opacity of a drawable with an image transformation applied.
 *
 * @see CanvasTransform.transform
 */
enum class Opacity {
    /** The drawable is unchanged. */
    UNCHANGED,

    /** The drawable is translucent. */
    TRANSLUCENT,

    /** The drawable is opaque. */
    OPAQUE
}
