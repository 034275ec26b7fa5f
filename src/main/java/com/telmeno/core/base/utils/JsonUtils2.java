/*
 * JSON text helpers: a pretty-printer that re-indents a string character by character without
 * parsing it, and a lookup that turns a missing or JSON-null field into a Java null. formatJson
 * calls appendIndent for each new line, which writes one tab per nesting level.
 */
package com.telmeno.core.base.utils;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json解析辅助类
 */
public class JsonUtils2 {

    /**
     * 格式化json
     * @param jsonStr json字符串
     * @return 格式化后的字符串，输入为空或出错时返回空串
     */
    public static String formatJson(String jsonStr) {
        final long startTime = System.currentTimeMillis();
        // Null and empty input skip formatting and fall through to return an empty string.
        if (jsonStr != null && !"".equals(jsonStr)) {
            String formatted;
            try {
                StringBuilder sb = new StringBuilder();
                // last holds the previous character, so a quote or comma preceded by a backslash
                // can be recognised. isInQuotationMarks keeps brackets and commas inside string
                // values from being reformatted.
                char last = '\0';
                char current = '\0';
                int indent = 0;
                boolean isInQuotationMarks = false;
                for (int i = 0; i < jsonStr.length(); i++) {
                    last = current;
                    current = jsonStr.charAt(i);
                    switch (current) {
                        // A quote toggles the in-string flag unless the previous character is a
                        // backslash, so an escaped quote inside a value does not end it.
                        case '"':
                            if (last != '\\') {
                                isInQuotationMarks = !isInQuotationMarks;
                            }
                            sb.append(current);
                            break;
                        // Opening brackets outside strings start a new line one level deeper.
                        // Example: {"a":[1,2]} becomes six lines: {, then one tab and "a":[, then
                        // two tabs and 1, then two tabs and 2, then one tab and ], then }.
                        case '{':
                        case '[':
                            sb.append(current);
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                indent++;
                                appendIndent(sb, indent);
                            }
                            break;
                        // Closing brackets go on a new line one level shallower, indented before
                        // the bracket is written. Unbalanced closers can push indent below zero,
                        // which appendIndent turns into no tabs.
                        case '}':
                        case ']':
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                indent--;
                                appendIndent(sb, indent);
                            }
                            sb.append(current);
                            break;
                        // Commas outside strings end the line and repeat the current indent.
                        // Whitespace already in the input is copied by the default branch, so
                        // input that is already formatted keeps its own spacing on top of the new
                        // lines.
                        case ',':
                            sb.append(current);
                            if (last != '\\' && !isInQuotationMarks) {
                                sb.append('\n');
                                appendIndent(sb, indent);
                            }
                            break;
                        default:
                            sb.append(current);
                    }
                }
                formatted = sb.toString();
            } catch (Exception ex) {
                final long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1698891733491L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            final long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1698891733491L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733490L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Appends one tab per level; zero or a negative level appends nothing, because the loop never
     * runs.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        final long startTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception ignored) {

        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733490L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the key is absent or maps to JSON null, otherwise the value from
     * getString. object must be non-null, or the has call throws NullPointerException.
     */
    public static String getStringOrNull(JSONObject object, String name) throws JSONException {
        final long startTime = System.currentTimeMillis();
        if (object.has(name) && !object.isNull(name)) {
            final String string = object.getString(name);
            final long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1698891733490L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733490L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
