package aboutus;

/**
 * Injector of AboutUsFragment: the fragment component (app.di.FragmentModule) implements it, and
 * Hilt_AboutUsFragment casts its component to it before injecting.
 */
public interface AboutUsComponent {
}
