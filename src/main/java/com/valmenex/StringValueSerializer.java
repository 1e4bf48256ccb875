/*
 * A serializer for String values, used through the shared instance. It reads and writes the value
 * directly as a string through the decoder or encoder, and describes itself with a single
 * primitive descriptor named kotlin.String of kind STRING.
 */
package com.valmenex;

public final class StringValueSerializer implements Serializer
{
    public static final StringValueSerializer instance;
    public static final PrimitiveTypeDescriptor descriptor;
    
    static {
        instance = new StringValueSerializer();
        descriptor = new PrimitiveTypeDescriptor("kotlin.String", ValueKind.STRING);
    }
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        Checks.requireParameter(decoder, "decoder");
        return decoder.decodeString();
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return StringValueSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // The cast runs before the checks. A non-String value throws ClassCastException here,
        // while a null passes the cast and is then rejected by requireParameter.
        final String value = (String)o;
        Checks.requireParameter(encoder, "encoder");
        Checks.requireParameter(value, "value");
        encoder.encodeString(value);
    }
}
