/*
 * Turns events from the home screen into UI work on the fragment and its view models, picking the
 * handler by the fixed kind given at construction. Kinds 1, 2, 5 and 7 go to onBooleanEvent and
 * kinds 3 and 4 go to onPairEvent; kinds 0, 6, 8 and every other value are handled directly in
 * invoke. The handlers share flags across events: the questionnaire sheet sets
 * mainViewModel.isQuestionnaireHandled, the announcement sheet sets fragment.isAnnouncementShown
 * and the own-dee dialog is kept in fragment.ownDeeDialog. Kind 5 reads all three before it
 * fetches the questionnaire, so which earlier events have fired decides whether that request runs.
 * The dialog builders inflate a layout, check each child view they need and throw if any is
 * missing.
 */
package app.home.actions

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bindings.ViewBindingHolder
import callbacks.SuccessHandlers
import com.airbnb.lottie.LottieAnimationView
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.data.error.corridor.CorridorError
import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.main.home.HomeViewModel
import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent
import com.facebook.share.internal.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import completable.CompletableWithAction
import app.binding.FragmentHomeBinding
import databinding.LayoutHomeProfileSectionBinding
import dialogs.showAlertMessageWithoutCancel
import app.ui.dispatch.NavigateToAction
import extensions.hide
import extensions.setVisible
import extensions.show
import lambdas.DispatchLambda
import listeners.DialogClickListener
import listeners.SheetClickListener
import mappers.RecipientFunction
import app.onboarding.navigation.TransactionNavigator
import navigationext.navigateTo
import observables.ViewsObservable
import app.payout3.EvlaLin
import app.payment.UserProfile
import recipientdetail.PayoutSetupInput
import app.ui.recipient2.SimpleRecipientUiModel
import subscribers.subscribeCompletable
import subscribers.subscribeSingle
import ui.ClickableTextSpan
import ui.LinkClickAction
import ui.ViewLookup

/**
 * One instance serves one kind for its lifetime, and the same class is built with different kinds
 * for different streams. The payload type each kind expects is set only by the casts below, so a
 * payload of the wrong type, or null, throws at the cast.
 */
class HomeFragmentCallback(val fragment: HomeFragment, val kind: Int) : (Any?) -> Unit {
    /**
     * Picks the branch by kind, not by the payload. Kinds 1, 2, 5 and 7 pass a Boolean on and
     * kinds 3 and 4 pass a Pair on, where onBooleanEvent and onPairEvent switch on kind again.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores its payload and runs the navigation action from R.id.mainFragment
                // to the payout-method selection screen through the fragment's navigator, which
                // must be a TransactionNavigator or the cast throws.
                navigateTo(
                    fragment.navigator() as TransactionNavigator,
                    NavigateToAction(R.id.action_MainFragment_to_HomeCheckRateSelectPayoutMethodFragment),
                    R.id.mainFragment
                )
            }
            1 -> {
                // Kind 1 gets the Boolean that decides whether the missing-address dialog is
                // shown.
                onBooleanEvent(p1 as Boolean)
            }
            2 -> {
                onBooleanEvent(p1 as Boolean)
            }
            3 -> {
                // Kind 3 expects a Pair of (HomeViewModel.ViewState, UserProfile?), which
                // onPairEvent casts apart.
                onPairEvent(p1 as Pair<*, *>)
            }
            4 -> {
                // Kind 4 expects a Pair of (SimpleRecipientUiModel, String), where the String
                // lists the recipient's missing fields.
                onPairEvent(p1 as Pair<*, *>)
            }
            5 -> {
                onBooleanEvent(p1 as Boolean)
            }
            6 -> {
                // Kind 6 receives the questionnaire model, which is bound into the start action so
                // that pressing start carries this questionnaire.
                val questionnaire = p1 as QuestionnaireUiModel
                // Only the first questionnaire event after the flag is cleared builds a sheet.
                // Later events take the else branch and report the questionnaire as handled.
                if (!fragment.mainViewModel.isQuestionnaireHandled) {
                    // The flag is set before the views are looked up, so it stays true even if a
                    // missing view makes this branch throw below.
                    fragment.mainViewModel.isQuestionnaireHandled = true
                    val context = fragment.requireContext()
                    val onStart = DispatchLambda(fragment, 3, questionnaire)
                    // The close icon and the "ask me later" text share this one action, while only
                    // the start button gets onStart.
                    val onDismiss = HomeFragmentAction(fragment, 14)
                    val view: View = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_awareness, null, false)
                    // Each lookup records its id so a missing view can be reported by name
                    var missingId = R.id.appCompatImageView
                    val imageView = ViewLookup.findChildView(R.id.appCompatImageView, view) as AppCompatImageView?
                    if (imageView != null) {
                        missingId = R.id.btStart
                        val startButton = ViewLookup.findChildView(R.id.btStart, view) as AppCompatButton?
                        if (startButton != null) {
                            missingId = R.id.ivClose
                            val closeView = ViewLookup.findChildView(R.id.ivClose, view) as AppCompatImageView?
                            if (closeView != null) {
                                missingId = R.id.tvAskMeLater
                                val askMeLaterView = ViewLookup.findChildView(R.id.tvAskMeLater, view) as AppCompatTextView?
                                if (askMeLaterView != null) {
                                    missingId = R.id.tvAwarenessMessage
                                    val messageView =
                                        ViewLookup.findChildView(R.id.tvAwarenessMessage, view) as AppCompatTextView?
                                    if (messageView != null) {
                                        missingId = R.id.tvAwarenessTitle
                                        val titleView =
                                            ViewLookup.findChildView(R.id.tvAwarenessTitle, view) as AppCompatTextView?
                                        if (titleView != null) {
                                            missingId = R.id.view
                                            val background = ViewLookup.findChildView(R.id.view, view)
                                            if (background != null) {
                                                // The inflated root must be a ConstraintLayout,
                                                // because the background view below receives
                                                // ConstraintLayout.LayoutParams.
                                                val layout = view as ConstraintLayout
                                                val sheetBinding = ViewBindingHolder(
                                                    layout, imageView, startButton, closeView, askMeLaterView,
                                                    messageView, titleView, background
                                                )
                                                // The root's context is the one the inflater was
                                                // given, which is the fragment's context, so the
                                                // sheet is themed from the fragment's host.
                                                val sheetContext = sheetBinding.root().context
                                                val sheet = BottomSheetDialog(sheetContext, R.style.SheetDialog)
                                                // This sheet can be cancelled by back press or
                                                // outside touch, unlike the announcement sheet,
                                                // which is not cancellable.
                                                sheet.setCancelable(true)
                                                sheet.setContentView(sheetBinding.root())
                                                // The sheet opens fully expanded, and the peek
                                                // height below sets how tall it sits if it
                                                // collapses.
                                                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                                // The peek height is 110 pixels short of the screen.
                                                // On a 2400-pixel-tall display the peek is 2290.
                                                sheet.behavior.peekHeight =
                                                    context.resources.displayMetrics.heightPixels - 110
                                                val widthPixels = context.resources.displayMetrics.widthPixels
                                                // The background is sized to the full screen width
                                                // and 100 pixels less than the screen height. On a
                                                // 1080×2400 display that gives 1080×2300, ten pixels
                                                // taller than the peek height set above.
                                                val height = context.resources.displayMetrics.heightPixels - 100
                                                // A new ConstraintLayout.LayoutParams carries no
                                                // constraints, so this view's size and placement now
                                                // come only from these pixel values.
                                                background.layoutParams = ConstraintLayout.LayoutParams(widthPixels, height)
                                                // Each SheetClickListener gets its action, the sheet
                                                // and its own kind number, so start, close and "ask
                                                // me later" can be told apart.
                                                startButton.setOnClickListener(SheetClickListener(onStart, sheet, 2))
                                                closeView.setOnClickListener(SheetClickListener(onDismiss, sheet, 3))
                                                askMeLaterView.setOnClickListener(SheetClickListener(onDismiss, sheet, 4))
                                                // The sheet is shown and the method returns. The
                                                // throw below is reached only when some lookup
                                                // returned null.
                                                sheet.show()
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The message names the resource of the last id recorded, which is the first
                    // view found missing, for example the ivClose name when the image and start
                    // button exist but the close icon does not.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                } else {
                    // The questionnaire was already handled earlier, so the fragment is told it is
                    // handled without showing the sheet again.
                    fragment.onQuestionnaireHandled()
                }
            }
            7 -> {
                onBooleanEvent(p1 as Boolean)
            }
            8 -> {
                // Kind 8 records a banner-click tracking event and opens the own-dee screen.
                val model = fragment.homeViewModel
                val event = AppsFlyerEvent.OWNDEE_CUSTOMER_DID_CLICK_BANNER_IMAGE
                // The tracking call runs on its own, with no handlers passed. Its disposable is
                // held by the view model, and navigation below runs at once without waiting for it
                // to finish.
                model.addDisposable(model.trackAppsFlyerEventUseCase.execute(event).subscribe())
                (fragment.navigator() as TransactionNavigator).openOwnDee()
            }
            else -> {
                // Every kind not matched above, including negative values, lands here and must
                // carry a SimpleRecipientUiModel.
                val recipient = p1 as SimpleRecipientUiModel
                val model = fragment.homeViewModel
                val destinationId = recipient.destination.id
                val recipientId = recipient.recipientId
                // The recipient detail is requested by the recipient's id and the id of its
                // destination.
                val input = PayoutSetupInput(recipientId, destinationId)
                val detail = model.getRecipientDetailUseCase.execute(input)
                // The kind-0 consumer and the kind-0 action are attached in pairs, one when the
                // request is subscribed and one when it ends by success, error or disposal. This
                // pairing lets the view model bracket the request.
                val withStart = detail.doOnSubscribe(HomeViewModelConsumer(model, 0))
                val withFinally = withStart.doFinally(HomeViewModelAction(model, 0))
                // The loaded detail is mapped with the view model and the original recipient
                // before it reaches the handlers.
                val mapper = RecipientFunction(model, 12, recipient)
                // HomeViewModelCallback kind 8 sits in the second argument, the position the other
                // subscribeSingle calls in this file give to an error relay, and
                // SuccessHandlers.DEFAULT sits in the third.
                model.addDisposable(
                    subscribeSingle(
                        withFinally.map(mapper),
                        HomeViewModelCallback(model, 8),
                        SuccessHandlers.DEFAULT
                    )
                )
            }
        }
    }

    /**
     * Handles Boolean payloads, switching on kind again. Kinds 1 and 7 build a dialog, kind 2
     * builds a sheet and kind 5 updates the profile section. Kind 7, and any other kind that
     * reaches here, takes the final else branch.
     */
    fun onBooleanEvent(event: Boolean) {
        when (kind) {
            1 -> {
                // A false event does nothing for kind 1. No dialog is shown and the flag below is
                // not touched.
                if (event) {
                    // The flag is set before the dialog is built, so it stays true even if the
                    // layout check below throws.
                    fragment.mainViewModel.isAddressDialogShown = true
                    val context = fragment.requireContext()
                    val title: String? =
                        fragment.getString(R.string.home_profile_missing_some_address_dialog_title)
                    val message: String? =
                        fragment.getString(R.string.home_profile_missing_some_address_dialog_message)
                    val action: String = fragment.getString(R.string.action_add_profile_address)
                    val dismiss: String = fragment.getString(R.string.action_ask_me_later)
                    // The positive button gets this fragment action, while the negative button
                    // further down gets no action at all.
                    val onAction = HomeFragmentAction(fragment, 10)
                    val animation: Int? = R.raw.location
                    val view: View =
                        LayoutInflater.from(context).inflate(R.layout.dialog_app_alert_dialog_with_icon, null, false)
                    // Uses the same record-then-look-up chain as the questionnaire sheet, so the
                    // exception below names the first view that is missing.
                    var missingId = R.id.btAppAlertDialogNegative
                    val negativeButton =
                        ViewLookup.findChildView(R.id.btAppAlertDialogNegative, view) as AppCompatTextView?
                    if (negativeButton != null) {
                        missingId = R.id.btAppAlertDialogPositive
                        val positiveButton =
                            ViewLookup.findChildView(R.id.btAppAlertDialogPositive, view) as AppCompatButton?
                        if (positiveButton != null) {
                            missingId = R.id.lDialogIcon
                            // The icon container is not used afterwards; the lookup only requires
                            // that the layout contains it.
                            if ((ViewLookup.findChildView(R.id.lDialogIcon, view) as LinearLayoutCompat?) != null) {
                                missingId = R.id.lavDialog
                                val animationView =
                                    ViewLookup.findChildView(R.id.lavDialog, view) as LottieAnimationView?
                                if (animationView != null) {
                                    missingId = R.id.tvAppAlertDialogMessage
                                    val messageView: TextView? =
                                        ViewLookup.findChildView(R.id.tvAppAlertDialogMessage, view) as AppCompatTextView?
                                    if (messageView != null) {
                                        missingId = R.id.tvAppAlertDialogTitle
                                        val titleView: TextView? =
                                            ViewLookup.findChildView(R.id.tvAppAlertDialogTitle, view) as AppCompatTextView?
                                        if (titleView != null) {
                                            val root: View = view as ConstraintLayout
                                            val builder = AlertDialog.Builder(root.context)
                                            builder.setView(root)
                                            // The dialog cannot be dismissed by back press or
                                            // outside touch, so only its buttons close it.
                                            builder.setCancelable(false)
                                            if (animation != null) {
                                                animationView.setAnimation(animation)
                                            } else {
                                                animationView.hide()
                                            }
                                            if (title != null) {
                                                titleView.text = title
                                            } else {
                                                titleView.hide()
                                            }
                                            if (message != null) {
                                                messageView.text = message
                                            } else {
                                                messageView.hide()
                                            }
                                            // The window exists only after create(), which is why
                                            // the background is set here and not on the builder.
                                            val dialog = builder.create()
                                            val window: Window? = dialog.window
                                            if (window != null) {
                                                // A ColorDrawable of color 0 is fully transparent,
                                                // so only the inflated layout's own background is
                                                // visible around the content.
                                                window.setBackgroundDrawable(ColorDrawable(0))
                                            }
                                            positiveButton.text = action
                                            // DialogClickListener takes the action, the dialog and
                                            // a kind number. Kinds 5 and 6 separate the positive
                                            // and negative buttons here.
                                            positiveButton.setOnClickListener(DialogClickListener(onAction, dialog, 5))
                                            // The negative button is shown only when its label is
                                            // non-empty. Otherwise it keeps whatever visibility
                                            // the layout gives it and has no listener.
                                            if (dismiss.length > 0) {
                                                negativeButton.show()
                                                negativeButton.text = dismiss
                                                // A null action is passed, so this button does not
                                                // run any fragment callback.
                                                negativeButton.setOnClickListener(DialogClickListener(null, dialog, 6))
                                            }
                                            dialog.show()
                                            // The dialog is shown and the method returns. The
                                            // throw below is reached only when some lookup
                                            // returned null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
            }

            2 -> {
                // True builds the announcement sheet. False skips it and reports the announcement
                // as handled.
                if (event) {
                    // This flag is set before the sheet is shown. Kind 5 reads it and does not
                    // fetch the questionnaire while it is set.
                    fragment.isAnnouncementShown = true
                    val context = fragment.requireContext()
                    // One action closes the sheet through its positive button, and the other runs
                    // when the link span inside the text is tapped.
                    val onDismiss = HomeFragmentAction(fragment, 12)
                    val onLinkClick = HomeFragmentAction(fragment, 13)
                    val view: View =
                        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_announcement, null, false)
                    var missingId = R.id.btAppBottomSheetPositive
                    val positiveButton: View? =
                        ViewLookup.findChildView(R.id.btAppBottomSheetPositive, view) as AppCompatButton?
                    if (positiveButton != null) {
                        missingId = R.id.imageView
                        // The image, scroll view, the first two announcement texts, the three
                        // number texts and the title are only checked for presence; none of them
                        // is used after its lookup.
                        if ((ViewLookup.findChildView(R.id.imageView, view) as ShapeableImageView?) != null) {
                            missingId = R.id.scrollView2
                            if ((ViewLookup.findChildView(R.id.scrollView2, view) as ScrollView?) != null) {
                                missingId = R.id.tvAppAnnouncement1
                                if ((ViewLookup.findChildView(R.id.tvAppAnnouncement1, view) as AppCompatTextView?) != null) {
                                    missingId = R.id.tvAppAnnouncement2
                                    if ((ViewLookup.findChildView(R.id.tvAppAnnouncement2, view) as AppCompatTextView?) != null) {
                                        missingId = R.id.tvAppAnnouncement3
                                        val messageView: TextView? =
                                            ViewLookup.findChildView(R.id.tvAppAnnouncement3, view) as AppCompatTextView?
                                        if (messageView != null) {
                                            missingId = R.id.tvAppNo1
                                            if ((ViewLookup.findChildView(R.id.tvAppNo1, view) as AppCompatTextView?) != null) {
                                                missingId = R.id.tvAppNo2
                                                if ((ViewLookup.findChildView(R.id.tvAppNo2, view) as AppCompatTextView?) != null) {
                                                    missingId = R.id.tvAppNo3
                                                    if ((ViewLookup.findChildView(R.id.tvAppNo3, view) as AppCompatTextView?) != null) {
                                                        missingId = R.id.tvAppTitle
                                                        if ((ViewLookup.findChildView(R.id.tvAppTitle, view) as AppCompatTextView?) != null) {
                                                            missingId = R.id.view
                                                            val background = ViewLookup.findChildView(R.id.view, view)
                                                            if (background != null) {
                                                                val root: View = view as ConstraintLayout
                                                                val sheet = BottomSheetDialog(root.context, R.style.SheetDialog)
                                                                // The sheet is not cancellable, so only its positive
                                                                // button closes it.
                                                                sheet.setCancelable(false)
                                                                sheet.setContentView(root)
                                                                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                                                // Unlike the questionnaire sheet, the peek height
                                                                // and the background use the full screen height with
                                                                // nothing taken off.
                                                                sheet.behavior.peekHeight =
                                                                    context.resources.displayMetrics.heightPixels
                                                                background.layoutParams = ConstraintLayout.LayoutParams(
                                                                    context.resources.displayMetrics.widthPixels,
                                                                    context.resources.displayMetrics.heightPixels
                                                                )
                                                                // The positive button uses SheetClickListener kind 1
                                                                // with the dismiss action.
                                                                positiveButton.setOnClickListener(
                                                                    SheetClickListener(onDismiss, sheet, 1)
                                                                )
                                                                val announcement = context.getString(R.string.announcement_3)
                                                                val clickableText =
                                                                    context.getString(R.string.announcement_3_clickable_text)
                                                                // The link action wraps the fragment's link-click
                                                                // action, and ClickableTextSpan carries it into the
                                                                // spannable text.
                                                                val linkAction = LinkClickAction(onLinkClick, 1)
                                                                val spannable = SpannableString(announcement)
                                                                val span = ClickableTextSpan(linkAction, true, false)
                                                                // indexOf returns the first match. For an
                                                                // announcement "Read the terms here" and clickable
                                                                // text "here", start is 15 and end is 19.
                                                                val start = announcement.indexOf(clickableText)
                                                                // When the clickable text is not found, start is -1,
                                                                // so end is one less than its length. setSpan then
                                                                // throws, and the catch below leaves the text shown
                                                                // without a link.
                                                                val end = clickableText.length + start
                                                                // The clickable text may be absent from the translated announcement
                                                                try {
                                                                    spannable.setSpan(span, start, end, 33)
                                                                } catch (e: IndexOutOfBoundsException) {
                                                                }
                                                                // The spannable is set whether or not the span was
                                                                // attached, so the announcement text always appears.
                                                                messageView.text = spannable
                                                                // LinkMovementMethod is what delivers taps to the
                                                                // ClickableTextSpan, and the highlight color styles
                                                                // the link while it is pressed.
                                                                messageView.movementMethod = LinkMovementMethod.getInstance()
                                                                messageView.highlightColor =
                                                                    ContextCompat.getColor(context, R.color.colorPrimary)
                                                                sheet.show()
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                } else {
                    // A false event reports the announcement as handled without changing
                    // isAnnouncementShown.
                    fragment.onAnnouncementHandled()
                }
            }
            5 -> {
                // Kind 5 both shows the profile section and decides whether it is visible, and
                // this value also gates the questionnaire fetch below.
                val visible = event
                val section: LayoutHomeProfileSectionBinding =
                    (fragment.binding as FragmentHomeBinding).lHomeProfileSection
                val root: ConstraintLayout = section.root
                // The section root and the complete button follow the same visibility value, so
                // hiding the section hides the button too.
                root.setVisible(visible)
                (section.tvHomeCompleteProfileTitle as AppCompatTextView).text =
                    fragment.getString(R.string.home_profile_missing_some_address)
                val completeButton: TextView = section.btHomeProfileSectionComplete as AppCompatButton
                completeButton.setVisible(visible)
                completeButton.text = fragment.getString(R.string.action_add_profile_address)
                // Each kind-5 event adds one more click subscription for this button to the
                // fragment's disposables.
                val disposable = ViewsObservable.clicks(completeButton, HomeFragmentAction(fragment, 17))
                fragment.disposables.add(disposable)
                // Holds the dialog stored by the kind-7 branch. A null value, or a dialog that is
                // no longer showing, does not block the fetch.
                val dialog: Dialog? = fragment.ownDeeDialog
                // The questionnaire is fetched only when four things hold: no own-dee dialog is
                // showing, no announcement is shown, the questionnaire flag is not yet set, and
                // the section is visible. Errors go to the error relay and the result goes to
                // HomeViewModelCallback kind 1.
                if (
                    !(dialog != null && dialog.isShowing) &&
                    !fragment.isAnnouncementShown &&
                    !fragment.mainViewModel.isQuestionnaireHandled &&
                    visible
                ) {
                    // The fetch is held by the view model's disposables, not the fragment's.
                    val model = fragment.homeViewModel
                    model.addDisposable(
                        subscribeSingle(
                            model.getQuestionnaireUseCase.execute(Unit),
                            RelayConsumer(model.errorRelay, 12),
                            HomeViewModelCallback(model, 1)
                        )
                    )
                }
            }
            else -> {
                // True builds the own-dee dialog. False does nothing, so ownDeeDialog keeps any
                // earlier dialog.
                if (event) {
                    val context = fragment.requireContext()
                    val title: String? = fragment.getString(R.string.own_dee_title)
                    val message: String? = fragment.getString(R.string.own_dee_message)
                    val action: String = fragment.getString(R.string.action_explore_more)
                    // The "explore more" button runs this action. The close icon and a tap on the
                    // dialog's root both run onClose.
                    val onAction = HomeFragmentAction(fragment, 15)
                    val animation: Int? = R.raw.celebration
                    val onClose = HomeFragmentAction(fragment, 16)
                    val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_app_floating, null, false)
                    var missingId = R.id.btAppFloatingDialogPositive
                    val positiveButton =
                        ViewLookup.findChildView(R.id.btAppFloatingDialogPositive, view) as AppCompatButton?
                    if (positiveButton != null) {
                        missingId = R.id.imvClose
                        val closeView = ViewLookup.findChildView(R.id.imvClose, view) as AppCompatImageView?
                        if (closeView != null) {
                            missingId = R.id.imvDialog
                            val imageView = ViewLookup.findChildView(R.id.imvDialog, view) as AppCompatImageView?
                            if (imageView != null) {
                                missingId = R.id.lContent
                                val content = ViewLookup.findChildView(R.id.lContent, view) as LinearLayoutCompat?
                                if (content != null) {
                                    missingId = R.id.lavDialog
                                    val animationView =
                                        ViewLookup.findChildView(R.id.lavDialog, view) as LottieAnimationView?
                                    if (animationView != null) {
                                        missingId = R.id.tvAppFloatingDialogMessage
                                        val messageView: TextView? =
                                            ViewLookup.findChildView(R.id.tvAppFloatingDialogMessage, view) as AppCompatTextView?
                                        if (messageView != null) {
                                            missingId = R.id.tvAppFloatingDialogTitle
                                            val titleView: TextView? =
                                                ViewLookup.findChildView(R.id.tvAppFloatingDialogTitle, view) as AppCompatTextView?
                                            if (titleView != null) {
                                                // Wraps the root and the views found above. Its
                                                // root() gives the context and the view for the
                                                // dialog builder.
                                                val dialogBinding = ViewBindingHolder(
                                                    view as ConstraintLayout, positiveButton, closeView, imageView,
                                                    content, animationView, messageView, titleView, 0
                                                )
                                                val builder = AlertDialog.Builder(dialogBinding.root().context)
                                                builder.setView(dialogBinding.root())
                                                // Not cancellable, so the dialog closes only through
                                                // its button, its close icon or a tap on its root.
                                                builder.setCancelable(false)
                                                if (title != null) {
                                                    titleView.text = title
                                                } else {
                                                    titleView.hide()
                                                }
                                                if (message != null) {
                                                    messageView.text = message
                                                } else {
                                                    messageView.hide()
                                                }
                                                d_2.j(imageView, R.drawable.bg_owndee)
                                                if (animation != null) {
                                                    animationView.setAnimation(animation)
                                                } else {
                                                    animationView.hide()
                                                }
                                                // As in the address dialog, the window is available
                                                // only after create(), and its transparent
                                                // background lets the layout's own shape show.
                                                val dialog = builder.create()
                                                val window: Window? = dialog.window
                                                if (window != null) {
                                                    window.setBackgroundDrawable(ColorDrawable(0))
                                                }
                                                positiveButton.text = action
                                                // The positive button's listener takes the action
                                                // first and the dialog second. The root and close
                                                // listeners below take them in the other order, with
                                                // kinds 3 and 4.
                                                positiveButton.setOnClickListener(DialogClickListener(onAction, dialog, 2))
                                                // A tap on the root view of the content also runs
                                                // onClose, with the same handling as the close icon.
                                                dialogBinding.root().setOnClickListener(DialogClickListener(dialog, onClose, 3))
                                                closeView.setOnClickListener(DialogClickListener(dialog, onClose, 4))
                                                dialog.show()
                                                // The dialog is stored only after it is shown. Kind
                                                // 5 reads isShowing on it, so while it is on screen
                                                // the questionnaire is not fetched.
                                                fragment.ownDeeDialog = dialog
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
            }
        }
    }

    /**
     * Handles Pair payloads. Kind 3 renders the profile area for a view state, and kind 4, or any
     * other kind that reaches here, handles a tap on a recipient.
     */
    fun onPairEvent(event: Pair<*, *>) {
        when (kind) {
            3 -> {
                // The first element must be a ViewState and the second a UserProfile or null, or
                // the casts throw.
                val state = event.first as HomeViewModel.ViewState
                val profile = event.second as UserProfile?
                when (state) {
                    // The anonymous state needs no profile. It sets the discover title, wires
                    // sign-up and sign-in clicks to fragment actions 7 and 8, and then renders the
                    // section.
                    HomeViewModel.ViewState.ANONYMOUS_VIEW -> {
                        val section = (fragment.binding as FragmentHomeBinding).lHomeProfileSection
                        (section.tvHomeCompleteProfileTitle as AppCompatTextView).text =
                            fragment.getString(R.string.home_profile_discover_features)
                        val signUpButton = section.btHomeProfileSectionSignUp as AppCompatButton
                        // Each time this state arrives, new click subscriptions are added to the
                        // fragment's disposables.
                        val disposable = ViewsObservable.clicks(signUpButton, HomeFragmentAction(fragment, 7))
                        val disposables = fragment.disposables
                        disposables.add(disposable)
                        val signInButton = section.btHomeProfileSectionSignIn as AppCompatButton
                        disposables.add(ViewsObservable.clicks(signInButton, HomeFragmentAction(fragment, 8)))
                        // renderProfileSection is called last in every handled state, after the
                        // texts and click handlers are in place.
                        fragment.renderProfileSection(state)
                    }
                    HomeViewModel.ViewState.INCOMPLETE_VIEW -> {
                        // For the incomplete, non-verified and verified states a null profile
                        // skips the whole branch, so the section is not rendered.
                        profile?.let {
                            val binding = fragment.binding as FragmentHomeBinding
                            binding.tvHomeGreeting.text = fragment.formatUserName(it)
                            val section = binding.lHomeProfileSection
                            (section.tvHomeCompleteProfileTitle as AppCompatTextView).text =
                                fragment.getString(R.string.home_profile_unlock_features)
                            val completeButton = section.btHomeProfileSectionComplete as AppCompatButton
                            val disposable = ViewsObservable.clicks(completeButton, HomeFragmentAction(fragment, 9))
                            fragment.disposables.add(disposable)
                            fragment.renderProfileSection(state)
                        }
                    }
                    HomeViewModel.ViewState.NON_VERIFIED_VIEW -> {
                        profile?.let {
                            val binding = fragment.binding as FragmentHomeBinding
                            binding.tvHomeGreeting.text = fragment.formatUserName(it)
                            fragment.renderProfileSection(state)
                        }
                    }
                    HomeViewModel.ViewState.VERIFIED_VIEW -> {
                        profile?.let {
                            val avatar: UserAvatarWithCountryFlagView =
                                (fragment.binding as FragmentHomeBinding).uaHomeUserAvatar
                            // The avatar is given the profile image and null as its second
                            // argument.
                            avatar.setUserInfo(it.imageUrl, null)
                            val binding = fragment.binding as FragmentHomeBinding
                            // The full name is built as first name, a space and last name, so
                            // "Ana" and "Lopez" give "Ana Lopez".
                            binding.tvHomeFullName.text = "${it.firstName} ${it.lastName}"
                            fragment.renderProfileSection(state)

                            val model = fragment.homeViewModel
                            // Only the verified state loads favorite recipients, requesting them
                            // with true and mapping the result with HomeViewModelFunction kind 0.
                            val favorites = model.getFavoriteRecipientsUseCase.execute(true)
                            val mapped = favorites.map(HomeViewModelFunction(model, 0))
                            // The kind-1 consumer and the kind-1 action bracket the favorites
                            // request from subscription to its end.
                            val withStart = mapped.doOnSubscribe(HomeViewModelConsumer(model, 1))
                            val withFinally = withStart.doFinally(HomeViewModelAction(model, 1))
                            val favoriteRecipients = model._favoriteRecipients
                            // A successful list is pushed into the view model's
                            // _favoriteRecipients relay, and a failure goes to errorRelay.
                            val onSuccess = RelayConsumer(favoriteRecipients, 19)
                            val errorRelay = model.errorRelay
                            model.addDisposable(subscribeSingle(withFinally, RelayConsumer(errorRelay, 20), onSuccess))
                        }
                    }
                    else -> {
                        // Ignore
                    }
                }
            }
            else -> {
                // The second element is a String of missing fields. isBlank treats an empty string
                // and one of only spaces alike, so either one continues to the payout check.
                val recipient = event.first as SimpleRecipientUiModel
                val missingFields = event.second as String
                // A recipient with no missing fields goes on to the corridor and payout checks.
                // Otherwise the user sees an alert instead.
                if (missingFields.isBlank()) {
                    val model = fragment.homeViewModel
                    val destination: ObbeRexUiModel.Destination = recipient.destination
                    val active = destination.isActive
                    val errorRelay = model.errorRelay
                    // An inactive destination stops here, and no payout check is made.
                    if (!active) {
                        // The corridor error is pushed into the same relay that receives request
                        // errors, so it is handled like any other failure.
                        errorRelay.onNext(CorridorError.NotAvailableCorridorError)
                    } else {
                        val destinationId = destination.id
                        val payoutMethod: PayoutMethod = recipient.payoutMethod
                        val recipientId = recipient.recipientId
                        // EvlaLin bundles the payout method, destination id and recipient id, in
                        // that order, for the payout-method check.
                        val input = EvlaLin(
                            payoutMethod,
                            destinationId,
                            recipientId
                        )
                        // The kind-3 consumer starts the bracket. The kind-3 action passed into
                        // CompletableWithAction below ends it.
                        val check = model.checkPayoutMethodUseCase.execute(input)
                            .doOnSubscribe(HomeViewModelConsumer(model, 3))
                        val onFinally = HomeViewModelAction(model, 3)
                        // On completion, the view model dispatches kind 4 with the recipient.
                        // Errors go to errorRelay through RelayConsumer kind 13.
                        model.addDisposable(
                            subscribeCompletable(
                                CompletableWithAction(check, 1, onFinally),
                                RelayConsumer(errorRelay, 13),
                                DispatchLambda(model, 4, recipient)
                            )
                        )
                    }
                } else {
                    // The recipient id and the missing-field string are handed to
                    // RecipientDataAction, which the alert runs as its callback.
                    val recipientId = recipient.recipientId
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.recipient_profile_missing_data)
                    val action = fragment.getString(R.string.action_ok)
                    // The alert offers only an OK action with no cancel, so the callback is the
                    // single way out of it.
                    showAlertMessageWithoutCancel(
                        context,
                        message = message,
                        action = action,
                        callback = RecipientDataAction(fragment, recipientId, missingFields, 1)
                    )
                }
            }
        }
    }
}
