/*
 * Styles TextView text in two ways. highlightMatches wraps each literal occurrence of a string in
 * decoded markup around highlightTag and renders the result as HTML. applyGradient paints the
 * glyphs with a vertical two-colour gradient.
 */
package com.syvetor.drama.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;

public class TextStyler {
    public static String highlightTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void highlightMatches(String regex, String inputText, TextView textView) {
        String replacement = StringDecoder.decode(new byte[]{}, new byte[]{}) + highlightTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + regex + StringDecoder.decode(new byte[]{}, new byte[]{});
        // String.replace treats regex as plain text, not a pattern, so a character such as "."
        // matches only itself.
        textView.setText(Html.fromHtml(inputText.replace(regex, replacement)));
    }


    public static void applyGradient(TextView textView, String gradient1, String gradient2) {
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                Color.parseColor(gradient1), Color.parseColor(gradient2), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
}
