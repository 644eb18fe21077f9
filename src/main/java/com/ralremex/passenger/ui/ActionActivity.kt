/*
 * Reads a flow name from the launching intent and turns it into a navigation graph, a start
 * destination and an argument bundle, then installs them on the activity's NavHostFragment.
 * onCreate matches the extra against FlowIndicator, runs one when that both writes the flow's keys
 * into a shared bundle and returns the graph resource, and runs a second when that maps the same
 * indicator to a start destination. The graph is inflated, its start destination is changed, and
 * only then is it handed to setGraph together with the bundle.
 */
package com.ralremex.passenger.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import app.ui.HiltBaseActivity
import app.signup.camera.CameraPermissionFragmentArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.data.model.parcelable.PinParcel
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import com.ralremex.passenger.databinding.ActivityActionBinding
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import androidx.navigation.NavGraph as h0_2
import androidx.navigation.NavInflater as k0_2
import app.lanvetia.BrinoZaFragmentArgs
import java.io.Serializable
import kotlin.jvm.internal.j_2
import app.context.mapping.PhraseSdk

/**
 * Opens the navigation flow selected by the "ARG_ACTION_FLOW" intent extra.
 */
class ActionActivity : HiltBaseActivity(0) {

    override fun attachBaseContext(newBase: Context) {
        // The configuration context built from newBase is wrapped by PhraseSdk before the
        // superclass attaches it, so the activity's base context is the wrapped one, not newBase
        // itself.
        val context = newBase.createConfigurationContext(j_2.a(newBase))
        super.attachBaseContext(PhraseSdk.wrapContext(context))
    }

    /**
     * Intentionally empty: this activity does nothing when the recent-apps visibility changes.
     */
    override fun onRecentAppsVisibilityChanged(
        activity: Activity,
        visible: Boolean,
    ) {
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class's onCreateSecure runs here in place of super.onCreate, before the layout
        // is set.
        super.onCreateSecure(savedInstanceState)

        // The layout has to be set before findFragmentById below, because the fcvMain container
        // comes from it.
        setContentView(ActivityActionBinding.inflate(layoutInflater).root)

        // The comparison ignores case, so "Pre_Auth" selects PRE_AUTH; a missing extra or an
        // unmatched value such as "foo" falls back to DEE_CARE.
        val flowIndicator = intent.getStringExtra("ARG_ACTION_FLOW")?.let {
            FlowIndicator.values()
                .find { indicator -> indicator.value.equals(it, ignoreCase = true) }
        } ?: FlowIndicator.DEE_CARE


        // This is a hard cast, so it throws if fcvMain is missing or holds a fragment that is not
        // a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcvMain)
                as NavHostFragment
        // One bundle serves every branch; each branch writes only its own keys, and setGraph
        // passes the bundle as the start destination's arguments.
        val args = Bundle()

        // The graph is inflated through the NavInflater instead of calling setGraph(resId), which
        // lets the start destination be changed before the graph is installed.
        val inflateGraph: (graphResId: Int) -> h0_2 = {
            (navHostFragment.navController.navInflater as k0_2).inflate(it)
        }

        // This when is exhaustive over the enum, so a new FlowIndicator value will not compile
        // until it has a branch here and, if needed, a case in the start-destination when.
        val graphId: Int = when (flowIndicator) {
            FlowIndicator.PRE_AUTH, FlowIndicator.PRE_AUTH_NEO -> {
                // Both pre-auth flows share this branch and differ only in the PinFlowIndicator
                // stored in the PinParcel.
                val indicator = if (flowIndicator == FlowIndicator.PRE_AUTH)
                    PinFlowIndicator.PRE_AUTHENTICATE
                else PinFlowIndicator.PRE_AUTHENTICATE_NEO

                val pinParcel = PinParcel(
                    flowIndicator = indicator,
                    backButtonBehavior = BackButtonBehavior.DISABLED
                )
                // The class checks choose putParcelable if PinParcel is Parcelable and
                // putSerializable if it is only Serializable, and throw otherwise; they depend
                // only on the class, so every run takes the same path.
                if (Parcelable::class.java.isAssignableFrom(PinParcel::class.java)) {
                    args.putParcelable("pinParcel", pinParcel)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PinParcel::class.java)) {
                        throw UnsupportedOperationException(
                            PinParcel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    args.putSerializable("pinParcel", pinParcel as Serializable)
                }

                if (Parcelable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
                    args.putParcelable("sendMoneyParcel", null)
                } else if (Serializable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
                    args.putSerializable("sendMoneyParcel", null)
                }

                R.navigation.main_nav_graph
            }
            FlowIndicator.DEE_CARE -> {
                // The bundle stores only the flowIndicator of these args, under the key
                // "flowIndicator", which is separate from the ARG_ACTION_FLOW intent extra.
                val brinoZaArgs = BrinoZaFragmentArgs(
                    BrinoZaIndicator.COMMON
                )
                if (Parcelable::class.java.isAssignableFrom(BrinoZaIndicator::class.java)) {
                    args.putParcelable("flowIndicator", brinoZaArgs.flowIndicator as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(BrinoZaIndicator::class.java)) {
                        throw UnsupportedOperationException(
                            BrinoZaIndicator::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    args.putSerializable("flowIndicator", brinoZaArgs.flowIndicator as Serializable)
                }

                // DEE_CARE and both pre-auth flows share main_nav_graph and differ only in their
                // start destination.
                R.navigation.main_nav_graph
            }
            FlowIndicator.CAPTURE_BOOK_BANK -> {
                // The overlay text is resolved through this activity, so it comes from the wrapped
                // base context set up in attachBaseContext.
                val overlayText: String =
                    getString(R.string.wallet_book_bank_camera_overlay)
                val cameraArgs = CameraPermissionFragmentArgs(
                    1,
                    CameraPermissionRequestDestination.COMMON_CAMERA_CAPTURE,
                    overlayText
                )
                // Unlike the other branches, a destination type that is neither Parcelable nor
                // Serializable leaves the "destination" key unset instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                    args.putParcelable("destination", cameraArgs.destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                    args.putSerializable("destination", cameraArgs.destination as Serializable)
                }
                // lensFacing and instruction are stored as a plain Int and String copied from
                // cameraArgs.
                args.putInt("lensFacing", cameraArgs.lensFacing)
                args.putString("instruction", cameraArgs.instruction)

                // CAPTURE_BOOK_BANK is the only flow that uses document_nav_graph.
                R.navigation.document_nav_graph
            }
        }
        // Each start destination has to exist in the graph chosen above; the else branch covers
        // PRE_AUTH and PRE_AUTH_NEO, which both start at pinFragment.
        val startDestination: Int = when (flowIndicator) {
            FlowIndicator.DEE_CARE -> R.id.brinoZaFragment
            FlowIndicator.CAPTURE_BOOK_BANK -> R.id.cameraPermissionRequestFragment
            else -> R.id.pinFragment
        }

        navHostFragment.navController.let {
            val graph: h0_2 = inflateGraph(graphId)
            // The start destination is set before setGraph because setGraph navigates straight to
            // the graph's start destination and hands it args.
            graph.setStartDestination(startDestination)
            it.setGraph(graph, args)
        }
    }

    /**
     * value is the string compared with the intent extra; the enum constant's name plays no part
     * in the lookup.
     */
    enum class FlowIndicator(val value: String) {
        PRE_AUTH_NEO("pre_auth_neo"),
        PRE_AUTH("pre_auth"),
        DEE_CARE("dee_care"),
        CAPTURE_BOOK_BANK("capture_book_bank");

        companion object
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
