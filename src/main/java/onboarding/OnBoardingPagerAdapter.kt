/*
 * Adapter that inflates one page per OnBoardingScreenItem, filling its description text and image,
 * and adds it to the container. The inflated view is itself the key object returned to the pager,
 * so isViewFromObject compares the view with that key and destroyItem removes it.
 */
package onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.lorbevia.R
import kotlin.properties.Delegates

class OnBoardingPagerAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged so the pager rereads the
     * count.
     */
    var content: List<OnBoardingScreenItem> by Delegates.observable(emptyList()) {
        _, _, _ -> notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return content.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)

        val layout = inflater.inflate(R.layout.item_onboarding_page, container, false)
        layout.findViewById<TextView>(R.id.tvOnBoardingDescription).setText(content[position].description)
        layout.findViewById<ImageView>(R.id.imgOnBoarding).setImageResource(content[position].background)

        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
