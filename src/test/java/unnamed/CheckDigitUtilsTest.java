package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.syvetor.basis.componentprovider.LocalAccount;
import com.syvetor.basis.componentprovider.account.AccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Check digits: a code found for a check digit and a block (the separator is a hidden string, "") checks back to them;
 * a placement's user groups are matched by the device's check digit.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckDigitUtilsTest {

    @Test
    public void aFoundCodeChecksBackToItsDigitAndBlock() {
        // blocks 1 and 2 hold values below 256, whose hex is one or two characters long
        assertEquals("31", CheckDigitUtils.buildCheckedCode(CheckDigitUtils.findCodeWithCheckDigit("31")));
        assertEquals("42", CheckDigitUtils.buildCheckedCode(CheckDigitUtils.findCodeWithCheckDigit("42")));
    }

    @Test
    public void aPlacementWithoutUserGroupsLeavesTheOthersShown() {
        // an app installed and an account registered today
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .firstInstallTime = System.currentTimeMillis();
        LocalAccount.get().save(new AccountInfo());
        // user groups and days are split by the hidden (empty) separator: one character each
        PlacementCache.getInstance().updateConfig("[{\"adPlacement\":\"a\",\"dayAndTimes\":\"19\"},"
                + "{\"adPlacement\":\"b\",\"userGroup\":\"" + CheckDigitUtils.computeDeviceCheckDigit()
                + "\",\"dayAndTimes\":\"19\"}]");
        assertTrue(PlacementCache.getInstance().canShow("b"));
    }
}
