/*
 * Shows a QR payment screen built from navigation arguments and lets the user save it as an image.
 * The ticket's expiry, shortened id, amount and currency come from the args, and the EMVCo payload
 * is handed to the view model, whose qrImage, error and save-finished streams are observed on the
 * main thread. Saving requests a storage permission that depends on the API level, then snapshots
 * the content layout and passes the bitmap to the view model. A permission that can no longer be
 * prompted for leads to the app settings screen, and returning from it requests the permission
 * again. Back handling depends on the flow indicator, and each bank logo opens an instruction
 * screen for one QrCodeInstructionType.
 */
package com.ralremex.passenger.ui.main.sendmoney.option.qr

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.FlowIndicator
import com.ralremex.passenger.data.model.parcelable.QrCodeInstructionType
import com.ralremex.passenger.databinding.FragmentQrPaymentOptionBinding
import com.ralremex.passenger.ui.main.sendmoney.option.qr.Hilt_QrPaymentOptionFragment as BaseFragment
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import dialog.showAlertDialog
import errors.getErrorMessage
import extensions.onBackPressed
import extensions.showToast
import app.navigation.actions.Navigator as SelectPayoutMethodNavigator
import schedulers.SchedulersProvider
import views.throttleClicks
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields when the fragment attaches, so they are ready before
 * onViewCreated reads them.
 */
@AndroidEntryPoint
class QrPaymentOptionFragment :
  BaseFragment<FragmentQrPaymentOptionBinding>() {

  @Inject
  lateinit var schedulersProvider: SchedulersProvider

  @Inject
  lateinit var rxPermissions: RxPermissions

  @Inject
  lateinit var selectPayoutMethodNavigator: SelectPayoutMethodNavigator

  override fun isLightStatusBar(): Boolean = false

  /**
   * Keeps the last exit confirmation so handleBackPressed can tell whether one is already on
   * screen, and so its negative action can dismiss it.
   */
  var exitDialog: AlertDialog? = null

  // Only the first eight characters of the ticket id are shown
  private val ticketIdRange = 0..7
  /**
   * flowIndicator decides how back behaves; qrPaymentParcel supplies both the displayed ticket
   * text and the QR payload.
   */
  private val args: QrPaymentOptionFragmentArgs by navArgs()
  private val viewModel: QrPaymentOptionViewModel by viewModels()

  // Asks for storage access again after returning from the app settings screen
  private val appSettingsLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // The result code and data are ignored: whatever the user changed in settings, the
      // permission is requested again and the outcome goes through onStoragePermissionResult.
      requestWriteStorage()
    }

  /** The settings launcher under the name the merged actions launch it by (QrPaymentOptionAction). */
  internal val intentLauncher: ActivityResultLauncher<Intent> get() = appSettingsLauncher

  /**
   * Passes false for attaching, so the view is not added to the container here; the fragment
   * machinery adds the returned root itself.
   */
  override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentQrPaymentOptionBinding {
    return FragmentQrPaymentOptionBinding.inflate(layoutInflater, container, false)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered on attach, so both system back and the on-screen back button end up in
    // handleBackPressed.
    onBackPressed { handleBackPressed() }
  }

  private fun handleBackPressed() {
    // Only the PAYMENT_OPTION flow asks before leaving; every other flow navigates up at once.
    when (args.flowIndicator) {
      FlowIndicator.PAYMENT_OPTION -> {
        // The comparison with true treats a null dialog the same as a dismissed one, so a new
        // dialog is built only when none is visible and repeated presses while it shows do
        // nothing.
        if (exitDialog?.isShowing != true) {
          exitDialog = showAlertDialog(
            context = requireContext(),
            title = getString(R.string.qr_dialog_confirm_exit_title),
            content = getString(R.string.qr_dialog_confirm_exit_message),
            positiveText = getString(R.string.action_exit),
            negativeText = getString(R.string.action_cancel),
            positiveAction = app.navigation.qrpayment.QrPaymentOptionAction(this, 8),
            negativeAction = { exitDialog?.dismiss() },
          )
        }
      }
      else -> selectPayoutMethodNavigator.navigateUp()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Work is subscribed on the io scheduler and observed on main, so setImageBitmap runs on the
    // UI thread.
    disposables.add(
      viewModel.outputs.qrImage
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .subscribe { binding.ivQrPaymentOptionQrCode.setImageBitmap(it) }
    )

    // Errors from the view model are turned into a toast through showError.
    disposables.add(
      viewModel.outputs.error
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .subscribe { showError(it) }
    )

    // Only reports success; a failed save is expected to arrive on the error stream instead.
    disposables.add(
      viewModel.outputs.finishSaveQrImageToStorage
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .subscribe { showToast(getString(R.string.qr_save_success)) }
    )

    with(binding) {
      with(args.qrPaymentParcel.ticketInfoParcel) {
        tvQrPaymentOptionBeforeDate.text = getString(R.string.qr_before_date, expiresAt.uppercase())
        // ticketIdRange covers indexes 0 through 7, so an id "abcd1234efgh" is shown as
        // "ABCD1234"; the id needs at least eight characters for substring to succeed.
        tvQrPaymentOptionNumber.text = getString(R.string.qr_number, ticketId.substring(ticketIdRange).uppercase())
        tvQrPaymentOptionAmount.text = amount
        tvQrPaymentOptionAmountCurrency.text = currency.uppercase()
      }

      // The bitmap built from this payload reaches the screen through the qrImage subscription
      // above.
      viewModel.inputs.generateQrImage(args.qrPaymentParcel.emvco)

      // Click subscriptions go into the same disposables as the view-model streams.
      disposables.add(tvQrPaymentOptionBackButton.throttleClicks { handleBackPressed() })

      disposables.add(tvQrPaymentOptionSaveQrButton.throttleClicks { requestWriteStorage() })

      // Each logo maps to exactly one instruction type, which is the only thing passed on to the
      // instruction screen.
      disposables.add(ivQrPaymentOptionKPlusLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.K_PLUS)
      })

      disposables.add(ivQrPaymentOptionScbLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.SCB_EASY)
      })

      disposables.add(ivQrPaymentOptionBayLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.KMA)
      })

      disposables.add(ivQrPaymentOptionKtbLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.KRUNGTHAI_NEXT)
      })

      disposables.add(ivQrPaymentOptionBblLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.BUALUANG_MBANKING)
      })

      disposables.add(ivQrPaymentOptionTtbLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.TTB_TOUCH)
      })

      disposables.add(ivQrPaymentOptionGsbLogo.throttleClicks {
        navigateToQrCodeInstruction(QrCodeInstructionType.MYMO_GSB)
      })
    }
  }

  /**
   * Navigation goes through the injected navigator with the generated directions, together with
   * this screen's destination id.
   */
  private fun navigateToQrCodeInstruction(qrCodeInstructionType: QrCodeInstructionType) {
    selectPayoutMethodNavigator.navigate(
      QrPaymentOptionFragmentDirections.actionQrPaymentOptionFragmentToQrCodeInstructionFragment(qrCodeInstructionType),
      R.id.qrPaymentOptionFragment
    )
  }

  /**
   * A grant leads to the snapshot; a denial that can still be prompted for does nothing; a denial
   * that can no longer be prompted for offers the settings screen.
   */
  private fun onStoragePermissionResult(permission: Permission) {
    if (permission.granted) {
      try {
        // RGB_565 stores 2 bytes per pixel, so a 1080 by 1920 layout needs about 4.1 MB instead of
        // about 8.3 MB with ARGB_8888. drawToBitmap throws IllegalStateException if the view is
        // not laid out, and both that and running out of memory become a toast.
        val bitmap = binding.clQrPaymentOptionContent.drawToBitmap(Bitmap.Config.RGB_565)
        viewModel.inputs.saveQrImageToStorage(bitmap)
      } catch (error: OutOfMemoryError) {
        showError(error)
      } catch (error: IllegalStateException) {
        showError(error)
      }
    } else if (!permission.shouldShowRequestPermissionRationale) {
      showAlertDialog(
        context = requireContext(),
        title = getString(R.string.permission_generic_title),
        positiveText = getString(R.string.permission_generic_positive_action),
        negativeText = getString(R.string.action_cancel),
        content = getString(R.string.qr_storage_permission_subtitle),
        positiveAction = {
          appSettingsLauncher.launch(
            Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.fromParts("package", requireContext().packageName, null)
            )
          )
        },
      )
    }
  }

  /**
   * getErrorMessage turns the throwable into user-facing text for the toast.
   */
  fun showError(error: Throwable) = showToast(getErrorMessage(requireContext(), error))

  private fun requestWriteStorage() {
    // From API 33 the image media permission is requested, and below it the external storage write
    // permission. requestEach emits one Permission per requested name, here exactly one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      disposables.add(
        rxPermissions
          .requestEach(Manifest.permission.READ_MEDIA_IMAGES)
          .subscribe { onStoragePermissionResult(it) }
      )
    } else {
      disposables.add(
        rxPermissions
          .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .subscribe { onStoragePermissionResult(it) }
      )
    }
  }

  /** The storage-permission request under the name QrPaymentOptionTask calls. */
  fun requestStoragePermission() = requestWriteStorage()

  /** The navigation arguments as QrPaymentOptionConsumer reads them (a lazy over args). */
  @JvmField val argsDelegate: Lazy<QrPaymentOptionFragmentArgs> = lazy { args }

  // The static entry the R8-merged click actions (QrPaymentOptionAction) call.
  companion object {
    const val DEFAULT_VALUE = 0

    /** QrPaymentOptionConsumer kind 3 hands the permission result here. */
    @JvmStatic
    fun onStoragePermissionResult(fragment: QrPaymentOptionFragment, permission: Permission) {
      // A companion can call the private member of its own class, which gives callers outside the
      // class a static way in.
      fragment.onStoragePermissionResult(permission)
    }

    @JvmStatic
    fun navigateToInstruction(fragment: QrPaymentOptionFragment, qrCodeInstructionType: QrCodeInstructionType) {
      // Static form of the private navigation helper, taking the fragment explicitly.
      fragment.navigateToQrCodeInstruction(qrCodeInstructionType)
    }

    @JvmStatic
    fun handleBackPress(fragment: QrPaymentOptionFragment) {
      // Static form of the private back handler, so the same flow-dependent back logic runs for
      // outside callers.
      fragment.handleBackPressed()
    }
  }

  /** The settings screen's result (z_2's activity-result kind) asks for the storage permission again, as appSettingsLauncher does. */
  fun handleActivityResult() = requestWriteStorage()
}
