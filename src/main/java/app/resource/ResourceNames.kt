/*
 * Turns Android resource ids into names of the form @type/entry, falling back to # plus the hex id
 * when Resources is null or, through resourceNameOrHex, when a lookup throws NotFoundException.
 * The package id is read from the id's top byte.
 */
package app.resource

import android.content.res.Resources

object ResourceNames {

    @Throws(Resources.NotFoundException::class)
    @JvmStatic
    fun resourceName(resources: Resources?, resourceId: Int): String {
        if (resources == null) {
            return toHexName(resourceId)
        }
        val pkgPart: String
        val typePart: String
        // Resources of the app itself (package id 0x7f) are written without a package prefix
        if (packageId(resourceId) == 0x7f) {
            pkgPart = ""
            typePart = ""
        } else {
            typePart = resources.getResourcePackageName(resourceId)
            pkgPart = ":"
        }
        // Other packages give @package:type/entry, for example @android:color/black, while app
        // resources give @type/entry.
        return "@$typePart$pkgPart${resources.getResourceTypeName(resourceId)}/${
            resources.getResourceEntryName(
                resourceId
            )
        }"
    }

    @JvmStatic
    fun resourceNameOrHex(resources: Resources?, resourceId: Int): String {
        return try {
            resourceName(resources, resourceId)
        } catch (e: Resources.NotFoundException) {
            toHexName(resourceId)
        }
    }

    fun toHexName(resourceId: Int): String {
        return "#${Integer.toHexString(resourceId)}"
    }

    fun packageId(resourceId: Int): Int {
        // For 0x7f010000, shifting right by 24 leaves 0x7f.
        return (resourceId ushr 24) and 0xff
    }

}
