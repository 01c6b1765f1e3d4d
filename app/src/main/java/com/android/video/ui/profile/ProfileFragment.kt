/*
 * Shows the profile screen: a black status bar, the user info from BalanceManager bound to the
 * layout, links that open the agreement and privacy pages by URL with a localized title, the app
 * name, and a switch for the personalize setting. The switch reads and writes a preference-backed
 * flag, so its state is kept between launches.
 */
package com.android.video.ui.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.android.app.navigateToUrl
import com.android.appinit.BalanceManager
import com.android.delegate.PreferenceDelegate
import com.android.html2.HtmlStrings
import com.android.library.base.BaseVmFragment
import com.android.annotation.Route
import com.android.video.databinding.FragmentProfileBinding
import com.come_in.visitor.R

@Route(
    name = "",
)
class ProfileFragment : BaseVmFragment<FragmentProfileBinding>() {

    /**
     * Backed by PreferenceDelegate with a default of true, so the switch starts checked until the
     * user turns it off; every assignment writes through to the preference.
     */
    private var isPersonalize by PreferenceDelegate("", true)

    private val fragmentNavController by lazy { findNavController() }

    override fun getLayoutId() = R.layout.fragment_profile
    override fun getToolbar() = binding.toolBar

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.BLACK)

        val currentDestination = fragmentNavController.currentDestination
        // When this screen is the main fragment destination, there is nothing to go back to, so
        // the back arrow is removed.
        if (currentDestination?.id == R.id.main_fragment) {
            binding.toolBar.navigationIcon = null
        }
        binding.apply {
            toolBar.title = ""
            userInfo = BalanceManager.instance.userInfo

            agreement.setOnClickListener {
                navController.navigateToUrl(
                    HtmlStrings.display,
                    resources.getString(R.string.agreement)
                )
            }
            privacy.setOnClickListener {
                navController.navigateToUrl(
                    HtmlStrings.tag,
                    resources.getString(R.string.privacy)
                )
            }
            // Appending an empty string turns the resource text into a plain String for the text
            // view.
            appName.text = hostContext.getString(com.qq.e.R.string.app_name) + ""
            personalizeSwitch.isChecked = isPersonalize
            personalizeSwitch.setOnCheckedChangeListener { _, isChecked ->
                isPersonalize = isChecked
            }
        }
    }
}
