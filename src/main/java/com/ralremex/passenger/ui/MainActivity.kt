/*
 * Hosts the main screen and relays app-wide events to it. In onCreate it adds subscriptions to the
 * base class's disposables for view-model errors, a recreate trigger, consent completion and
 * logout, and the last two drive the top-level navigation controller. onNewIntent passes deep
 * links to that controller and turns NFC tech-discovered intents into (supported, tag) pairs on
 * NfcViewModel's inputs. A force-update subscription lives only between onStart and onStop, and
 * several public fields are read by app.ui.MainActivityConsumer.
 */
package com.ralremex.passenger.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.ui.HiltBaseActivity
import com.ralremex.passenger.common.ui.AppViewModel
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.databinding.ActivityMainBinding
import com.ralremex.passenger.ui.signup.ekyc.nfc.NfcViewModel
import extensions.setViewVisible
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import javax.inject.Inject
import kotlin.Pair as f_2
import kotlin.jvm.internal.j_2
import app.context.mapping.PhraseSdk
import logging.LoggerRegistry
import navigation.TopLevelActivityNavigator
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.disposables.Disposable as i_2

class MainActivity : HiltBaseActivity(1) {

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var topLevelActivityNavigator: TopLevelActivityNavigator

    /**
     * viewModels() scopes each of these to this activity, so fragments that request
     * activity-scoped view models of the same class get these same instances.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    private val appViewModel: AppViewModel by viewModels()

    private val nfcViewModel: NfcViewModel by viewModels()

    lateinit var binding: ActivityMainBinding
    private var forceUpdateSubscription: i_2? = null
    private var subscription: i_2? = null
    private var recentAppThumbnailVisible = false

    override fun attachBaseContext(newBase: Context) {
        // As in ActionActivity, the PhraseSdk-wrapped configuration context becomes the base
        // context instead of newBase.
        val context = newBase.createConfigurationContext(j_2.a(newBase))
        super.attachBaseContext(PhraseSdk.wrapContext(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)

        // binding is a lateinit field because onRecentAppsVisibilityChanged reads it, and reading
        // it before this assignment throws UninitializedPropertyAccessException.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Errors are subscribed on the io scheduler and delivered on main, where
        // MainActivityNeverPass handles each one with the user view model and this activity.
        disposables.a(
            viewModel.viewModelAlias.error.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { MainActivityNeverPass().handle(userViewModel, this, it) }
        )

        disposables.a(
            appViewModel.selfRefAlias.eventTracker.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe {
                    // Each eventTracker emission recreates the activity, which runs onCreate again
                    // and so subscribes again.
                    recreate()
                }
        )

        // The consents re-accepted in a resumed session (the data privacy step's finishConsent):
        // back to the document hub, which goes on at the user's next step.
        disposables.a(
            userViewModel.finishConsentEvent.observeOn(schedulersProvider.main())
                .subscribe { topLevelActivityNavigator.navController.value.popBackStack(com.ralremex.passenger.R.id.documentRequireFragment, false) }
        )

        // The data privacy step's sign-out (its ended session, DataPrivacyActions kinds 4 and 7): out
        // of the flow to the onboarding graph, as the consent screen's exitFlow goes.
        disposables.a(
            userViewModel.logoutEvent.observeOn(schedulersProvider.main())
                .subscribe { topLevelActivityNavigator.navController.value.navigate(com.ralremex.passenger.R.id.action_global_onboarding_nav_graph) }
        )
    }

    /**
     * The new intent is stored before super so that getIntent returns it from now on.
     */
    override fun onNewIntent(intent: Intent?) {
        this.intent = intent
        super.onNewIntent(intent)

        // An IllegalStateException from the flag or deep-link step is only logged, so the NFC
        // handling below still runs.
        try {
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            // pass the intent on to the navigation controller
            topLevelActivityNavigator.navController.value.handleDeepLink(intent)
        } catch (e: IllegalStateException) {
            LoggerRegistry.warn()
        }

        // Only ACTION_TECH_DISCOVERED intents reach NfcViewModel; any other intent leaves its
        // inputs untouched.
        nfcViewModel.inputs.apply {
            if (NfcAdapter.ACTION_TECH_DISCOVERED == intent?.action) {
                val tag = intent?.extras?.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)

                // nfcTag is assigned even when it is null, so an NFC intent without a tag clears
                // the previously stored tag.
                nfcTag = tag

                tag?.let {
                    val techList = tag.techList

                    // Example: a tag whose techList contains "android.nfc.tech.IsoDep" emits
                    // (true, tag), while a tag with only NfcA emits (false, null) but still stays
                    // in nfcTag; a missing tag also emits (false, null).
                    if (IsoDep::class.java.name in techList) {
                        events.onNext(
                            f_2(
                                true,
                                nfcTag,
                            )
                        )
                    } else {
                        events.onNext(
                            f_2(
                                false,
                                null,
                            )
                        )
                    }
                } ?: events.onNext(
                    f_2(
                        false,
                        null,
                    )
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 80000 with a result other than 1 takes this branch, and an
        // ActivityNotFoundException from the call becomes a short toast instead of propagating.
        if (requestCode == 80000 && resultCode != 1) {
            try {
                androidx.camera.core.c_2.h(this)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    com.bumptech.glide.e_2.p(this, e),
                    Toast.LENGTH_SHORT,
                )
                    .show()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The subscription is made in onStart and disposed in onStop, so the force-update stream
        // is handled only while the activity is started, and each onStart replaces the reference
        // disposed by the previous onStop.
        forceUpdateSubscription = viewModel.viewModelAlias.shouldForceUpdate.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(app.ui.MainActivityConsumer(this, 0))
    }

    override fun onStop() {
        super.onStop()

        forceUpdateSubscription?.let { it.dispose() }
        subscription?.let { it.dispose() }
    }

    override fun onRecentAppsVisibilityChanged(
        activity: Activity,
        visible: Boolean,
    ) {
        // While recentAppThumbnailVisible is false, visibility changes leave the thumbnail
        // untouched.
        if (recentAppThumbnailVisible.not()) {
            return
        }
        // The thumbnail view's visibility follows the visible flag: shown when true, hidden when
        // false.
        binding.lRecentAppThumbnail.ivRecentAppThumbnail.run {
            setViewVisible(visible)
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
    /** The activity's view model as the update click (app.flow.ActionLambda kind 8) reads it. */
    val mainActivityViewModel: Lazy<MainActivityViewModel> get() = lazyOf(viewModel)

    // Read by app.ui.MainActivityConsumer: the user view model's lazy, the pin-request subscription
    // it keeps, and whether a pin request has arrived (the launch screen is done).
    @JvmField
    val userViewModelLazy = viewModels<UserViewModel>() as androidx.lifecycle.ViewModelLazy<UserViewModel>

    @JvmField
    var pinDisposable: i_2? = null

    @JvmField
    var ready = false
}
