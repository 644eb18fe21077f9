/*
 * Acts as a per-index factory that builds or returns an object when invoked, and the companion
 * holds one shared provider for each index from 0 to 28. Most indexes build a fresh instance on
 * every call, such as components, adapters, a Moshi reader, a text recognizer or a dialog config,
 * while several indexes return Unit. createDialogConfig reads index again, so its result depends
 * on which provider calls it.
 */
package app.providers

import app.ui.callbacks.ConsentAdapter
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import components.DefaultComponent
import components.ExtraComponent
import app.consent.SwitchFunction
import app.profile2.DispatchLambda
import holders.LanguageHolder
import items.ProvidedItem
import app.locale.SupportedLanguages
import app.options.adapter.IncomeOptionAdapter
import app.options.adapter.OptionItemAdapter
import recipients.ui.RecipientHorizontalAdapter
import recipients.ui.SimpleRecipientAdapter
import registry.Registry
import services.DefaultService
import kotlin.jvm.internal.Lambda

/** Provides instances by index. */
class ServiceProvider(val index: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (index) {
            // Ids 0 and 1 both build a new DefaultComponent, and each invoke makes a separate
            // instance.
            0 -> DefaultComponent()
            1 -> DefaultComponent()
            // The JSON reader of the bundled assets (ServiceHolder: countries, Thai subdivisions):
            // Moshi from its builder, with the models' key names and the Kotlin adapter the app's
            // REST Moshi uses (app.net.json.ConverterFactories).
            2 -> com.squareup.moshi.Moshi.Builder().add(app.net.json.FieldJsonNames())
                .addLast(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
            3 -> {
                // Registry.current() runs before the service is built, and its return value is
                // discarded.
                Registry.current()
                DefaultService()
            }
            4 -> ExtraComponent()
            5 -> newRecognizer()
            // Ids 6, 7, 9, 13, 14, 18 and 23 return Unit rather than an object.
            6 -> Unit
            7 -> Unit
            // The consent adapter is built with no-op dispatch and switch callbacks.
            8 -> ConsentAdapter(DispatchLambda.ACTION_NOOP, SwitchFunction.NO_OP)
            9 -> Unit
            10 -> RecipientHorizontalAdapter()
            11 -> SimpleRecipientAdapter()
            // Ids 12, 15 and 20 give an OptionItemAdapter, while 16, 17, 19, 21 and 22 give an
            // IncomeOptionAdapter.
            12 -> createSecondaryModel()
            13 -> Unit
            14 -> Unit
            15 -> createSecondaryModel()
            16 -> createPrimaryModel()
            17 -> createPrimaryModel()
            18 -> Unit
            19 -> createPrimaryModel()
            20 -> createSecondaryModel()
            21 -> createPrimaryModel()
            22 -> createPrimaryModel()
            23 -> Unit
            // Ids 24 and 25, and any id outside 0 to 27 (including 28 and negatives), produce a
            // dialog config.
            24 -> createDialogConfig()
            25 -> createDialogConfig()
            26 -> ProvidedItem()
            27 -> ProvidedItem()
            else -> createDialogConfig()
        }

    private fun newRecognizer(): TextRecognizerImpl {
        // ML Kit's module and executor lookup has no counterpart here: the stand-in recognizer
        // (stubs/) is built directly.
        return TextRecognizerImpl()
    }

    /**
     * Both helpers build a new adapter on every call, so callers never share an adapter instance.
     */
    fun createSecondaryModel() = OptionItemAdapter()
    fun createPrimaryModel() = IncomeOptionAdapter()

    /**
     * Chooses the config by index: 24 passes 6 as the third argument, while 25 and every other
     * index pass 7. For example, ServiceTwentyEight gets 7, and the first two arguments are always
     * false and null.
     */
    fun createDialogConfig(): LoadingProgressDialogFragment.DialogConfig =
        when (index) {
            24 -> LoadingProgressDialogFragment.DialogConfig(
                false,
                null,
                6
            )
            25 -> LoadingProgressDialogFragment.DialogConfig(
                false,
                null,
                7
            )
            else -> LoadingProgressDialogFragment.DialogConfig(
                false,
                null,
                7
            )
        }

    companion object {
        /**
         * Each field is one shared provider, but invoking it still builds new objects for the
         * instance-producing indexes.
         */
        @JvmField val ServiceZero = ServiceProvider(0)
        @JvmField val ServiceOne = ServiceProvider(1)
        @JvmField val ServiceTwo = ServiceProvider(2)
        @JvmField val ServiceThree = ServiceProvider(3)
        @JvmField val ServiceFour = ServiceProvider(4)
        @JvmField val ServiceFive = ServiceProvider(5)
        @JvmField val ServiceSix = ServiceProvider(6)
        @JvmField val ServiceSeven = ServiceProvider(7)
        @JvmField val ServiceEight = ServiceProvider(8)
        @JvmField val ServiceNine = ServiceProvider(9)
        @JvmField val ServiceTen = ServiceProvider(10)
        @JvmField val ServiceEleven = ServiceProvider(11)
        @JvmField val ServiceTwelve = ServiceProvider(12)
        @JvmField val ServiceThirteen = ServiceProvider(13)
        @JvmField val ServiceFourteen = ServiceProvider(14)
        @JvmField val ServiceFifteen = ServiceProvider(15)
        @JvmField val ServiceSixteen = ServiceProvider(16)
        @JvmField val ServiceSeventeen = ServiceProvider(17)
        @JvmField val ServiceEighteen = ServiceProvider(18)
        @JvmField val ServiceNineteen = ServiceProvider(19)
        @JvmField val ServiceTwenty = ServiceProvider(20)
        @JvmField val ServiceTwentyOne = ServiceProvider(21)
        @JvmField val ServiceTwentyTwo = ServiceProvider(22)
        @JvmField val ServiceTwentyThree = ServiceProvider(23)
        @JvmField val ServiceTwentyFour = ServiceProvider(24)
        @JvmField val ServiceTwentyFive = ServiceProvider(25)
        @JvmField val ServiceTwentySix = ServiceProvider(26)
        @JvmField val ServiceTwentySeven = ServiceProvider(27)
        @JvmField val ServiceTwentyEight = ServiceProvider(28)
    }
}
