/*
 * Shows a questionnaire passed in by navigation, collects answers and submits them.
 * createViewBinding checks five views by id and fails on the first one missing. onViewCreated
 * first stores the questionnaire in the view model and pushes its questions into eventSubject. It
 * then attaches the list adapter and subscribes to four view-model streams: question models,
 * next-button enabling, submission and page state. Each stream runs on a background scheduler and
 * is observed on the main thread, and all four subscriptions are collected in disposables. The
 * toolbar's left button, system back and throttled submit clicks each go to QuestionnaireActions
 * with their own index.
 */
package com.ralremex.passenger.ui.awareness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.awareness.questionnaire.AwarenessQuestionnairesFragmentArgs
import app.awareness.questionnaire.AwarenessQuestionnairesFragmentConsumer
import app.awareness.questionnaire.QuestionnaireActions
import com.ralremex.passenger.ui.awareness.Hilt_AwarenessQuestionnairesFragment as BaseFragment
import app.binding.AwarenessQuestionnairesBinding
import app.onboarding.navigation.MainNavigator
import awareness.QuestionAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import app.scheduler.SchedulersProvider
import app.ui.click.throttleClicks
import app.ui.input.findViewByIdRecursive
import app.ui.input.setOnBackPressed
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AwarenessQuestionnairesFragment :
    BaseFragment<AwarenessQuestionnairesBinding>() {

    /**
     * Supplies the background scheduler that every stream subscription below runs on.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    // Set by Hilt_AwarenessQuestionnairesFragment like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    @Inject
    lateinit var mainNavigator: MainNavigator

    private val args: AwarenessQuestionnairesFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and created on first access, so the same instance survives
     * configuration changes while the fragment lives.
     */
    val viewModel by viewModels<AwarenessQuestionnairesViewModel>()
    /**
     * QuestionnaireActions with index 1 builds this on first access, which happens in
     * onViewCreated. The value must be a QuestionAdapter, or the cast there fails.
     */
    val adapter by lazy(QuestionnaireActions(this, 1))

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): AwarenessQuestionnairesBinding {
        val view = layoutInflater.inflate(R.layout.fragment_awareness_questionnaires, parent, false)
        // Id of the view reported when a required view is missing
        var missingId = R.id.atToolbar
        val toolbar = findViewByIdRecursive(R.id.atToolbar, view) as AppToolbar?
        if (toolbar != null) {
            missingId = R.id.btSubmit
            val submitButton = findViewByIdRecursive(R.id.btSubmit, view) as AppCompatButton?
            if (submitButton != null) {
                missingId = R.id.ivAwarenessHeaderBg
                // The header background and progress bar are only checked for presence and are not
                // kept in the binding, but the layout must still contain them or creation throws.
                if ((findViewByIdRecursive(R.id.ivAwarenessHeaderBg, view) as AppCompatImageView?) != null) {
                    missingId = R.id.pbAwareness
                    if ((findViewByIdRecursive(R.id.pbAwareness, view) as ProgressBar?) != null) {
                        missingId = R.id.rvAwarenessQuestions
                        val recyclerView = findViewByIdRecursive(R.id.rvAwarenessQuestions, view) as RecyclerView?
                        if (recyclerView != null) {
                            // The binding keeps only the root, toolbar, submit button and recycler
                            // view.
                            return AwarenessQuestionnairesBinding(view as ConstraintLayout, toolbar, submitButton, recyclerView)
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

        // The questionnaire must be stored before the next line reads its questions; reversing the
        // two lines would read an unset value.
        viewModel.questionnaire = args.questionnaire
        viewModel.eventSubject.onNext(viewModel.questionnaire.questions)

        binding.recyclerView.adapter = adapter as QuestionAdapter

        // Observing on the main thread lets each consumer touch views. Each subscription passes a
        // different integer, 0 to 3, to AwarenessQuestionnairesFragmentConsumer, one per stream.
        disposables.add(
            viewModel.viewModelAlias
                .questionUiModels
                .subscribeOn(schedulersProvider.schedulerBg())
                .observeOn(Schedulers.mainThread())
                .subscribe(AwarenessQuestionnairesFragmentConsumer(this, 0))
        )
        disposables.add(
            viewModel.viewModelAlias
                .enableNextButton
                .subscribeOn(schedulersProvider.schedulerBg())
                .observeOn(Schedulers.mainThread())
                .subscribe(AwarenessQuestionnairesFragmentConsumer(this, 1))
        )
        disposables.add(
            viewModel.viewModelAlias
                .submitted
                .subscribeOn(schedulersProvider.schedulerBg())
                .observeOn(Schedulers.mainThread())
                .subscribe(AwarenessQuestionnairesFragmentConsumer(this, 2))
        )
        disposables.add(
            viewModel.viewModelAlias
                .pageState
                .subscribeOn(schedulersProvider.schedulerBg())
                .observeOn(Schedulers.mainThread())
                .subscribe(AwarenessQuestionnairesFragmentConsumer(this, 3))
        )

        // The toolbar back button and the system back press use separate actions, with indices 2
        // and 3.
        binding.toolbar.setLeftButtonListener(QuestionnaireActions(this, 2))
        setOnBackPressed(QuestionnaireActions(this, 3))

        // throttleClicks returns a Disposable, so the click subscription is disposed together with
        // the stream subscriptions above.
        disposables.add(binding.submitButton.throttleClicks(QuestionnaireActions(this, 0)))
    }

    // The constant its R8-merged Java callbacks read (AwarenessQuestionnairesFragmentConsumer).
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
