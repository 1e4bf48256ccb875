/*
 * Returns the shared ModelSerializer.INSTANCE; the public constructor just delegates to the
 * private one.
 */
package com.valmenex;

public final class SerializerHolder {

    public SerializerHolder(ConstructorMarker marker) {
        this();
    }

    private SerializerHolder() {
    }

    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
