package app.more;

/**
 * Injector of MoreOptionsFragment: the fragment component (app.di.FragmentModule) implements it,
 * and Hilt_MoreOptionsFragment casts its component to it before injecting.
 */
public interface MoreOptionsComponent {
}
