package analytics;

/**
 * The analytics tracker the recipient profile view model is given and keeps; no members are called
 * on it. app.di.ViewModelFactory passes ServiceGraph.newTransferUseCase there, so
 * obberex.ObbeRexViewModel2 implements it.
 */
public interface AnalyticsTracker {
}
