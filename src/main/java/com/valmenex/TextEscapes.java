/*
 * Turns bytes or text into an escaped string. Quotes, backslashes and common control characters
 * become backslash escapes, and other non-printable bytes become three-digit octal. The ByteString
 * and byte[] overloads wrap their input as a ByteSequence. escapeText first encodes the string as
 * UTF-8, so each non-ASCII character becomes several octal escapes.
 */
package com.valmenex;

import com.google.protobuf.ByteString;

public final class TextEscapes {
    private TextEscapes() {
    }

    public static String escapeBytes(ByteSequence byteSequence) {
        // The capacity is only a starting size, since escapes make the output longer than the
        // input.
        StringBuilder builder = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            if (byteAt == 34) {
                builder.append("\\\"");
            } else if (byteAt == 39) {
                builder.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so every value above 127 arrives negative and lands
                        // here.
                        if (byteAt < 32 || byteAt > 126) {
                            // Non-printable bytes are written as a three-digit octal escape
                            builder.append('\\');
                            // Each digit takes three bits plus 48, giving '0' to '7'. Byte 27
                            // gives \033, and byte 0xFF gives \377 because the top-digit mask
                            // keeps only two bits.
                            builder.append((char) (((byteAt >>> 6) & 3) + 48));
                            builder.append((char) (((byteAt >>> 3) & 7) + 48));
                            builder.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            builder.append((char) byteAt);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    public static String escapeBytes(ByteString byteString) {
        return escapeBytes(new ByteStringSequence(byteString));
    }

    public static String escapeBytes(byte[] bytes) {
        return escapeBytes(new ByteArraySequence(bytes));
    }

    public static String escapeDoubleQuotesAndBackslashes(String text) {
        // Backslashes are doubled first; doing quotes first would also double the backslash just
        // added before each quote. So a"b becomes a\"b.
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String escapeText(String text) {
        return escapeBytes(ByteString.copyFromUtf8(text));
    }
}
