package com.ralremex.passenger.ui.main.more.selectlanguage;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import app.base.BaseViewModel;

import app.ui.payout.SelectViewModelCombiner;

import dagger.hilt.android.lifecycle.HiltViewModel;

import lang.UnitValue;

import app.settings.SettingsCompletableUseCase;
import app.ui.language.LanguageUiModel;
import app.language.LanguageEntity;
import app.ui.selectlanguage.SelectLanguageCallback;

import app.world.WorldWrapper;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import profile.SettingsSingleSource;


import app.errors.MultiActionUseCase;

import app.util2.ObservableUtils;

@HiltViewModel
public final class SelectLanguageViewModel extends BaseViewModel {
    public final SettingsCompletableUseCase languageRepository;
    public final WorldWrapper preferenceStore;
    public final SelectLanguageViewModel inputs;
    public final SelectLanguageViewModel outputs;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject languageResults = PublishSubject.create();
    public final PublishSubject errorEvents = PublishSubject.create();
    /**
     * Not assigned in the constructor, so it is null until a selection is stored.
     */
    public LanguageEntity selectedLanguage;
    @javax.inject.Inject
    public SelectLanguageViewModel(MultiActionUseCase bookAppUseCase, SettingsSingleSource getSettingUseCase, SettingsCompletableUseCase languageRepository, WorldWrapper preferenceStore) {
        super();
        this.languageRepository = languageRepository;
        this.preferenceStore = preferenceStore;
        inputs = this;
        outputs = this;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Loads both sources together and handles the combined result or the error.
        addDisposable(ObservableUtils.subscribeSafely(Single.zip(bookAppUseCase.executeSingle(unit), getSettingUseCase.executeSingle(unit), new SelectViewModelCombiner(this, 3)), new SelectLanguageCallback(this, 0), new SelectLanguageCallback(this, 1)));
    }

    /**
     * Replaces the entry at index with a new model that differs only in its selected flag. The
     * list is changed in place, and index must be in range or ArrayList.get throws. Example:
     * calling it with (2, list, true) leaves entries 0 and 1 untouched.
     */
    public static void updateSelected(int index, ArrayList languages, boolean selected) {
        LanguageUiModel current2 = (LanguageUiModel) languages.get(index);
        int countryFlagRes = current2.countryFlagRes;
        String languageNameRestriction = current2.languageName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageNameRestriction, "languageName");
        String languageRestriction = current2.language;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageRestriction, "language");
        languages.set(index, new LanguageUiModel(countryFlagRes, languageNameRestriction, languageRestriction, selected));
    }

    // The outputs and input SelectLanguageFragment (and
    // DispatchLambda kind 5) use, each for the subject above that does that job: the failures
    // SelectLanguageCallback kinds 0 and 2 send are languageResults, and the Unit DispatchLambda
    // kind 5 sends once a language is stored is errorEvents.
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<java.util.List<LanguageUiModel>> get_languages() {
        return stateSubject;
    }

    public final io.reactivex.rxjava3.core.Observable<java.util.List<LanguageUiModel>> languages() {
        return get_languages();
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return languageResults;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Object> getLanguageUpdated() {
        return errorEvents;
    }

    /**
     * A picked language, as SelectLanguageCallback handles one: nothing happens when it is the
     * selected language already (a row's code is its language's locale); otherwise it is
     * stored, and the list is marked anew (DispatchLambda kind 5), errors going to
     * languageResults.
     */
    public final void updateLocaleLanguage(android.content.Context context, String code) {
        if (selectedLanguage == null || !code.equals(selectedLanguage.locale)) {
            addDisposable(ObservableUtils.subscribeWithHandlers(
                    languageRepository.executeCompletable(code),
                    new SelectLanguageCallback(this, 2),
                    new app.dispatch4.DispatchLambda(this, 5, code)));
        }
    }
}
