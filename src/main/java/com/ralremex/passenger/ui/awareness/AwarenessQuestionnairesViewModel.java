package com.ralremex.passenger.ui.awareness;

import app.base.BaseViewModel;
import app.address.errors.DocumentRequestDispatcher;
import rx.ErrorObserver;
import rx.MutableValue;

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
    public final MutableValue isLoading;
    public final MutableValue eventSubject;
    public final ErrorObserver disposables4;
    public final MutableValue resultSubject;

    public AwarenessQuestionnairesViewModel(DocumentRequestDispatcher documentRequestDispatcher) {
        this.repository = documentRequestDispatcher;
        // Both viewModelSelf and viewModelAlias always refer to this instance.
        this.viewModelSelf = this;
        this.viewModelAlias = this;
        this.isLoading = MutableValue.of(Boolean.FALSE);
        this.eventSubject = MutableValue.empty();
        this.disposables4 = new ErrorObserver();
        this.resultSubject = MutableValue.empty();
    }
}
