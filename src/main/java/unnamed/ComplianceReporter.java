/*
 * Uploads a compliance degree as a one-entry JSON object through ComplianceUploader.
 */
package unnamed;

import com.syvetor.basis.utils.ComplianceUploader;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class ComplianceReporter {

    private static final String COMPLIANCE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void saveComplianceDegree(String complianceDegree) {
        // Errors while building or uploading are swallowed, so callers get no signal; a null
        // degree makes org.json drop the key.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(COMPLIANCE_KEY, complianceDegree);
            ComplianceUploader.upload(jsonObject, false);
        } catch (Exception ignored) {

        }
    }
}
