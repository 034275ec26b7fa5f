/*
 * Holds the display settings for one keyed text item: its title, label, page count, line limit,
 * style, text size, click and visibility flags, and a load callback. Instances come only from the
 * nested Builder, either through newBuilder(key) with default values or through toBuilder()
 * starting from an existing instance. build() copies the builder's fields into a new TextInfo.
 * Once built, style is the only field that can still change, through setStyle.
 */
package com.telmeno.core.contentsdk.base.info;

import com.syvetor.vipgift.StringDecoder;

public final class TextInfo {
    private final String key;
    private String title;
    private String label;
    private int pageCount;
    private int maxLines;
    private InfoStyle style;
    private ContentLoadListener callback;
    private InfoTextSize textSize;
    private boolean clickable;
    private boolean visible;

    /**
     * Sets only the key; build() fills every other field right after this call.
     */
    private TextInfo(String key) {
        this.key = key;
    }

    public static Builder newBuilder(String key) {
        return new Builder(key);
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public InfoStyle getStyle() {
        return style;
    }

    /**
     * The new builder starts hidden because visibility is not copied, so call setVisible(true) on
     * it before build() to keep a shown item shown.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public int getMaxLines() {
        return maxLines;
    }

    public InfoTextSize getTextSize() {
        return textSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getLabel() {
        return label;
    }

    /**
     * This is the only setter on a built instance, so everyone holding this same object sees the
     * new style.
     */
    public void setStyle(InfoStyle mStyle) {
        style = mStyle;
    }

    public ContentLoadListener getCallback() {
        return callback;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private final String key;
        private ContentLoadListener callback;
        private InfoStyle style;
        private boolean clickable;
        private String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * These defaults apply to newBuilder; the copy constructor overwrites them all except
         * visible, which stays false.
         */
        private int pageCount = 10;
        private int maxLines = 10000;
        private InfoTextSize textSize = InfoTextSize.NORMAL;
        private String title;
        private boolean visible = false;

        /**
         * A builder has no setter for the key, so it stays fixed for every info that builder
         * produces.
         */
        private Builder(String key) {
            this.key = key;
        }

        // Copies every field except visibility.
        Builder(TextInfo info) {
            this.key = info.key;
            this.callback = info.callback;
            this.style = info.style;
            this.clickable = info.clickable;
            this.label = info.label;
            this.pageCount = info.pageCount;
            this.maxLines = info.maxLines;
            this.textSize = info.textSize;
            this.title = info.title;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setTextSize(InfoTextSize textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setCallback(ContentLoadListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can be reused, and later setter calls
         * do not change infos already built. The callback and style objects are shared by
         * reference, not copied.
         */
        public TextInfo build() {
            TextInfo info = new TextInfo(key);
            info.callback = this.callback;
            info.clickable = this.clickable;
            info.label = this.label;
            info.pageCount = this.pageCount;
            info.maxLines = this.maxLines;
            info.textSize = this.textSize;
            info.visible = this.visible;
            info.style = this.style;
            info.title = this.title;
            return info;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setStyle(InfoStyle style) {
            this.style = style;
            return this;
        }

        public Builder setPageCount(int pageCount) {
            this.pageCount = pageCount;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * Has no effect; the argument is ignored.
         */
        @Deprecated
        public Builder setLegacyLineCount(int lineCount) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }
    }
}
