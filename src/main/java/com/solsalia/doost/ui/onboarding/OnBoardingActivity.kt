/*
 * Shows the first-run screen: a looping video from the app's assets behind a four-page pager with
 * a dot indicator, plus buttons for login or sign-up and for calling a helpline. When no token is
 * stored, it asks the view model for one and saves the access and refresh tokens from a successful
 * result. The player is built and prepared in onCreate, attached to the player view when the
 * layout inflates, started and stopped across the lifecycle, and released in onDestroy. An intent
 * extra AccountFragment set to true opens the login screen immediately.
 */
package com.solsalia.doost.ui.onboarding

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.util.call
import app.util.observeNonNull
import com.solsalia.doost.R
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.Status
import app.onboarding.OnBoardingPagerAdapter
import app.onboarding.OnBoardingViewModel
import app.ui.item.OnBoardingListItem
import app.databinding.OnboardingBinding
import app.ui.base.BaseActivity
import com.solsalia.doost.ui.loginsignup.LoginSignUpActivity
import app.ui.util2.setSafeOnClickListener
import app.ui.navigation.transition.TransitionAnimation
import app.ui.intent.IntentBuilder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class OnBoardingActivity : BaseActivity<OnBoardingViewModel>() {
    override fun getViewModelClass(): Class<OnBoardingViewModel> = OnBoardingViewModel::class.java

    private lateinit var onBoardingListAdapter: OnBoardingPagerAdapter

    private lateinit var dataBinding: OnboardingBinding

    override fun inflateContentView(savedInstanceState: Bundle?) = DataBindingUtil.setContentView<OnboardingBinding>(this, R.layout.activity_onboarding).run {
        dataBinding = this
        // Zoom mode fills the view by cropping the video rather than letterboxing it.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerView.player = player
        return@run container
    }

    /**
     * Built on first access, which is in onCreate before super.onCreate, so every later use sees
     * that one prepared instance.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    private val videoUrl = "asset:///doost_onboarding_video.mp4"

    override fun initViews() {
        viewModel.tokenResult.observeNonNull(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val tokenDetails = resource.data
                    // Each token is stored only when present, so a result without one keeps the
                    // previously stored value.
                    tokenDetails?.accessToken?.let { preferenceHelper.token = it }
                    tokenDetails?.refreshToken?.let { preferenceHelper.refreshToken = it }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        dataBinding.apply {
            lifecycleOwner = this@OnBoardingActivity
            setModel(this@OnBoardingActivity.viewModel)
        }

        // A token is requested only when none is stored, whether it is null or empty.
        if (preferenceHelper.token.isNullOrEmpty()) {
            viewModel.requestToken()
        }

        val titles = arrayOf(
            viewModel.getString(R.string.online_24_7),
            viewModel.getString(R.string.gps_locator_help),
            viewModel.getString(R.string.real_time_update),
            viewModel.getString(R.string.guaranteed_by_eureko)
        )

        val details = arrayOf(
            viewModel.getString(R.string.onboarding_detail_text_1),
            viewModel.getString(R.string.onboarding_detail_text_2),
            viewModel.getString(R.string.onboarding_detail_text_3),
            viewModel.getString(R.string.onboarding_detail_text_4)
        )

        val onBoardingItems = ArrayList<OnBoardingListItem>()
        // 0..3 is inclusive, giving four items that pair titles[i] with details[i]; both arrays
        // need at least four entries.
        for (i in 0..3) {
            onBoardingItems.add(OnBoardingListItem(titles[i], details[i]))
        }

        onBoardingListAdapter = OnBoardingPagerAdapter(onBoardingItems)

        dataBinding.pager.also {
            it.adapter = onBoardingListAdapter
            dataBinding.dotsIndicator.setViewPager(it)
        }
    }

    override fun observeData() {
        dataBinding.apply {
            btnSignUpOrLogin.setSafeOnClickListener { navigateToLoginSignupScreen() }
            btnCallHelp.setSafeOnClickListener { callHelpline() }
        }
    }

    private fun navigateToLoginSignupScreen() {
        val navigator = IntentBuilder(this, LoginSignUpActivity::class.java)
        navigator.withAnimation(TransitionAnimation())
        navigator.build().start()
    }

    private fun callHelpline() {
        // Logs the tap with two analytics trackers, the second with OM.call set to onboarding,
        // before dialing.
        trackAdjustEvent(AnalyticsEvent.CALL_HELP)
        val params = HashMap<String, String>()
        params["OM.call"] = "onboarding"
        trackSeltanorEvent(params, AnalyticsEvent2.CALL_HELP)
        call("900000000000")
    }

    /**
     * Opened from the account tab, the user came to sign in: the login screen opens at once.
     */
    private fun onOpenedFromAccount() {
        navigateToLoginSignupScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The source is built and the player prepared before super.onCreate. REPEAT_MODE_ALL
        // restarts the clip at its end, so it loops while playback is on.
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, Util.getUserAgent(this, "Assistly")))
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        player.setMediaSource(mediaSource)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        super.onCreate(savedInstanceState)
        // Missing extras and a missing key both count as false, so only an explicit true goes
        // straight to login.
        if (intent.extras?.getBoolean("AccountFragment", false) == true) {
            onOpenedFromAccount()
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 24, multi-window lets an activity stay visible while paused, so playback
        // follows onStart and onStop there. Older versions use onResume and onPause instead.
        if (Util.SDK_INT >= 24 && !player.isPlaying) {
            player.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            player.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24 && !player.isPlaying) {
            player.playWhenReady = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            player.playWhenReady = false
        }
    }

    override fun onDestroy() {
        // The player's resources are released before super.onDestroy.
        player.release()
        super.onDestroy()
    }
}
