package app.questionnaire;

/**
 * Fragment-component injector of the questionnaire result screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface QuestionnaireFragmentInjector extends questionnaire.QuestionnairesResultComponent {
}
