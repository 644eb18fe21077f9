package app.error.mapper;

public final class ServiceInput {
    public final String activityId;
    public final String serviceId;

    /**
     * Both ids are passed to a_2.o before they are stored. hashCode calls hashCode() on both, so
     * neither may be null.
     */
    public ServiceInput(String activityId, String serviceId) {
        com.google.android.material.slider.a_2.o(activityId, "activityId");
        com.google.android.material.slider.a_2.o(serviceId, "serviceId");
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
        return com.google.android.material.slider.a_2.c(activityId, serviceInput.activityId) && com.google.android.material.slider.a_2.c(serviceId, serviceInput.serviceId);
    }

    public final int hashCode() {
        // Equals 31 * activityId.hashCode() + serviceId.hashCode(), using the same two fields as
        // equals.
        return serviceId.hashCode() + (activityId.hashCode() * 31);
    }

    public final String toString() {
        return "Input(activityId=" + activityId + ", serviceId=" + serviceId + ')';
    }
}
