package app.di;

// Application injector interface that app.di.AppComponent implements (as Hilt would have generated it); no members.
public interface ApplicationInjector {
}
