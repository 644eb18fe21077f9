package app.util.reflect;

/**
 * Written for the build (not in the first commit): the dependency MultiActionUseCase variant 8 takes
 * for the app version. Its one method was inlined into the caller (which emits the version itself and
 * only null-checks this object), so it has no members.
 */
public final class ReflectionHolder {
}
