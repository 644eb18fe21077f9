package al;

/**
 * Added (not in the first commit): the scan screen's beep notifier as
 * app.delegate.DelegatingAdapter reads it (stand-in): b says whether a beep is wanted, a plays it
 * (here it only counts the beeps; no sound is played).
 */
public class d_2 {

    public boolean b;

    public int beeps;

    public synchronized void a() {
        beeps++;
    }
}
