/*
 * A settings screen, reachable through its router path, that shows only the panels enabled by a
 * bean in the launching intent and sends taps to the matching policy, term, SDK, permission,
 * feedback, rollback, logout or user-data pages. onCreate first reads the notification switch from
 * a preference store and the news switch from DeviceUtils. It then builds mSettingBean, binds the
 * views and applies visibility, in that order, because setViews needs both the bean and the bound
 * views. A notification toggle is saved at once, while a news toggle goes through a confirmation
 * dialog that saves it and restarts the process.
 */
package com.syvetor.syhsdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.dialog.CommonConfirmDialog;
import com.syvetor.basis.componentprovider.flags.bean.PrivacySettingBean;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ProcessPhoenix;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.syhsdk.R;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.BaseActivity;
import com.telmeno.core.support.functions.SupportFunctions;
import com.telmeno.core.support.functions.setting.SettingBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StatusBarUtils;
import unnamed.PrefsStore;

@Route(path = "/syhsdk/PrivacySettingActivity")
public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference store created in onCreate; onCreate reads the notification switch from it and the
     * notification toggle in onClick writes it back.
     */
    private PrefsStore mSharePrefenceUtils;

    private ImageView mSettingBack;
    private RelativeLayout mNotificationPanel;
    private RelativeLayout mPrivacyPanel;
    private RelativeLayout mUserTermPanel;
    private RelativeLayout mSdkListPanel;
    private RelativeLayout mPermissionPanel;
    private RelativeLayout mRollbackPanel;
    private RelativeLayout mFeedbackPanel;
    private TextView mSettingLogoutAccount;
    private ImageView mOpenNotification;
    private ImageView mSettingOpenNews;
    private RelativeLayout mUserDataList;

    /**
     * Current notification switch state, used to pick the switch image and written back to
     * preferences on every toggle.
     */
    private boolean mOpenSwitch;
    /**
     * Current news switch state, loaded from DeviceUtils and changed only after the user confirms
     * the restart dialog.
     */
    private boolean mOpenNewsSwitch;


    /**
     * Index 0 is the "on" image and index 1 the "off" image; both update methods choose by that
     * order.
     */
    private static int[] mDrawableId = {R.mipmap.ssdk_setting_switch_on, R.mipmap.ssdk_setting_switch_off};

    /**
     * Decides which panels setViews shows; it is never null after parseIntent runs.
     */
    private SettingBean mSettingBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkMode(this, false);
        setContentView(R.layout.weather_support_activity_setting);

        // The preference store must exist before the next line reads the saved notification flag,
        // which is false when nothing has been saved.
        mSharePrefenceUtils = new PrefsStore(AdCoreContext.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mOpenSwitch = mSharePrefenceUtils.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        mOpenNewsSwitch = DeviceUtils.getInstance().isNewsSwitchOpen();
        parseIntent();
        initView();
        setViews();
    }

    /**
     * Looks up every row and switch and points each tappable one at this activity's single
     * onClick. mNotificationPanel gets no listener here; only its switch image does.
     */
    private void initView() {
        mSettingBack = (ImageView) findViewById(R.id.setting_back);
        mNotificationPanel = (RelativeLayout) findViewById(R.id.notification_panel);
        mPrivacyPanel = (RelativeLayout) findViewById(R.id.privacy_panel);
        mUserTermPanel = (RelativeLayout) findViewById(R.id.user_term_panel);
        mSdkListPanel = (RelativeLayout) findViewById(R.id.sdk_list_panel);
        mPermissionPanel = (RelativeLayout) findViewById(R.id.permission_panel);
        mRollbackPanel = (RelativeLayout) findViewById(R.id.rollback_panel);
        mFeedbackPanel = (RelativeLayout) findViewById(R.id.feedback_panel);
        mSettingLogoutAccount = (TextView) findViewById(R.id.setting_logout_account);
        mOpenNotification = (ImageView) findViewById(R.id.setting_open_notification);
        mSettingOpenNews = (ImageView) findViewById(R.id.setting_open_news);
        mUserDataList = (RelativeLayout) findViewById(R.id.user_data_panel);

        mSettingBack.setOnClickListener(this);
        mPrivacyPanel.setOnClickListener(this);
        mUserTermPanel.setOnClickListener(this);
        mSdkListPanel.setOnClickListener(this);
        mPermissionPanel.setOnClickListener(this);
        mRollbackPanel.setOnClickListener(this);
        mFeedbackPanel.setOnClickListener(this);
        mSettingLogoutAccount.setOnClickListener(this);
        mOpenNotification.setOnClickListener(this);
        mSettingOpenNews.setOnClickListener(this);
        mUserDataList.setOnClickListener(this);
    }

    /**
     * Copies the visibility flags from the intent's PrivacySettingBean into a fresh SettingBean.
     * When the extra is absent, the SettingBean keeps its own default values.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        PrivacySettingBean settingBean = (PrivacySettingBean) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mSettingBean = new SettingBean();

        if (settingBean != null) {
            mSettingBean.setShowPrivacy(settingBean.showPrivacy);
            mSettingBean.setShowUserTerm(settingBean.showUserTerm);
            mSettingBean.setShowSDKList(settingBean.showSDKList);
            mSettingBean.setShowPermission(settingBean.showPermission);
            mSettingBean.setShowRollback(settingBean.showRollback);
            mSettingBean.setShowFeedback(settingBean.showFeedback);
            mSettingBean.setShowLogoutAccount(settingBean.showLogoutAccount);
            mSettingBean.setShowPushMessage(settingBean.showPushMessage);
            mSettingBean.setUserDataList(settingBean.userDataList);

        }
    }

    /**
     * Each row is VISIBLE when its flag is true and GONE otherwise, so hidden rows take no space.
     */
    private void setViews() {
        mNotificationPanel.setVisibility(mSettingBean.isShowPushMessage() ? View.VISIBLE : View.GONE);
        mPrivacyPanel.setVisibility(mSettingBean.isShowPrivacy() ? View.VISIBLE : View.GONE);
        mUserTermPanel.setVisibility(mSettingBean.isShowUserTerm() ? View.VISIBLE : View.GONE);
        mSdkListPanel.setVisibility(mSettingBean.isShowSDKList() ? View.VISIBLE : View.GONE);
        mPermissionPanel.setVisibility(mSettingBean.isShowPermission() ? View.VISIBLE : View.GONE);
        mRollbackPanel.setVisibility(mSettingBean.isShowRollback() ? View.VISIBLE : View.GONE);
        mFeedbackPanel.setVisibility(mSettingBean.isShowFeedback() ? View.VISIBLE : View.GONE);
        mSettingLogoutAccount.setVisibility(mSettingBean.isShowLogoutAccount() ? View.VISIBLE : View.GONE);
        mUserDataList.setVisibility(mSettingBean.isUserDataList() ? View.VISIBLE : View.GONE);
        // The notification switch image is drawn only when its panel is shown. The news switch
        // image is always drawn from the state loaded in onCreate.
        if (mSettingBean.isShowPushMessage()) {
            updateNotificationSwitch();
        }
        updateNewsSwitch();
    }

    /**
     * Asks before changing the news switch. Cancel only closes the dialog, so the state stays as
     * it was.
     */
    private void showRestartDialog() {
        final CommonConfirmDialog dialog = new CommonConfirmDialog(this);
        dialog.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.setSubTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.setBtnAText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.setBtnBText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        dialog.setOnBtnClickListener(new CommonConfirmDialog.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // The news switch only takes effect after the app process restarts
                mOpenNewsSwitch = !mOpenNewsSwitch;
                // The flipped value is stored before finish and triggerRebirth, so the restarted
                // process reads the new setting.
                DeviceUtils.getInstance().setNewsSwitchOpen(mOpenNewsSwitch);
                finish();
                ProcessPhoenix.triggerRebirth(AppContextHolder.getContext());

            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shows the "on" image when the news switch is true and the "off" image when it is false.
     */
    private void updateNewsSwitch() {
        mSettingOpenNews.setImageResource(mOpenNewsSwitch ? mDrawableId[0] : mDrawableId[1]);
    }

    /**
     * Same image choice as updateNewsSwitch, driven by mOpenSwitch.
     */
    private void updateNotificationSwitch() {
        mOpenNotification.setImageResource(mOpenSwitch ? mDrawableId[0] : mDrawableId[1]);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // All registered views share this handler and are told apart by resource id. An id that no
        // branch matches only reaches the tracking call.
        int id = view.getId();
        if (id == R.id.setting_back) {
            // finish() does not return from this method, so the click is still tracked below.
            finish();
        } else if (id == R.id.privacy_panel) {
            SupportFunctions.openPrivacyPolicy(this);
        } else if (id == R.id.user_term_panel) {
            SupportFunctions.openUserTerm(this);
        } else if (id == R.id.sdk_list_panel) {
            SupportFunctions.openSdkList(this);
        } else if (id == R.id.permission_panel) {
            SupportFunctions.openPermissionList(this);
        } else if (id == R.id.rollback_panel) {
            AdCoreContext.openRollback(this);
        } else if (id == R.id.feedback_panel) {
            SupportFunctions.openFeedback(this);

        } else if (id == R.id.setting_logout_account) {
            AdCoreContext.openLogoutAccount(this);

        } else if (id == R.id.setting_open_notification) {

            // Flip the state, redraw the switch, then persist it. For example, a saved false
            // becomes true, shows the "on" image and stores true.
            mOpenSwitch = !mOpenSwitch;
            updateNotificationSwitch();
            mSharePrefenceUtils.saveBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), mOpenSwitch);
        } else if (id == R.id.setting_open_news) {

            // The news state is left untouched here; only the dialog's confirm button changes it.
            showRestartDialog();

        } else if (id == R.id.user_data_panel) {
            SupportFunctions.openUserDataList(this);

        }
        // Runs after every branch, so each handled click is reported, including back and
        // dialog-opening taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
