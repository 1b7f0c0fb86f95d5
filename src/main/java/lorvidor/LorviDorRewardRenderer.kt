/*
 * Fills a reward card's header, title, description and icon from a LorviDorRewardMainContent and a
 * level number. The icon is first cleared of any pending Glide load and drawable, then set from a
 * resource, and if subtitle is present it is overwritten asynchronously by a Glide load.
 */
package lorvidor

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.features.battle_pass.common.ui.LorviDorRewardMainContent

open class LorviDorRewardRenderer(protected val context: Context) {

    fun render(
        content: LorviDorRewardMainContent,
        level: Int,
        headerTv: TextView,
        titleTv: TextView,
        descriptionTv: TextView,
        iconIv: ImageView,
    ) {
        with(headerTv) {
            // Formats the level into the header template using the renderer's context rather than
            // the view's.
            text = this@LorviDorRewardRenderer.context.getString(
                R.string.battle_pass_current_level_template,
                level
            )
        }

        with(titleTv) {
            text = content.title
        }

        with(descriptionTv) {
            text = content.description
        }

        // Cancels any Glide request still aimed at this recycled view, so a late image from an
        // earlier item cannot land here.
        Glide.with(iconIv.context).clear(iconIv)
        iconIv.setImageDrawable(null)

        // amount is used as a drawable resource id; when null no resource drawable is set.
        if (content.amount != null) {
            iconIv.setImageDrawable(ContextCompat.getDrawable(context, content.amount.toInt()))
        }

       // subtitle is the Glide image model; when its load completes it replaces the resource
       // drawable set above.
       content.subtitle?.let { subtitle ->
           Glide.with(iconIv.context)
               .load(subtitle)
               .into(iconIv)
       }
    }
}
