package awareness;

/**
 * The injector that Hilt_AwarenessQuestionnairesFragment casts its generated component to. FragmentModule provides it
 * through the fragment-component injector that extends it; the Hilt_ base sets the fields itself,
 * so it declares no members.
 */
public interface AwarenessQuestionnairesComponent {
}
