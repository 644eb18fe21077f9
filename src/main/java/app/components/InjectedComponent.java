package app.components;

// Marker interface that app.di.AppComponent and app.di.FragmentModule implement (as Hilt would have generated it); no members.
public interface InjectedComponent {
}
