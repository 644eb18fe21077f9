package app.awareness.questionnaire;

/**
 * Fragment-component injector of the awareness questionnaire screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface AwarenessQuestionnaireFragmentInjector extends awareness.AwarenessQuestionnairesComponent {
}
