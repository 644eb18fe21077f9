package nav;

/** Marker of the generated *FragmentArgs classes (the navigation library's NavArgs). */
public interface DestinationArgs extends androidx.navigation.NavArgs {
}
