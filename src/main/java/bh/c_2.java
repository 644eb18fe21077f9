package bh;

/**
 * Added (not in the first commit): a completion callback for a task (g_2), i being its method (R8
 * renamed). Stands for the Play services tasks OnCompleteListener.
 */
public interface c_2 {

    void i(g_2 task);
}
