package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Check digits: a code found for a check digit and a block (the separator is a hidden string, "") checks back to them. */
@RunWith(RobolectricTestRunner.class)
public class CheckDigitUtilsTest {

    @Test
    public void aFoundCodeChecksBackToItsDigitAndBlock() {
        // blocks 1 and 2 hold values below 256, whose hex is one or two characters long
        assertEquals("31", CheckDigitUtils.buildCheckedCode(CheckDigitUtils.findCodeWithCheckDigit("31")));
        assertEquals("42", CheckDigitUtils.buildCheckedCode(CheckDigitUtils.findCodeWithCheckDigit("42")));
    }
}
