/*
 * Shows the user's profile header and account menu, and keeps the header in step with the server.
 * setupViews fills the recycler with nine actions and opens ProfileActivity for a result when the
 * header is tapped. setupObservers chains the view model's results: personal info is cached and
 * fills the name fields, and a picture id then triggers a picture request whose Base64 result is
 * cached and drawn. A successful logout hands control to the host activity.
 */
package app.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.Status
import app.databinding.ProfileBinding
import app.ui.base.fragment.BaseFragment
import app.ui.intent.IntentBuilder
import app.ui.item.AccountListItem
import app.ui.util2.setSafeOnClickListener
import app.util.observeNonNull
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.GetInfoRequest
import com.solsalia.doost.data.model.request.GetPictureRequest
import com.solsalia.doost.ui.dashboard.account.ProfileUpdateState
import com.solsalia.doost.ui.dashboard.account.UserUtilLayoutManager
import com.solsalia.doost.ui.help.HelpActivity
import com.solsalia.doost.ui.mycampaigncodes.presentation.BravaLorCodeActivity
import com.solsalia.doost.ui.profile.ProfileActivity

/**
 * The account tab: the user's name, phone and picture, which open the profile, and the account
 * menu.
 */
class AccountFragment : BaseFragment<ProfileViewModel>() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so any
     * code touching the binding must run after onCreateView.
     */
    lateinit var dataBinding: ProfileBinding

    /**
     * Created once with the fragment and attached to the recycler in setupViews, where its whole
     * item list is replaced.
     */
    private val accountListAdapter = AccountListAdapter()

    override fun getViewModelClass() = ProfileViewModel::class.java

    /**
     * The view model, for the menu actions outside the fragment.
     */
    val accountViewModel: ProfileViewModel
        get() = viewModel

    /**
     * The context the menu's screens are started from.
     */
    fun launchContext(): Context = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        dataBinding.lifecycleOwner = this
        dataBinding.setProfile(viewModel)
        return dataBinding.root
    }

    override fun setupViews() {
        dataBinding.itemsRecycler.layoutManager = UserUtilLayoutManager(dataBinding.itemsRecycler, requireContext())
        dataBinding.itemsRecycler.adapter = accountListAdapter
        accountListAdapter.accountItemList = listOf(
            AccountListItem(R.drawable.ic_info, getString(R.string.title_notification_settings), NotificationSettingsOpener(this)),
            AccountListItem(R.drawable.ic_tracking, getString(R.string.title_my_requests), RequestsOpener(this)),
            AccountListItem(R.drawable.ic_copy_dark, getString(R.string.title_my_campaign_codes)) {
                IntentBuilder(launchContext(), BravaLorCodeActivity::class.java).build().start()
            },
            AccountListItem(R.drawable.img_doost_logo, getString(R.string.super_doost_plan), SuperDoostOpener(this)),
            AccountListItem(R.drawable.ic_check_circle, getString(R.string.title_reviews), UserReviewsOpener(this)),
            AccountListItem(R.drawable.ic_call, getString(R.string.help_center)) {
                IntentBuilder(launchContext(), HelpActivity::class.java).build().start()
            },
            AccountListItem(R.drawable.ic_check_circle, getString(R.string.rate_us), RateUsOpener(this)),
            AccountListItem(R.drawable.ic_other, getString(R.string.share_app_link_via), ShareAppSender(this)),
            AccountListItem(R.drawable.ic_back, getString(R.string.logout), LogoutAction(this))
        )
        // The result comes back to onActivityResult under PROFILE_REQUEST_CODE.
        dataBinding.profileLayout.setSafeOnClickListener {
            startActivityForResult(Intent(requireContext(), ProfileActivity::class.java), PROFILE_REQUEST_CODE)
        }
    }

    override fun setupObservers() {
        viewModel.personalInfoResult.observeNonNull(this) {
            // A response without data, such as a failure, leaves the cached info, the names and
            // the avatar untouched.
            val personalInfo = it.data ?: return@observeNonNull
            // The profile screen edits the info stored here.
            viewModel.preferenceHelper.personalInfo = personalInfo
            // A null customer clears both name fields instead of keeping the old values.
            viewModel.firstNameField.set(personalInfo.customer?.firstName)
            viewModel.lastNameField.set(personalInfo.customer?.lastName)
            // A null or empty picture id skips the picture request, so the avatar keeps whatever
            // the cache showed.
            personalInfo.customer?.pictureId?.takeIf { id -> id.isNotEmpty() }?.let { pictureId ->
                val request = GetPictureRequest(listOf(pictureId), 1, 1)
                request.userName = viewModel.preferenceHelper.userName
                request.sessionId = viewModel.preferenceHelper.sessionId
                viewModel.getProfilePicture.execute(
                    viewModel,
                    viewModel.getProfilePicture.repository.accountRemoteService.onliaService.fetchPicture(request)
                )
            }
        }
        viewModel.pictureResult.observeNonNull(this) {
            // Only the first returned picture is used; an empty list or a missing binary leaves
            // both the avatar and the cache unchanged.
            it.data?.firstOrNull()?.pictureBinary?.let { picture ->
                viewModel.preferenceHelper.profilePicture = picture
                showProfilePicture(picture)
            }
        }
        viewModel.logoutResult.observeNonNull(this) {
            // Loading and failed logouts are ignored; only SUCCESS ends the session through the
            // activity.
            if (it.status == Status.SUCCESS) {
                baseActivity.logout()
            }
        }
        // Draws the cached picture at once, before the network round trip; an empty or absent
        // cache is skipped.
        viewModel.preferenceHelper.profilePicture?.takeIf { it.isNotEmpty() }?.let { showProfilePicture(it) }
        // Runs after the observers are registered, so the info, picture and avatar chain is in
        // place when results arrive.
        loadPersonalInfo()
    }

    private fun loadPersonalInfo() {
        // Sends the stored user name and session id; runs at start and again after the profile
        // screen reports an update.
        val request = GetInfoRequest()
        request.userName = viewModel.preferenceHelper.userName
        request.sessionId = viewModel.preferenceHelper.sessionId
        viewModel.getPersonalInfo.execute(
            viewModel,
            viewModel.getPersonalInfo.repository.accountRemoteService.onliaService.fetchPersonalInfo(request)
        )
    }

    // The stored picture is Base64 text.
    private fun showProfilePicture(picture: String) {
        // Malformed Base64 makes decode throw IllegalArgumentException; bytes that are not an
        // image make decodeByteArray return null, which clears the avatar.
        val imageBytes = Base64.decode(picture, Base64.DEFAULT)
        dataBinding.avatarImage.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must hold, and a missing intent or extra compares as null rather than
        // UPDATE, so a cancelled or unchanged profile causes no reload.
        if (requestCode == PROFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK &&
            data?.getParcelableExtra<ProfileUpdateState>("profile_updated") == ProfileUpdateState.UPDATE
        ) {
            loadPersonalInfo()
        }
    }

    companion object {
        /**
         * Identifies the profile screen's result among the results delivered to this fragment; any
         * other request here needs a different value.
         */
        const val PROFILE_REQUEST_CODE = 3001
    }
}
