/*
 * Turns a button subclass into a debug entry. The button already is a DebugModelItem, so create
 * returns the same object without wrapping it, and the subclass supplies the click action.
 */
package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/** Makes button entries of a debug page. */
public class DebugModelItemButtonFac {
    public DebugModelItem create(MISettingButton button) {
        return button;
    }

    public abstract static class MISettingButton extends DebugModelItem {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public abstract void onClick(Context context);

        @Override
        public String getTitle() {
            return title;
        }
    }
}
