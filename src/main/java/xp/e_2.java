package xp;

import java.lang.reflect.Type;

/**
 * Added (not in the first commit): a holder of a reflected type, read through I (R8 renamed), as
 * app.delegate.DelegatingAdapter implements it by returning its target.
 */
public interface e_2 {

    Type I();
}
