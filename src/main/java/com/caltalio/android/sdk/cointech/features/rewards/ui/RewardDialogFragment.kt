/*
 * Shows a reward game as a dialog with a transparent window. On creation it wires click handlers
 * and LiveData observers, then asks RewardDetailsViewModel for the details of the game id passed
 * to getInstance. The details response sets assetSize and reward, and each emitted current asset
 * goes to showAsset, which sets up the CTA, plays the asset once and, when the view model allows
 * revealing, swaps in the finish image, win text and confetti. The CTA views and a 10-second timer
 * lead to revealReward and performCta. For the asset whose index equals assetSize - 1, the button
 * is rebound to close the dialog or hand a deep-link key to the listener, which is also told
 * onUpdate on every dismissal.
 */
package com.caltalio.android.sdk.cointech.features.rewards.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.DialogRewardSdkBinding
import com.caltalio.android.sdk.cointech.features.rewards.data.Asset
import com.caltalio.android.sdk.cointech.features.rewards.data.Cta
import com.caltalio.android.sdk.cointech.features.rewards.data.Reward
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse
import com.caltalio.android.sdk.cointech.features.rewards.viewmodels.RewardDetailsViewModel
import com.caltalio.android.sdk.cointech.utils.CountDownTimerExt
import com.caltalio.android.sdk.cointech.utils.TraclyticsTracker
import com.caltalio.android.sdk.cointech.utils.addImage
import com.caltalio.android.sdk.cointech.utils.loadAsset
import java.io.Serializable

class RewardDialogFragment : DialogFragment() {
    lateinit var binding: DialogRewardSdkBinding
    /**
     * Both methods have empty defaults, so a caller overrides only what it needs; extending
     * Serializable lets an instance be stored in the arguments Bundle.
     */
    interface RewardDialogListener : Serializable {
        fun onUpdate() {}
        fun onRewardDeepLinkingClicked(
            deepLinkActionKey: String?
        ) {}
    }

    /**
     * Read back from the arguments on every access rather than cached; null when getInstance was
     * given no listener.
     */
    private val listener
        get() = if (requireArguments().getSerializable(ARG_LISTENER) != null) {
            requireArguments().getSerializable(ARG_LISTENER) as RewardDialogListener
        } else {
            null
        }
    private val viewModel: RewardDetailsViewModel by viewModels()
    /**
     * Resolved on first use; the !! throws if the fragment has no arguments, and Bundle.getLong
     * yields 0 when the key is absent.
     */
    private val gameId by lazy {
        arguments?.getLong(ARG_GAME_ID)!!
    }

    /**
     * The pending automatic-scratch timer; reset to null when it finishes or is cancelled, so
     * onResume restarts only a timer that is still pending.
     */
    private var countDownTimer: CountDownTimerExt? = null
    /**
     * Null until the details response arrives; 0 for no assets, otherwise the asset count plus
     * one, so 3 assets give 4 and the deep-link check matches index 3.
     */
    private var assetSize: Int? = null
    private var reward: Reward? = null


    // Reveals the reward on its own if the user does not act before the threshold runs out
    private fun handleAutomaticScratch() {
        // Starts nothing once the view model no longer needs the reveal call; any earlier timer is
        // cancelled first so that only one runs.
        if (viewModel.shouldCallRevealRewardApi()) {
            cancelTimer()
            countDownTimer = object :
                CountDownTimerExt(AUTOMATIC_SCRATCH_THRESHOLD_MILLISECOND, 1000) {
                // Checks again before revealing, then advances the CTA and logs the same event as
                // a manual tap.
                override fun onTimerFinish() {
                    if (viewModel.shouldCallRevealRewardApi()) {
                        viewModel.revealReward(gameId, requireContext())
                    }
                    viewModel.performCta()
                    TraclyticsTracker.logEvent("Game_scratchme_btn")
                    countDownTimer = null
                }

                override fun onTimerTick(milliSecond: Long) {
                    Log.d("milliSecond tick", milliSecond.toString())
                }
            }
            countDownTimer?.start()
        }
    }

    private fun handleCtaUi(cta: Cta) {
        // With no UI type, the button shows only when it has text, and the background then stops
        // acting as a tap target; empty text leaves the background as it was.
        if (cta.ctaUiType.isNullOrEmpty()) {
            if (!cta.text.isNullOrEmpty()) {
                binding.btnCta.isVisible = true
                binding.btnCta.text = cta.text
                binding.backgroundLayout.isClickable = false
                binding.backgroundLayout.isEnabled = false
            } else {
                binding.btnCta.isVisible = false
            }
        } else {
            // An unrecognised UI type hides both CTA views and leaves the background state
            // unchanged.
            if (cta.ctaUiType == "button") {
                binding.btnCta.isVisible = true
                binding.btnCta.text = cta.text
                binding.backgroundLayout.isClickable = false
                binding.backgroundLayout.isEnabled = false
            } else {
                binding.btnCta.isVisible = false
            }

            // Both text types show the text CTA; text_fullscreen then disables the text itself and
            // makes the whole background the tap target, handled by onCloseIconClick.
            if (cta.ctaUiType == "text" || cta.ctaUiType == "text_fullscreen") {
                binding.textCta.isVisible = true
                binding.textCta.text = cta.text
                binding.textCta.isEnabled = true
                binding.backgroundLayout.isClickable = false
                binding.backgroundLayout.isEnabled = false
            } else {
                binding.textCta.isVisible = false
            }

            if (cta.ctaUiType == "text_fullscreen") {
                binding.textCta.isEnabled = false
                binding.backgroundLayout.isClickable = true
                binding.backgroundLayout.isEnabled = true
            }
        }
    }

    private fun initObserver() {
        // If the current asset arrives before the details response, assetSize is still null and
        // the deep-link rebinding is skipped for it.
        viewModel.rewardDetailsResponse.observe(this) { onRewardDetailsLoaded(it) }
        viewModel.currentAsset.observe(this) { onCurrentAssetChanged(it) }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Replaces the scratch handler set in initViews, but only for the asset whose index equals
     * assetSize - 1: no deep-link data closes, data without an action key dismisses, and an action
     * key goes to the listener.
     */
    fun handleDeepLinkActions(asset: Asset) {
        assetSize?.let { assetSize ->
            if (asset.index == assetSize - 1) {
                if (asset.cta.dlMetaData == null) {
                    binding.btnCta.setOnClickListener { onDeepLinkCloseClick(it) }
                } else {
                    if (asset.cta.dlMetaData?.action_key.isNullOrEmpty()) {
                        binding.btnCta.setOnClickListener { onDeepLinkDismissClick(it) }
                    } else {
                        binding.btnCta.setOnClickListener { onDeepLinkActionClick(asset, it) }
                    }
                }

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        // Default handlers; for the final asset, handleDeepLinkActions later replaces the one on
        // btnCta.
        binding.btnCta.setOnClickListener { onScratchCtaClick(it) }
        binding.textCta.setOnClickListener { onTextCtaClick(it) }
        binding.backgroundLayout.setOnClickListener { onCloseIconClick(it) }
        binding.ivClose.setOnClickListener { onCancelClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRewardSdkBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        initObserver()
        TraclyticsTracker.logEvent("Game_play_pop")
        // The fetch starts after the observers are attached, so its results reach
        // onRewardDetailsLoaded and onCurrentAssetChanged.
        viewModel.getRewardDetails(gameId, requireContext())
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the close icon and deep-link paths, before the
        // framework's own dismiss handling.
        listener?.onUpdate()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // The countdown is held while the fragment is paused and started again in onResume;
        // nothing happens when no timer is pending.
        countDownTimer?.pause()
    }

    override fun onResume() {
        super.onResume()
        countDownTimer?.start()
    }

    fun showConfetti() {
        // Confetti plays only when revealing is allowed and the reward amount is above zero.
        if (viewModel.shouldRevealReward() && reward?.metaData?.amount!! > 0.0) {
            binding.confetti.visibility = View.VISIBLE
            binding.confetti.playAnimation()
        }
    }

    fun showAsset(asset: Asset) {
        binding.tvGameTitle.text = asset.title
        handleCtaUi(asset.cta)
        val ivGameCard = binding.ivGameCard
        // The first callback sets a loop count of 1 so the asset plays once; the second
        // cross-fades to the finish image over 1000 ms, but only when revealing is allowed.
        ivGameCard.loadAsset(asset.assetUrl, null, {
            it.setLoopCount(1)
        }, {
            if (viewModel.shouldRevealReward()) {
                binding.ivGameCard.loadAsset(
                    asset.assetFinishImage, DrawableTransitionOptions.withCrossFade(1000),
                    onDrawableReady = {
                        binding.rewardWinLayout.visibility = View.VISIBLE
                        binding.tvWonText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Html.FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the
                            // single-argument overload.
                            Html.fromHtml(asset.assetFinishText, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(asset.assetFinishText)
                        }
                        if (asset.assetFinishText.contains("%icon_krishe_coin")) {
                            // The %icon_krishe_coin token in the finish text is replaced by the
                            // coin drawable, sized by the margin_20 dimension on both sides.
                            binding.tvWonText.addImage(
                                atText = "%icon_krishe_coin",
                                imgSrc = R.drawable.ic_e_coin,
                                w = resources.getDimensionPixelOffset(R.dimen.margin_20),
                                h = resources.getDimensionPixelOffset(R.dimen.margin_20)
                            )
                        }
                        showConfetti()

                    },
                    onFailed = {

                    }
                )
            }
        })
        // Each shown asset restarts the automatic-scratch countdown while the reveal call is still
        // pending.
        handleAutomaticScratch()
    }

    companion object {
        private const val ARG_GAME_ID = "arg_game_id"
        private const val ARG_LISTENER = "arg_listener"
        /**
         * Ten seconds, counted down in ticks of 1000 ms.
         */
        private const val AUTOMATIC_SCRATCH_THRESHOLD_MILLISECOND = 10000L
        /**
         * Stores the game id and the optional listener in the arguments Bundle, so a recreated
         * fragment reads the same values back.
         */
        fun getInstance(
            gameId: Long,
            listener: RewardDialogListener? = null
        ): RewardDialogFragment {
            return RewardDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_GAME_ID, gameId)
                    listener?.let {
                        putSerializable(ARG_LISTENER, it)
                    }
                }
            }
        }

        @JvmStatic
        fun RewardDialogFragment.onRewardDetailsLoaded(it: RewardDetailsResponse?) {
            // Throws on a null response; for example, 2 assets give assetSize 3, and an empty list
            // gives 0.
            this.assetSize = if (it!!.rewardDetails.assets.size == 0) 0 else it.rewardDetails.assets.size + 1
            this.reward = it.rewardDetails.reward
        }

        @JvmStatic
        fun RewardDialogFragment.onCurrentAssetChanged(it: Asset?) {
            it?.let {
                showAsset(it)
            }
            // Passes the asset to handleDeepLinkActions only when its index equals assetSize - 1,
            // which repeats the same check inside.
            assetSize?.let { assetSize ->
                if (it?.index == assetSize - 1) {
                    handleDeepLinkActions(it)
                }
            }
        }

        @JvmStatic
        fun RewardDialogFragment.onScratchCtaClick(view: View) {
            // The timer is cancelled before revealing so the automatic path cannot reveal a second
            // time; performCta and the event run on every tap.
            if (viewModel.shouldCallRevealRewardApi()) {
                cancelTimer()
                viewModel.revealReward(gameId, requireContext())
            }
            viewModel.performCta()
            TraclyticsTracker.logEvent("Game_scratchme_btn")
        }

        @JvmStatic
        fun RewardDialogFragment.onTextCtaClick(view: View) {
            // Same flow as onScratchCtaClick, for the text CTA.
            if (viewModel.shouldCallRevealRewardApi()) {
                cancelTimer()
                viewModel.revealReward(gameId, requireContext())
            }
            viewModel.performCta()
            TraclyticsTracker.logEvent("Game_scratchme_btn")
        }

        /** A tap on the background, anywhere but the close icon, acts as the CTA. */
        @JvmStatic
        fun RewardDialogFragment.onCloseIconClick(it: View) {
            // The close icon has its own handler, so this branch covers taps on the background
            // itself.
            if (it.id != binding.ivClose.id) {
                if (viewModel.shouldCallRevealRewardApi()) {
                    cancelTimer()
                    viewModel.revealReward(gameId, requireContext())
                }
                viewModel.performCta()
                TraclyticsTracker.logEvent("Game_scratchme_btn")
            }
        }

        @JvmStatic
        fun RewardDialogFragment.onCancelClick(view: View) {
            // Closing through the icon logs its event and dismisses, which also triggers the
            // listener's onUpdate.
            TraclyticsTracker.logEvent("Game_cancel_btn")
            dismiss()
        }

        /** CTA of the final asset when it has no deep-link data. */
        @JvmStatic
        fun RewardDialogFragment.onDeepLinkCloseClick(view: View) {
            // Stops the pending countdown before closing, so the automatic reveal does not fire
            // after the dialog is gone.
            cancelTimer()
            dismiss()
        }

        /** CTA of the final asset when its deep-link data has no action key. */
        @JvmStatic
        fun RewardDialogFragment.onDeepLinkDismissClick(view: View) {
            // Same close path as onDeepLinkCloseClick, for a final asset whose deep-link data has
            // an empty action key.
            cancelTimer()
            dismiss()
        }

        /** CTA of the final asset with an action key: handed to the listener, the dialog stays. */
        @JvmStatic
        fun RewardDialogFragment.onDeepLinkActionClick(asset: Asset, view: View) {
            // Cancels the countdown so the automatic reveal does not fire while the dialog stays
            // open.
            cancelTimer()
            listener?.onRewardDeepLinkingClicked(asset.cta.dlMetaData?.action_key)
        }
    }
}
