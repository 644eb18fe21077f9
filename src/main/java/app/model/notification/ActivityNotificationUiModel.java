/*
 * Holds one activity notification for display, reusing the activity id as text for the base
 * notification id. Equality covers every field and compares the resource through its own equals,
 * so two models for one activity that differ only in read state are not equal.
 */
package app.model.notification;

import androidx.fragment.app.o1_2;

public final class ActivityNotificationUiModel extends NotificationUiModel {
    public final int activityId;
    public final String formattedIssuedDate;
    public final String content;
    public final boolean isRead;
    public final NotificationResource resource;

    public ActivityNotificationUiModel(
            int activityId,
            String formattedIssuedDate,
            String content,
            boolean isRead,
            NotificationResource resource
    ) {
        // The base id is the decimal text of activityId, e.g. 42 gives "42".
        super(String.valueOf(activityId));
        // Only content is null-checked; a null content throws here, after the base id is already
        // set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");

        this.activityId = activityId;
        this.formattedIssuedDate = formattedIssuedDate;
        this.content = content;
        this.isRead = isRead;
        this.resource = resource;
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof ActivityNotificationUiModel)) {
                return false;
            }
            ActivityNotificationUiModel other = (ActivityNotificationUiModel) obj;
            // The int id is compared first; the strings go through areEqual, which treats two
            // nulls as equal.
            if (this.activityId != other.activityId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formattedIssuedDate, other.formattedIssuedDate)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else if (this.isRead != other.isRead) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.resource, other.resource);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from activityId times 31 and hands the running value, with 31, to o1_2.b for each
        // string. isRead then adds 1 or 0 before one more multiply by 31, and the resource hash is
        // added last.
        int result = this.activityId * 31;
        result = o1_2.b(this.formattedIssuedDate, result, 31);
        result = o1_2.b(this.content, result, 31);
        result = (result + (this.isRead ? 1 : 0)) * 31;
        return this.resource.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ActivityNotificationUiModel(activityId=" + this.activityId + ", formattedIssuedDate=" + this.formattedIssuedDate + ", content=" + this.content + ", isRead=" + this.isRead + ", resource=" + this.resource + ")";
    }
}
