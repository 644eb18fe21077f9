package com.ralremex.passenger.ui.awareness.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.actions.StaticActions
import com.ralremex.passenger.ui.awareness.result.Hilt_QuestionnairesResultFragment as BaseFragment
import app.binding.QuestionnairesResultBinding
import app.flow.ActionLambda
import app.onboarding.navigation.MainNavigator
import app.questionnaire.QuestionnairesResultFragmentArgs
import app.ui.click.throttleClicks
import app.ui.input.findViewByIdRecursive
import app.ui.input.setOnBackPressed
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestionnairesResultFragment :
    BaseFragment<QuestionnairesResultBinding>() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    private val args by navArgs<QuestionnairesResultFragmentArgs>()

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): QuestionnairesResultBinding {
        val view = layoutInflater.inflate(R.layout.fragment_questionnaires_result, parent, false)
        // Id of the view reported when a required view is missing
        var missingId = R.id.atToolbar
        // The toolbar is only required to exist. It is not part of the binding.
        if ((findViewByIdRecursive(R.id.atToolbar, view) as AppToolbar?) != null) {
            missingId = R.id.btOk
            val button = findViewByIdRecursive(R.id.btOk, view) as AppCompatButton?
            if (button != null) {
                missingId = R.id.ivAwarenessHeaderBg
                if ((findViewByIdRecursive(R.id.ivAwarenessHeaderBg, view) as AppCompatImageView?) != null) {
                    missingId = R.id.ivIcon
                    val icon = findViewByIdRecursive(R.id.ivIcon, view) as AppCompatImageView?
                    if (icon != null) {
                        missingId = R.id.tvMessage
                        val message = findViewByIdRecursive(R.id.tvMessage, view) as AppCompatTextView?
                        if (message != null) {
                            missingId = R.id.tvResult1
                            // tvResult1 to tvResult3 must all exist but are never stored. Dropping
                            // one from the layout still throws and names that id.
                            if ((findViewByIdRecursive(R.id.tvResult1, view) as AppCompatTextView?) != null) {
                                missingId = R.id.tvResult2
                                if ((findViewByIdRecursive(R.id.tvResult2, view) as AppCompatTextView?) != null) {
                                    missingId = R.id.tvResult3
                                    if ((findViewByIdRecursive(R.id.tvResult3, view) as AppCompatTextView?) != null) {
                                        missingId = R.id.tvTitle
                                        val title = findViewByIdRecursive(R.id.tvTitle, view) as AppCompatTextView?
                                        if (title != null) {
                                            // The binding keeps only the button, icon, message and
                                            // title.
                                            return QuestionnairesResultBinding(view as ConstraintLayout, button, icon, message, title)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val questionnaireResult = args.questionnaireResult

            // A result is good only when totalScore equals resultScore exactly. For example,
            // totalScore 5 with resultScore 4 counts as not good, and so does any difference in
            // either direction.
            val isGoodResult = questionnaireResult.totalScore == questionnaireResult.resultScore

            // The icon, title and message all branch on the same flag, so they always show the
            // same outcome.
            icon.setImageResource(if (isGoodResult) R.drawable.ic_checked_green else R.drawable.ic_warning)
            title.text = getString(
                if (isGoodResult) R.string.questionnaire_result_title_good
                else R.string.questionnaire_result_title_need_improvement
            )
            message.text = getString(
                if (isGoodResult) R.string.questionnaire_result_message_good
                else R.string.questionnaire_result_message_need_improvement
            )
        }

        // Back press uses a shared static action, while the OK button below uses ActionLambda
        // index 9.
        setOnBackPressed(StaticActions.resultBackPress)

        // The click subscription is registered through addDisposable so it is held with the
        // fragment's other subscriptions.
        addDisposable(binding.button.throttleClicks(ActionLambda(this, 9)))
    }
}
