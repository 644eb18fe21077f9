package app.components.entry;

// Entry point interface that app.di.AppComponent implements (as Hilt would have generated it); no members.
public interface ComponentEntryPoint {
}
