/*
 * Shows an introduction screen for one delivery-speed option, chosen from the timeToMoney and
 * timeToMoneyUnit navigation arguments. createViewBinding checks that every required view exists
 * and names the first missing one. onViewCreated maps the arguments to an Sla value and sets that
 * option's background, title and message. It then wires the toolbar's right button to go back.
 * Last, it calls k on the message view with its current text and several string resources, so that
 * call has to come after the text is set.
 */
package com.ralremex.passenger.ui.checkrate.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.navigation.actions.Navigator
import bindingutils.findViewByIdRecursive
import com.bumptech.glide.k
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.data.Sla
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SlaIntroductionBinding
import javax.inject.Inject
import app.sla.SlaIntroductionFragmentArgs
import viewext.setViewVisible

@AndroidEntryPoint
class SlaIntroductionFragment : Hilt_SlaIntroductionFragment<SlaIntroductionBinding>() {

  @Inject
  lateinit var analyticsTracker: Navigator

  /**
   * Holds the timeToMoney and timeToMoneyUnit pair that selects which Sla introduction is shown.
   */
  private val navArgs: SlaIntroductionFragmentArgs by navArgs()

  /**
   * Views are checked in order and missingId is advanced before each lookup, so a null result
   * reports the id of the first view not found.
   */
  override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): SlaIntroductionBinding {
    val view = layoutInflater.inflate(R.layout.fragment_sla_introduction, parent, false)
    // Id of the view being looked up, reported when it is missing from the layout
    var missingId = R.id.atDeeNextIntroduction
    val toolbar = findViewByIdRecursive(R.id.atDeeNextIntroduction, view) as AppToolbar?
    if (toolbar != null) {
      missingId = R.id.ivSlaDetail
      val slaDetailImage = findViewByIdRecursive(R.id.ivSlaDetail, view) as AppCompatImageView?
      if (slaDetailImage != null) {
        missingId = R.id.ivSlaTitle
        val slaTitleImage = findViewByIdRecursive(R.id.ivSlaTitle, view) as AppCompatImageView?
        if (slaTitleImage != null) {
          missingId = R.id.svSla
          // The scroll view is required in the layout but is not stored in the binding.
          if ((findViewByIdRecursive(R.id.svSla, view) as ScrollView?) != null) {
            missingId = R.id.tvMessage
            val messageText = findViewByIdRecursive(R.id.tvMessage, view) as AppCompatTextView?
            if (messageText != null) {
              missingId = R.id.tvTitle
              val titleText = findViewByIdRecursive(R.id.tvTitle, view) as AppCompatTextView?
              if (titleText != null) {
                // The root must be a LinearLayout, otherwise the cast throws.
                return SlaIntroductionBinding(view as LinearLayout, toolbar, slaDetailImage, slaTitleImage, messageText, titleText)
              }
            }
          }
        }
      }
    }
    // Only reached when one of the lookups above returned null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each branch sets the detail background drawable, the title and the message for one speed
    // option.
    when (Sla.from(navArgs.timeToMoney, navArgs.timeToMoneyUnit)) {
      Sla.STANDARD -> {
        binding.ivSlaDetail.setBackgroundResource(R.drawable.bg_standard)
        binding.tvTitle.text = getText(R.string.sla_introduction_header_standard)
        binding.tvMessage.text = getText(R.string.sla_introduction_content_standard)
      }
      Sla.INSTANT -> {
        binding.ivSlaDetail.setBackgroundResource(R.drawable.bg_instant)
        binding.tvTitle.text = getText(R.string.sla_introduction_header_instant)
        binding.tvMessage.text = getText(R.string.sla_introduction_content_instant)
      }
      Sla.DEE_FAST -> {
        binding.ivSlaDetail.setBackgroundResource(R.drawable.bg_deefast)
        binding.tvTitle.text = getText(R.string.sla_introduction_header_deefast)
        binding.tvMessage.text = getText(R.string.sla_introduction_content_deefast)
      }
      Sla.DEE_NEXT -> {
        // Only this branch makes the title image visible; the other branches leave its visibility
        // as the layout defines it.
        binding.ivSlaTitle.setViewVisible()
        binding.ivSlaDetail.setBackgroundResource(R.drawable.bg_dee_next_instruction)
        binding.tvTitle.text = getText(R.string.sla_introduction_header_dee_next)
        // getString returns plain text without styling spans, while the other branches use
        // getText, which keeps any spans in the resource.
        binding.tvMessage.text = getString(R.string.sla_introduction_content_dee_next)
      }
    }
    // Closing uses the toolbar's right button and goes through the activity's back handling.
    binding.atDeeNextIntroduction.setRightButtonListener {
      activity?.onBackPressed()
    }
    // Runs after the when block, so the text read back from tvMessage is the message just chosen
    // for this Sla.
    binding.tvMessage.k(
      requireContext(),
      binding.tvMessage.text.toString(),
      getString(R.string.ralremex_web),
      getString(R.string.sla_introduction_content_disclaimer),
      getString(R.string.sla_introduction_content_delivery_detail),
      getString(R.string.url_ralremex)
    )
  }
}
