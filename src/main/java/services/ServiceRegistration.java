package services;

public final class ServiceRegistration {

    public final String name;

    public final vg.k_2 factory;

    public final ServiceListener listener;

    public ServiceRegistration(String str, gg.b_2 factory, ServiceListener serviceListener) {
        this.name = str;
        // The gg.b_2 argument is stored in a vg.k_2 field.
        this.factory = factory;
        this.listener = serviceListener;
    }
}
