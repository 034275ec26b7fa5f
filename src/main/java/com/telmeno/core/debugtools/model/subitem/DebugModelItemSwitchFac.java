/*
 * Wraps an ISettingSwitch into a debug entry. The entry keeps the setting in a public final field
 * and reads its title from showTitle on each getTitle call, so a changed title shows without
 * rebuilding the entry.
 */
package com.telmeno.core.debugtools.model.subitem;

import android.content.Context;

/** Makes switch entries of a debug page. */
public class DebugModelItemSwitchFac {
    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        public interface ISettingSwitch {
            boolean defaultValue();

            void onChangeValue(Context context, boolean value);

            String showTitle();

            boolean canClick();
        }

        public final ISettingSwitch setting;

        /**
         * Package-private, so code outside the package can get entries only through create.
         */
        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
        }

        @Override
        public String getTitle() {
            return setting.showTitle();
        }
    }
}
