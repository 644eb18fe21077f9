/*
 * Identifies what an activity notification points at, as an id string plus a resource type, both
 * required non-null at construction. Equality and hashing use both fields, and the text form
 * prints under the name Resource rather than the class name.
 */
package app.model.notification;

import com.ralremex.passenger.ui.notification.uimodel.NotificationUiModel$ActivityNotificationUiModel$ResourceType;

public final class NotificationResource {

    public final String resourceId;
    public final NotificationUiModel$ActivityNotificationUiModel$ResourceType resourceType;

    public NotificationResource(
            String id,
            NotificationUiModel$ActivityNotificationUiModel$ResourceType type
    ) {
        // Both checks pass before assignment, so hashCode can call hashCode on each field without
        // a null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        resourceId = id;
        resourceType = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NotificationResource)) {
            return false;
        } else {
            NotificationResource other = (NotificationResource) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resourceId, other.resourceId)) {
                return false;
            } else {
                // The type is compared by reference, not through equals.
                return this.resourceType == other.resourceType;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.resourceId.hashCode();
        return result * 31 + this.resourceType.hashCode();
    }

    @Override
    public String toString() {
        return "Resource(id=" + this.resourceId + ", type=" + this.resourceType + ")";
    }
}
