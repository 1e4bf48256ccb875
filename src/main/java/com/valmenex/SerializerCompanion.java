/*
 * Companion that returns the one shared ModelSerializer instance; outside code can create it only
 * through the ConstructorMarker overload.
 */
package com.valmenex;

public final class SerializerCompanion {
    private SerializerCompanion() {
    }

    public SerializerCompanion(ConstructorMarker marker) {
        this();
    }

    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
