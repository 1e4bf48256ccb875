/*
 * Declares one parse step reading an object from a Lottie JsonReader, given a float scale.
 */
package com.valmenex;

public interface FloatValueParser {
    Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale);
}
