/*
 * Drives the home screen. It fills the balance, phone number, card carousel, notification badge,
 * SIP status icon and release-countdown widget from view-model LiveData, and sends most button
 * taps to navigation calls on HomeScreenViewModel. On view creation it runs a start-up chain: a
 * one-time auto-start dialog, then the SIP permission request, then, once permissions are granted,
 * SIP start and a request for exemption from battery optimization, whose result can show the
 * auto-start dialog again. The wentToSettings flag carries a trip to the auto-start settings over
 * to onResume, which runs the permission request again when the user comes back. Balance and cards
 * from the last successful load are kept in fields so taps and SIP status logging can use them.
 */
package org.veltelin.mobileclient.home_screen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.sip.auth.SipAuthManager
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.linphone.activities.assistant.viewmodels.SharedAssistantViewModel
import org.veltelin.mobileclient.AutoStarter
import org.veltelin.mobileclient.FirstOpenPrefs
import org.veltelin.mobileclient.core.CalendarDateInfo
import org.veltelin.mobileclient.core.R as CoreR
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.VmResponse
import org.veltelin.mobileclient.core.entity.Balance
import org.veltelin.mobileclient.core.entity.card.CardsList
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.getNotGrantedPermissions
import org.veltelin.mobileclient.core.hideKeyboard
import org.veltelin.mobileclient.core.setDivider
import org.veltelin.mobileclient.core.showAutoStartDialog
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.core.showNetworkStatusDialog
import org.veltelin.mobileclient.core.showPreferencesDialog
import org.veltelin.mobileclient.core.SIP_PERMISSIONS
import org.veltelin.mobileclient.home_screen.adapter.CardRecyclerAdapter
import org.veltelin.mobileclient.logging.LoggerManager
import org.veltelin.mobileclient.logging.ZtcEventKey
import org.veltelin.mobileclient.more.calendar.CalendarViewModel
import org.veltelin.mobileclient.navigation.BaseNavFragment
import org.veltelin.mobileclient.session.SessionRepository
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * The explicit Hilt_HomeScreenFragment superclass is the Hilt-generated base for the
 * BaseNavFragment named here. It performs field injection, so sessionRepository is set before
 * onViewCreated reads it.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class HomeScreenFragment : Hilt_HomeScreenFragment(R.layout.fragment_home_screen) {
    /**
     * Read only once, for userId in onViewCreated, which selects whose unread notifications the
     * badge counts.
     */
    @Inject
    lateinit var sessionRepository: SessionRepository

    override val viewModel: HomeScreenViewModel by viewModels()
    override var needShowBottomBar = true
    override var tab = Tab.HOME
    override val navController: NavController get() = findNavController()

    /**
     * Latest balance from a Success response. While it is null the recharge button ignores taps
     * and the SIP status log sends the text "null" as cid.
     */
    private var balance: Balance? = null
    private var cardsList: CardsList? = null
    /** The phone mask's watcher, taken off again before the next balance installs its own. */
    private var phoneFormatWatcher: MaskFormatWatcher? = null
    private var adapter: CardRecyclerAdapter? = null
    /**
     * Kept for the fragment's lifetime, so each SIP status adds or overwrites its own key. For
     * example, after Connecting then Connected, both keys are in the map passed to yandexEvent.
     */
    private var eventParameters: MutableMap<String, Any> = HashMap()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val firstOpen by lazy { FirstOpenPrefs(requireContext()) }

    /**
     * Card number taken from the "cardnum" argument. showCardsList clears it after the first
     * matching card opens its recharge screen.
     */
    private var cardNumDeeplink: String? = null

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It must be
     * assigned before requestPermissions or the permission callback reads it.
     */
    private lateinit var sharedViewModel: SharedAssistantViewModel

    /**
     * True while the user has been sent to the auto-start settings. onResume then calls
     * requestPermissions, which sets it back to false.
     */
    private var wentToSettings = false

    /**
     * Registered in a property initializer, that is, while the fragment is constructed, which
     * satisfies the Activity Result API rule that launchers are registered before the fragment is
     * started. A partial grant counts as denial: with the microphone granted and the camera
     * refused, the else branch runs.
     */
    val sipPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }

        if (allGranted) {
            viewModel.startSip(
                sharedViewModel.getAccountCreator(true)
            )
            LoggerManager.logUserActionEvent(ZtcEventKey.PERMISSION_MIC_ALLOWED)
            LoggerManager.logUserActionEvent(ZtcEventKey.PERMISSION_CAMERA_ALLOWED)

            // Asked only after the SIP permissions are granted; its result callback is what may
            // show the auto-start dialog.
            requestBatteryOptimizations()
        } else {
            LoggerManager.logUserActionEvent(ZtcEventKey.PERMISSION_MIC_DENIED)
            LoggerManager.logUserActionEvent(ZtcEventKey.PERMISSION_CAMERA_DENIED)

            // After a refusal the system may no longer show its own prompt, so the user is offered
            // the app's settings page to grant the permissions by hand.
            showDialog()
        }
    }

    private lateinit var batteryOptimizationResult: ActivityResultLauncher<Intent>
    private fun showDialog() {
        showPreferencesDialog {
            // startActivity throws when no activity handles the intent; the exception is only
            // printed, so the dialog simply closes.
            try {
                startActivity(
                    Intent(
                        ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                            "package:${
                                activity?.applicationContext?.packageName
                            }"
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because launchers must exist before the fragment reaches STARTED.
        // The result code is ignored: whatever the user chose in the battery dialog, the
        // auto-start dialog is offered here if it was never shown.
        batteryOptimizationResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (!firstOpen.isAutoStartShowed) {
                if (AutoStarter.getInstance().isAutoStartPermissionAvailable(requireContext())) {
                    showAutoStartDialog(
                        {
                            // Makes onResume run requestPermissions again after the user comes
                            // back from the auto-start settings.
                            wentToSettings = true
                            firstOpen.isAutoStartShowed = true
                            AutoStarter.getInstance().getAutoStartPermission(requireContext())
                        },
                        {
                            // Unlike the same dialog in onViewCreated, declining here does not
                            // request permissions, because this path is reached only after they
                            // were granted.
                            firstOpen.isAutoStartShowed = true
                        }
                    )
                }
            }
        }
    }

    private lateinit var mCalendarViewModel: CalendarViewModel

    var nameCalendar: TextView? = null

    var dateOfConclusion : TextView? = null

    var releaseDate : TextView? = null

    var yearsBeforeRelease : TextView? = null
    var monthsBeforeRelease : TextView? = null
    var daysBeforeRelease : TextView? = null

    var yearsDeclensionTV : TextView? = null
    var monthsDeclensionTV : TextView? = null
    var daysDeclensionTV : TextView? = null

    var progressBarCalendar : ProgressBar? = null

    private val calendarData : CalendarDateInfo by lazy { CalendarDateInfo(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_MAIN)

        // Fragment-scoped; used only by updateTextOnCalendar to format dates and compute the
        // countdown.
        mCalendarViewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        nameCalendar = view.findViewById(CoreR.id.nameCalendar)
        dateOfConclusion = view.findViewById(CoreR.id.dateOfConclusionTV)
        releaseDate = view.findViewById(CoreR.id.releaseDateTV)
        yearsBeforeRelease = view.findViewById(CoreR.id.yearsBeforeRelease)
        monthsBeforeRelease = view.findViewById(CoreR.id.monthsBeforeRelease)
        daysBeforeRelease = view.findViewById(CoreR.id.daysBeforeRelease)
        yearsDeclensionTV = view.findViewById(CoreR.id.yearsDeclensionTV)
        monthsDeclensionTV = view.findViewById(CoreR.id.monthsDeclensionTV)
        daysDeclensionTV = view.findViewById(CoreR.id.daysDeclensionTV)
        progressBarCalendar = view.findViewById(CoreR.id.progress_bar)

        val userId = sessionRepository.info.userId

        // Assigned before requestPermissions runs at the end of this method, which reads this
        // lateinit field.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedAssistantViewModel::class.java)

        // The recycler and its adapter are set up before the observers, so the adapter exists
        // before any card list is delivered.
        initRecycler()
        initObservers(userId)

        val vpnAlert = view.findViewById<FrameLayout>(R.id.vpnAllert)

        // Checked here and again in onResume, so the warning follows VPN changes made while the
        // app was in the background.
        vpnAlert.visibility = if (requireContext().isVpnEnabled())
            View.VISIBLE
        else
            View.GONE

        // Deep-link card number; it is acted on once the cards load, in showCardsList.
        arguments?.let {
            cardNumDeeplink = it.getString("cardnum").toString()
        }

        requireView().findViewById<ImageView>(R.id.networkStatusImgBtn).setOnClickListener {
            LoggerManager.logNavigationEvent(ZtcEventKey.SCREEN_SIPSTATUS)
            showNetworkStatusDialog()
        }
        requireView().findViewById<Button>(R.id.rechargeAccountBalanceBTN).setOnClickListener {
            // Taps before the first successful load do nothing, because balance is still null.
            this.balance?.let { it1 -> viewModel.goRechargeAccountBalance(it1) }
        }
        // Reloads balance, cards and SIP status; removeLoadingState stops the spinner on both
        // success and error.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.getUserAndCardsInfo()
            viewModel.updateStatus()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPurpleHeart,
            R.color.logoGreen
        )
        requireView().findViewById<Button>(R.id.addCardBTN).setOnClickListener {
            viewModel.goToCardCreating()
        }
        requireView().findViewById<Button>(R.id.addNewCardBTN).setOnClickListener {
            viewModel.goToCardCreating()
        }
        requireView().findViewById<MaterialButton>(R.id.faqBtn).setOnClickListener {
            viewModel.goToFAQ()
        }
        requireView().findViewById<Button>(R.id.photoBTN).setOnClickListener {
            viewModel.goToPhoto()
        }
        requireView().findViewById<Button>(R.id.mailBTN).setOnClickListener {
            viewModel.goToMail()
        }
        requireView().findViewById<Button>(R.id.pressaBTN).setOnClickListener {
            viewModel.goToPressa()
        }
        requireView().findViewById<Button>(R.id.moneytransfersBTN).setOnClickListener {
            viewModel.goToMoneytransfers()
        }
        requireView().findViewById<ImageView>(R.id.profileBtn).setOnClickListener {
            viewModel.goToProfile()
        }
        requireView().findViewById<TextView>(R.id.phoneNumberTV).setOnClickListener {
            viewModel.goToProfile()
        }
        requireView().findViewById<ConstraintLayout>(R.id.notificationBtn).setOnClickListener {
            viewModel.goToNotifications()
        }
        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            // Hides the warning only until the next onResume, which sets its visibility again from
            // the VPN state.
            view.findViewById<FrameLayout>(R.id.vpnAllert).visibility = View.GONE
        }

        requireView().findViewById<FrameLayout>(R.id.daysUntilFreedomWidgetHome).setOnClickListener {
            viewModel.goToCalendar()
        }

        // A zero date means it was never stored, so the countdown widget appears only when both
        // the conclusion date and the release date are set.
        if (calendarData.dateConclusion != 0L && calendarData.releaseDate != 0L) {
            updateTextOnCalendar()
            requireView().findViewById<FrameLayout>(R.id.daysUntilFreedomWidgetHome).visibility = View.VISIBLE
        }
        else
            requireView().findViewById<FrameLayout>(R.id.daysUntilFreedomWidgetHome).visibility = View.GONE


        // The result arrives through balanceAndCardsLiveData, observed in initObservers.
        viewModel.getUserAndCardsInfo()
        // Start-up chain. On first open, when auto-start permission is available, the dialog
        // shows: accepting opens the settings and leaves requestPermissions to onResume through
        // wentToSettings, while declining requests the permissions at once. In every other case
        // the permissions are requested directly.
        if (!firstOpen.isAutoStartShowed) {
            if (AutoStarter.getInstance().isAutoStartPermissionAvailable(requireContext())) {
                showAutoStartDialog(
                    {
                        wentToSettings = true
                        firstOpen.isAutoStartShowed = true
                        AutoStarter.getInstance().getAutoStartPermission(requireContext())
                    },
                    {
                        firstOpen.isAutoStartShowed = true
                        requestPermissions()
                    }
                )
            } else
                requestPermissions()
        } else
            requestPermissions()
    }
    /**
     * Launches the system dialog only when the app is not yet exempt, so the
     * batteryOptimizationResult callback, with its auto-start dialog, runs only after that dialog.
     */
    private fun requestBatteryOptimizations() {
        val activityIntent = Intent()
        val packageName = requireContext().packageName
        val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            activityIntent.action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            activityIntent.data = Uri.parse("package:$packageName")
            batteryOptimizationResult.launch(activityIntent)
        }
    }

    private fun requestPermissions() {
        // Cleared first so the next onResume does not repeat the request.
        wentToSettings = false
        // With every SIP permission already granted, SIP starts without a prompt; otherwise only
        // the missing permissions are requested.
        if (getNotGrantedPermissions(requireContext(), SIP_PERMISSIONS).isEmpty()) {
            viewModel.startSip(
                sharedViewModel.getAccountCreator(true)
            )
        } else {
            LoggerManager.logUserActionEvent(ZtcEventKey.PERMISSION_MIC_REQUESTED)
            LoggerManager.logUserActionEvent(ZtcEventKey.PERMISSION_CAMERA_REQUESTED)
            sipPermissionRequest.launch(getNotGrantedPermissions(requireContext(), SIP_PERMISSIONS))
        }
    }

    override fun onResume() {
        super.onResume()
        view?.hideKeyboard()
        viewModel.updateStatus()
        // Continues the start-up chain after the user comes back from the auto-start settings.
        if (wentToSettings) requestPermissions()

        view?.findViewById<FrameLayout>(R.id.vpnAllert)?.visibility =
            if (requireContext().isVpnEnabled())
                View.VISIBLE
            else
                View.GONE

        // Recomputed on each resume so dates changed on the calendar screen show up when the user
        // returns.
        if (calendarData.dateConclusion != 0L && calendarData.releaseDate != 0L) {
            updateTextOnCalendar()
            requireView().findViewById<FrameLayout>(R.id.daysUntilFreedomWidgetHome).visibility = View.VISIBLE
        }
        else
            requireView().findViewById<FrameLayout>(R.id.daysUntilFreedomWidgetHome).visibility = View.GONE
    }

    private fun initRecycler() {
        // Horizontal carousel of cards.
        requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView).layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The first callback receives a card and opens its recharge screen; the second opens the
        // full cards list.
        adapter = CardRecyclerAdapter(
            {
                viewModel.goRechargeCardBalance(it)
            },
            {
                viewModel.goToCardsWithBackStack()
            }
        )
        requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
            .setDivider(orientation = LinearLayoutManager.HORIZONTAL)
    }

    private fun initObservers(userId: String?) {
        // Loading shows the full-screen loader; Success and Error both hide it and stop the swipe
        // spinner.
        viewModel.balanceAndCardsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is VmResponse.Loading -> {
                    Log.d("mylog", "LOADING STATE")
                    setLoadingState()
                }

                is VmResponse.Success -> {
                    Log.d("mylog", "SUCCESS STATE")
                    removeLoadingState()

                    // Either part can be null. A null part leaves its views as they were but still
                    // replaces the cached field.
                    this.balance = it.success?.balance
                    this.cardsList = it.success?.cardsListResponse

                    this.balance?.let { it1 -> showUserInfo(it1) }
                    this.cardsList?.let { it1 -> showCardsList(it1) }
                }

                is VmResponse.Error -> {
                    Log.d("mylog", "ERROR STATE")
                    removeLoadingState()
                    setErrorState(it.error)
                }
            }
        }

        viewModel.connectionLiveData.observe(viewLifecycleOwner) {
            val statusName: String

            // Used as an expression, so every branch must set both the icon and statusName.
            val iconId = when (it) {
                SipAuthManager.SipStatus.Connected -> {
                    statusName = "Connected"
                    R.drawable.ic_radiowaves_green
                }
                SipAuthManager.SipStatus.Connecting -> {
                    statusName = "Connecting"
                    R.drawable.ic_radiowaves_yellow
                }
                SipAuthManager.SipStatus.Disconnected -> {
                    statusName = "Disconnected"
                    R.drawable.ic_radiowaves_red
                }
            }

            requireView().findViewById<ImageView>(R.id.networkStatusImgBtn).setImageResource(iconId)

            // Only the key for the current status is updated; keys written by earlier statuses
            // stay in the map and are sent again.
            eventParameters[statusName] = balance?.cid.toString()
            viewModel.yandexEvent("ConnectStatusSip", eventParameters)
        }

        // The LiveData is created here with the userId read in onViewCreated.
        viewModel.getUnreadNotificationsCurrentUser(userId)
            .observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    requireView().findViewById<CardView>(R.id.newNotificationIndicator).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<CardView>(R.id.newNotificationIndicator).visibility =
                        View.VISIBLE
                    // The badge shows at most two digits: 150 unread gives "99", 42 gives "42".
                    if (it.size >= 99) {
                        requireView().findViewById<TextView>(R.id.notificationCount).text = "99"
                    } else {
                        requireView().findViewById<TextView>(R.id.notificationCount).text = it.size.toString()
                    }
                }

            }
    }

    private fun showCardsList(it: CardsList) {
        // With no cards, the empty-state block replaces the carousel and the separate add-card
        // button is hidden, since the empty state has its own addNewCardBTN.
        if (it.cardsData.data.isEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.emptyCardLayoutContainer).visibility =
                View.VISIBLE
            requireView().findViewById<Button>(R.id.addCardBTN).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.emptyCardLayoutContainer).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.addCardBTN).visibility = View.VISIBLE
            adapter?.setCards(it.cardsData.data)

            // Deep link: the card whose number matches opens its recharge screen.
            if (!cardNumDeeplink.isNullOrEmpty()) {
                it.cardsData.data.forEach { card ->
                    if (card.cardNum == cardNumDeeplink) {
                        // Clearing both arguments and the field stops a later Success, such as a
                        // swipe refresh or a recreated view, from navigating to the same card
                        // again.
                        arguments = null
                        cardNumDeeplink = null
                        viewModel.goRechargeCardBalance(card)
                    }
                }
            }
        }
    }

    private fun showUserInfo(it: Balance) {
        requireView().findViewById<TextView>(R.id.accountNumberTV).text = it.accountNumber
        // The decimal point becomes a comma, so "150.75" shows as "150,75".
        requireView().findViewById<TextView>(R.id.amountTV).text = it.credits?.replace('.', ',')
        // Only a cid starting with "7" gets the mask and is written to phoneNumberTV; for any
        // other cid that view is not touched here.
        if (it.cid?.startsWith("7") == true) {
            val format = getString(R.string.phoneFormat)
            val slots: Array<Slot> = PhoneNumberUnderscoreSlotsParser().parseSlots(format)
            val mask: MaskImpl = MaskImpl.createTerminated(slots) // вообще можно использовать и Mask и MaskImpl
            val formatWatcher = MaskFormatWatcher(mask)

            // Removes the watcher from the previous Success first, so repeated loads never stack
            // watchers on the same TextView.
            phoneFormatWatcher?.removeFromTextView()
            phoneFormatWatcher = formatWatcher
            formatWatcher.installOn(requireView().findViewById<TextView>(R.id.phoneNumberTV))
            // The text is set after the watcher is installed, so the watcher formats it with the
            // mask.
            requireView().findViewById<TextView>(R.id.phoneNumberTV).text = it.cid
        }
    }

    /**
     * Обновление текста отображаемого календаря
     */

    private fun updateTextOnCalendar () {
        nameCalendar?.text = calendarData.name
        // Dates are epoch milliseconds; DateFormat.format accepts a Number as milliseconds, and
        // the Russian locale gives Russian month names.
        dateOfConclusion?.text = SimpleDateFormat(mCalendarViewModel.sdfDateFormatFullMonthName, Locale("ru")).format(calendarData.dateConclusion)
        releaseDate?.text = SimpleDateFormat(mCalendarViewModel.sdfDateFormatFullMonthName, Locale("ru")).format(calendarData.releaseDate)

        // Must run before the reads below, because it stores the remaining years, months and days,
        // the declension texts and the progress on the view model.
        mCalendarViewModel.calculateYearMonthDayBeforeRelease(calendarData.dateConclusion, calendarData.releaseDate)

        yearsBeforeRelease?.text = mCalendarViewModel.yearsRemain.toString()
        monthsBeforeRelease?.text = mCalendarViewModel.monthsRemain.toString()
        daysBeforeRelease?.text = mCalendarViewModel.daysRemain.toString()

        yearsDeclensionTV?.text = mCalendarViewModel.yearsDeclensionText
        monthsDeclensionTV?.text = mCalendarViewModel.monthsDeclensionText
        daysDeclensionTV?.text = mCalendarViewModel.daysDeclensionText

        // Progress value computed by the same calculateYearMonthDayBeforeRelease call.
        progressBarCalendar?.progress = mCalendarViewModel.progress
    }

    private fun Context.isVpnEnabled(): Boolean {
        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkInfo returns null when there is no VPN network, and the comparison with true
        // turns that into false.
        val info = connManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)

        return info?.isConnectedOrConnecting == true
    }

    private fun setLoadingState() {
        requireView().findViewById<View>(R.id.homeScreenLoader).visibility = View.VISIBLE
    }

    /**
     * Also ends the pull-to-refresh animation, so a refresh always finishes whether the load
     * succeeds or fails.
     */
    private fun removeLoadingState() {
        requireView().findViewById<View>(R.id.homeScreenLoader).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            false
    }

    /**
     * Errors only open a dialog; the balance and cards already on screen stay as they were.
     */
    private fun setErrorState(throwable: Throwable?) {
        showErrorDialog(throwable)
    }
}
