package navigation

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Draws an item's rarity border on the shape background of its row.
 */
class ItemBorderRenderer {

    fun applyBorder(color: Int, backgroundOval: ConstraintLayout) {
        (backgroundOval.background as GradientDrawable).setStroke(4, color)
    }
}
