/*
 * Holds one boolean per panel of the privacy settings page; each defaults to false, and being
 * Serializable the whole set can travel in an Intent or Bundle.
 */
package com.syvetor.basis.componentprovider.flags.bean;

import java.io.Serializable;

/** Which panels the privacy settings page shows. */
public class PrivacySettingBean implements Serializable {
    public boolean showPrivacy;
    public boolean showUserTerm;
    public boolean showSDKList;
    public boolean showPermission;
    public boolean showRollback;
    public boolean showFeedback;
    public boolean showLogoutAccount;
    public boolean showPushMessage;
    public boolean userDataList;
}
