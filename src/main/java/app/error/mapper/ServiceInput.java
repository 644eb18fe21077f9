/*
 * An immutable pair of non-null ids that CompletableTask's variant 0 reads to create a message.
 * Equality and hashing use both fields.
 */
package app.error.mapper;

public final class ServiceInput {
    public final String activityId;
    public final String serviceId;

    public ServiceInput(String activityId, String serviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityId, "activityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        this.activityId = activityId;
        this.serviceId = serviceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceInput)) {
            return false;
        }
        ServiceInput serviceInput = (ServiceInput) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(activityId, serviceInput.activityId) && kotlin.jvm.internal.Intrinsics.areEqual(serviceId, serviceInput.serviceId);
    }

    public final int hashCode() {
        // Neither field can be null, so no null branch is needed. For activityId "a" (hash 97) and
        // serviceId "b" (hash 98), the result is 97 * 31 + 98 = 3105.
        return serviceId.hashCode() + (activityId.hashCode() * 31);
    }

    public final String toString() {
        return "Input(activityId=" + activityId + ", serviceId=" + serviceId + ')';
    }
}
