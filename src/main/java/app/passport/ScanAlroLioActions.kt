/*
 * Runs one screen action for ScanAlroLioFragment as a no-argument function, chosen by the actionId
 * fixed at construction. invoke simply delegates to dispatch. dispatch then shows the
 * leave-confirmation dialog, navigates, or restarts scanning on the fragment.
 */
package app.passport

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import app.binding.ScanAlroLioBinding as FragmentScanAlroLioBinding
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioFragment
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import kotlin.jvm.internal.Lambda

/**
 * Действия экрана [ScanAlroLioFragment]; выполняемое действие
 * выбирается по [actionId].
 */
class ScanAlroLioActions(
    val fragment: ScanAlroLioFragment,
    val actionId: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    /**
     * 0 и 3 — диалог подтверждения выхода, 1 — переход в BrinoZa с
     * [BrinoZaIndicator.E_KYC], 2 — возврат к предыдущему шагу и новый
     * запуск сканирования, остальные — [proceed] навигатора.
     */
    fun dispatch() {
        when (actionId) {
            // Steps run in order: the scanning flag is set and the old timer is disposed before
            // the flipper steps back. Only then does scheduleTimeout start a new timeout.
            2 -> {
            fragment.isScanning = true
            (fragment.timerDisposable)?.let { it.dispose() }
            (fragment.getBinding() as FragmentScanAlroLioBinding).viewFlipper.showPrevious()
            fragment.scheduleTimeout()
        }
            1 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            3 -> ScanAlroLioFragment.showConfirmLeaveDialog(fragment)
            // For example, actionId 7 matches no branch and ends in documentNavigator.proceed().
            0 -> ScanAlroLioFragment.showConfirmLeaveDialog(fragment)
            else -> fragment.documentNavigator.proceed()
        }
    }
}
