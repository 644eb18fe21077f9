package descriptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* The description of one encoded field: its name and the properties (tags) attached to it. */
public final class FieldDescriptorBuilder {

    private final String name;
    private final List<Object> properties = new ArrayList<>();

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public FieldDescriptorBuilder withProperty(Object property) {
        properties.add(property);
        return this;
    }

    public List<Object> getProperties() {
        return Collections.unmodifiableList(properties);
    }
}
