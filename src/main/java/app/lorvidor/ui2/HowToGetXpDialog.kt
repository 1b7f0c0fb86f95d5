package app.lorvidor.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.HowToGetXpBinding

/**
 * Tells how battle-pass xp is collected; opened by the battle pass screen's "how to get xp" link.
 */
class HowToGetXpDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HowToGetXpBinding.inflate(inflater, container, false)
            .also { binding -> binding.closeImage.setOnClickListener { dismiss() } }
            .root
}
