package com.ralremex.passenger.ui.awareness;

import app.base.BaseViewModel;
import app.address.errors.DocumentRequestDispatcher;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel;

/**
 * Questionnaire screen state; isLoading starts as FALSE, while eventSubject and resultSubject
 * start with no value.
 */
public final class AwarenessQuestionnairesViewModel extends BaseViewModel {
    public QuestionnaireUiModel questionnaire;
    public final DocumentRequestDispatcher repository;
    public final AwarenessQuestionnairesViewModel viewModelSelf;
    public final AwarenessQuestionnairesViewModel viewModelAlias;
    public final BehaviorSubject isLoading;
    public final BehaviorSubject<java.util.List<com.ralremex.passenger.data.model.uimodel.QuestionUiModel>> eventSubject;
    public final PublishSubject disposables4;
    public final BehaviorSubject resultSubject;

    public AwarenessQuestionnairesViewModel(DocumentRequestDispatcher documentRequestDispatcher) {
        this.repository = documentRequestDispatcher;
        // Both viewModelSelf and viewModelAlias always refer to this instance.
        this.viewModelSelf = this;
        this.viewModelAlias = this;
        this.isLoading = BehaviorSubject.createDefault(Boolean.FALSE);
        this.eventSubject = BehaviorSubject.create();
        this.disposables4 = PublishSubject.create();
        this.resultSubject = BehaviorSubject.create();
    }

    /*
     * The names the screen reads the subjects under: the question list is eventSubject, whether
     * every question is answered (the submit button's state) is isLoading, the submitted result is
     * resultSubject and the errors are disposables4.
     */
    public final BehaviorSubject getQuestionUiModels() {
        return eventSubject;
    }

    public final BehaviorSubject getEnableNextButton() {
        return isLoading;
    }

    public final BehaviorSubject getSubmitted() {
        return resultSubject;
    }

    public final PublishSubject getPageState() {
        return disposables4;
    }

    /** The errors (disposables4) and the questionnaire under the names the questionnaire actions use. */
    public final PublishSubject<Throwable> getErrorSubject() {
        return (PublishSubject<Throwable>) disposables4;
    }

    public final QuestionnaireUiModel getQuestionnaireUiModel() {
        return questionnaire;
    }
}
