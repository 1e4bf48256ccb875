package com.valmenex;

/**
 * Serializer that provides the serializers of its type parameters and of its fields.
 */
public interface TypedSerializer extends Serializer {

    /**
     * Returns the serializers for the type parameters.
     */
    Serializer[] typeParametersSerializers();

    /**
     * Returns the serializers for the fields.
     */
    Serializer[] childSerializers();
}
