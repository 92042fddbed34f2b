/*
 * Holds a field name and a raw property map, both fixed at construction; the map is kept as
 * passed, not copied.
 */
package encoders;

import java.util.Map;

/**
 * A field's name and its properties (its ProtoField tag), keyed by property type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
