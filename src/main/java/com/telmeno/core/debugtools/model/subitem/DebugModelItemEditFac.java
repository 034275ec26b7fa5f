/*
 * Wraps an ISettingEdit into a debug entry that defers its labels and value changes to that
 * setting. The entry's title is whatever showTitle returns at the moment getTitle is called.
 */
package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/** Makes text-edit entries of a debug page. */
public class DebugModelItemEditFac {
    public DebugModelItem create(DebugModelItemEdit.ISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        public interface ISettingEdit {
            String defaultValue();

            String editDialogTitleShow();

            boolean onChangeValue(Context context, String value);

            String rightButtonShow();

            String showTitle();
        }

        public final ISettingEdit setting;

        /**
         * Package-private, so code outside the package can get entries only through create.
         */
        DebugModelItemEdit(ISettingEdit setting) {
            this.setting = setting;
        }

        @Override
        public String getTitle() {
            return setting.showTitle();
        }
    }
}
