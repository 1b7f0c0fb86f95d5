/*
 * Shows a screen whose join button records an affiliate-click analytics event and then opens the
 * partners website through the host activity.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AppAnalytics
import app.ui.openUrl
import app.binding.FragmentAffiliateBinding

class PartnersFragment : Fragment() {

    private var _binding: FragmentAffiliateBinding? = null
    /**
     * Non-null accessor that is usable only after onCreateView has set _binding; reading it
     * earlier throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAffiliateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnJoin.setOnClickListener(this::openPartnersSite)
    }

    private fun openPartnersSite(view: View) {
        // The analytics event is sent before the browser opens.
        AppAnalytics.onAffiliateClick()

        requireActivity().openUrl("http://partners.example/")
    }
}
