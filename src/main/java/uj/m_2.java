package uj;

/**
 * Added (not in the first commit): the holder whose shared instance b app.delegate.DelegatingAdapter's
 * task-completion case reads before completing its owner (n_2).
 */
public final class m_2 {

    public static final m_2 b = new m_2();

    private m_2() {
    }
}
