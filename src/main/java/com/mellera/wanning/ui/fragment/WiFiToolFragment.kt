/*
 * Shows the tools tab and wires each of its seven buttons to open one screen. The battery saver
 * and reinforce screens open through their own static start helpers. The guard, signal and safety
 * screens open with a plain Intent.
 */
package com.mellera.wanning.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mellera.wanning.databinding.FragmentWifiToolBinding
import com.mellera.wanning.ui.activity.GameBatteryActivity
import com.mellera.wanning.ui.activity.NetBatteryActivity
import com.mellera.wanning.ui.activity.VideoBatteryActivity
import com.mellera.wanning.ui.activity.WifiReinforceActivity
import com.mellera.wanning.ui.activity.guard.GuardStartActivity
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity

/**
 * Tools tab: the three battery savers and the Wi-Fi reinforce, guard, signal and safety screens.
 */
class WiFiToolFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the root is returned. onViewCreated binds the same view again instead of keeping
        // the binding in a field, so no field holds the views after the view is destroyed.
        return FragmentWifiToolBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentWifiToolBinding.bind(view)
        // requireActivity is read at tap time and throws if the fragment is no longer attached.
        binding.tvOpenGame.setOnClickListener {
            GameBatteryActivity.start(requireActivity())
        }
        binding.tvOpenVideo.setOnClickListener {
            VideoBatteryActivity.start(requireActivity())
        }
        binding.tvOpenWifi.setOnClickListener {
            NetBatteryActivity.start(requireActivity())
        }
        binding.tvWifiReinforce.setOnClickListener {
            WifiReinforceActivity.start(requireActivity())
        }
        binding.tvWifiGuard.setOnClickListener {
            startActivity(Intent(requireActivity(), GuardStartActivity::class.java))
        }
        binding.tvWifiSignal.setOnClickListener {
            startActivity(Intent(requireActivity(), SignalStartActivity::class.java))
        }
        binding.tvWifiSecure.setOnClickListener {
            startActivity(Intent(requireActivity(), SafeStartActivity::class.java))
        }
    }
}
