package app.notification.list;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface NotificationListFragmentInjector extends notificationlist.NotificationListComponent {
}
