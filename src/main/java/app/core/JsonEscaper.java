package app.core;

import java.io.IOException;

/** Writes text with the characters that JSON strings cannot hold as they are replaced by escapes. */
public interface JsonEscaper {
    /** Escapes quotes, backslashes and control characters, as a JSON string needs. */
    JsonEscaper STANDARD = JsonEscaper::escapeStandard;

    void escape(Appendable appendable, String text) throws IOException;

    /**
     * Writes the text with '"' and '\' preceded by a backslash, \b \f \n \r \t as their short
     * escapes and every other character below U+0020 as a \\u00XX escape.
     */
    static void escapeStandard(Appendable appendable, String text) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '"':
                    appendable.append("\\\"");
                    break;
                case '\\':
                    appendable.append("\\\\");
                    break;
                case '\b':
                    appendable.append("\\b");
                    break;
                case '\f':
                    appendable.append("\\f");
                    break;
                case '\n':
                    appendable.append("\\n");
                    break;
                case '\r':
                    appendable.append("\\r");
                    break;
                case '\t':
                    appendable.append("\\t");
                    break;
                default:
                    if (ch < 0x20) {
                        appendable.append(String.format("\\u%04x", (int) ch));
                    } else {
                        appendable.append(ch);
                    }
            }
        }
    }
}
