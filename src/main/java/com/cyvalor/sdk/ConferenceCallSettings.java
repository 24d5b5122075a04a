package com.cyvalor.sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.cyvalor.sdk.call.CallSettings;

/**
 * Describes conference rendering settings.
 */
public class ConferenceCallSettings extends CallSettings {

    /**
     * All fields stay mutable after construction. The setters below return this so calls can be
     * chained.
     */
    protected float sharingMaxScale;

    protected VTextAlignment textAlignment;
    protected float textSize;
    protected int textColor;
    protected Typeface textFont;
    protected int bgColor;

    /**
     * builder.context must be non-null, because a TextView is created from it.
     */
    public ConferenceCallSettings(Builder builder) {
        super(builder);

        // Unless the builder sets one, the text size is a default TextView's size, in pixels.
        TextView tempText = new TextView(builder.context);
        this.textSize = builder.textSize != 0 ? builder.textSize : tempText.getTextSize();
        this.textFont = builder.textFont;
        this.bgColor = builder.bgColor;
        this.textColor = builder.textColor;
        this.textAlignment = builder.textAlignment;
        this.sharingMaxScale = builder.sharingMaxScale;
    }

    /**
     * Sets sharing screen resolution target scale to the current player settings.
     * @param sharingMaxScale scale for sharing screen resolution
     * @return this object for builder pattern
     */
    public ConferenceCallSettings setSharingMaxScale(float sharingMaxScale) {
        this.sharingMaxScale = sharingMaxScale;
        return this;
    }

    /**
     * Sets party's username(nick) render alignment to the current player settings
     * @param textAlignment party's username(nick) render alignment
     * @return this object for builder pattern
     */
    public ConferenceCallSettings setTextAlignment(VTextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    /**
     * Sets party's username(nick) render background color to the current player settings
     * @param bgColor party's username(nick) render background color
     * @return this object for builder pattern
     */
    public ConferenceCallSettings setTextBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    /**
     * Sets party's username(nick) render text color to the current player settings
     * @param textColor party's username(nick) render text color
     * @return this object for builder pattern
     */
    public ConferenceCallSettings setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * Sets party's username(nick) render text font to the current player settings
     * @param textFont party's username(nick) render text font
     * @return this object for builder pattern
     */
    public ConferenceCallSettings setTextFont(Typeface textFont) {
        this.textFont = textFont;
        return this;
    }

    /**
     * Sets party's username(nick) render text size to the current player settings
     * @param textSize party's username(nick) render text size
     * @return this object for builder pattern
     */
    public ConferenceCallSettings setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public static enum VTextAlignment {
        TOP, BOTTOM, NONE,
    }

    /**
     * Defaults are a sharing scale of 5, a transparent background, opaque white text, TOP
     * alignment and a null font.
     */
    public static class Builder extends CallSettings.Builder<Builder> {
        private Context context;
        private float sharingMaxScale = 5.f;

        /**
         * 0 is fully transparent in ARGB.
         */
        private int bgColor = 0;
        /**
         * 0xffffffff is opaque white in ARGB. As an int it equals -1.
         */
        private int textColor = 0xffffffff;
        private VTextAlignment textAlignment = VTextAlignment.TOP;
        private float textSize;
        private Typeface textFont;

        /**
         * The context is kept until build, which uses it to create a TextView.
         */
        public Builder(Context context) {
            this.context = context;
        }

        @Override
        public ConferenceCallSettings build() {
            return new ConferenceCallSettings(this);
        }

        /**
         * build uses the context set here, replacing the one given to the constructor.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSharingMaxScale(float sharingMaxScale) {
            this.sharingMaxScale = sharingMaxScale;
            return this;
        }

        public Builder setTextAlignment(VTextAlignment textAlignment) {
            this.textAlignment = textAlignment;
            return this;
        }

        public Builder setTextBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextFont(Typeface textFont) {
            this.textFont = textFont;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }
    }
}
