/*
 * Renders one feed item as a RelativeLayout whose child views are inflated and looked up once, in
 * the constructor. A caller passes a TimingInfoWrapper to bindInfo, which copies and formats its
 * values into the view's own fields, sets or clears the ad-only click handlers, and then calls
 * refreshViews to push those fields into the child views through bindText and loadImage.
 * applyStyle sets background, text colours and text sizes on the same child views and does not
 * depend on any bound item. Each bindInfo call overwrites the shared fields, so one instance can
 * be bound again to another item.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.info.InfoType;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.TimingInfoWrapper;

public final class ContentBaiduInfoItemBaiduView extends RelativeLayout {
    /**
     * Interval lengths in seconds used by formatPublishTime; a month is counted as 30 days and a
     * year as 365, so the longer buckets are approximate.
     */
    private static final long SECONDS_PER_DAY = TimeUnit.DAYS.toSeconds(1);
    private static final long SECONDS_PER_MONTH = TimeUnit.DAYS.toSeconds(30);
    private static final long SECONDS_PER_YEAR = TimeUnit.DAYS.toSeconds(365);
    private static final long SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1);
    private static final long SECONDS_PER_MINUTE = TimeUnit.MINUTES.toSeconds(1);

    private View rootView;
    private TextView topText;
    private ImageView leftImage;
    private ImageView midImage;
    private ImageView rightImage;
    private ImageView bigImage;
    private ImageView videoPlayIcon;
    private TextView durationText;
    private View bottomLayout;
    private TextView labelText;
    private TextView explainText;
    private ImageView adLogoImage;
    private TextView explainText2;

    private View appDownloadLayout;
    private TextView appNameText;
    private TextView appVersionText;
    private TextView privacyLinkText;
    private TextView permissionLinkText;
    private TextView appPublisherText;

    /**
     * Per-item state written by bindInfo and read by refreshViews; an empty image URL makes
     * loadImage hide its ImageView.
     */
    private InfoType infoType;
    private String title;
    private String durationString;
    private String label;
    private String author;
    private String metaText;
    private String leftImageUrl;
    private String midImageUrl;
    private String rightImageUrl;

    public ContentBaiduInfoItemBaiduView(Context context) {
        this(context, null);
    }

    public ContentBaiduInfoItemBaiduView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance has its child views inflated and
     * assigned before bindInfo or applyStyle can touch them.
     */
    public ContentBaiduInfoItemBaiduView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Turns a timestamp string into a relative age bucket, counted from now; if the input cannot
     * be parsed, parses to null, or lies in the future, the input string is returned unchanged.
     */
    private String formatPublishTime(String publishTime) {
        long startTime = System.currentTimeMillis();
        try {
            // A new formatter is built on each call with the decoded pattern and Locale.US; a
            // parse failure or null input throws, which the catch swallows before the final
            // return.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date date = format.parse(publishTime);
            if (date == null) {
                return publishTime;
            }
            long publishTimeTimeMills = date.getTime();
            long currentTimeTimeMills = System.currentTimeMillis();
            if (currentTimeTimeMills < publishTimeTimeMills) {
                return publishTime;
            }
            //时间间隔（秒）
            long timeInterval = (currentTimeTimeMills - publishTimeTimeMills) / 1000;

            // Under one minute a fixed decoded string is returned with no number in front of it.
            if (timeInterval < SECONDS_PER_MINUTE) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (timeInterval < SECONDS_PER_HOUR) {
                return ((int)(timeInterval / SECONDS_PER_MINUTE)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (timeInterval < SECONDS_PER_DAY) {
                return ((int)(timeInterval / SECONDS_PER_HOUR)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The checks run from smallest to largest unit and the first match wins; for example
            // 40 days is 3456000 s, which is past 30 days but under 365, so it gives 3456000 /
            // 2592000 = 1 plus the month suffix.
            if (timeInterval < SECONDS_PER_MONTH) {
                return ((int)(timeInterval / SECONDS_PER_DAY)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (timeInterval < SECONDS_PER_YEAR) {
                return ((int)(timeInterval / SECONDS_PER_MONTH)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return ((int)(timeInterval / SECONDS_PER_YEAR))  + StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (Throwable ignore) {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Reached only when the try block threw, because every other path returns inside it.
        return publishTime;
    }

    /**
     * Splits a seconds count into whole minutes and leftover seconds for the decoded pattern, e.g.
     * 125 gives 2 and 5; minutes are not wrapped into hours, so 3725 gives 62 and 5.
     */
    private String formatDuration(int duration) {
        long startTime = System.currentTimeMillis();
        int seconds = duration % 60;
        int minutes = (duration / 60);
        String ret = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                minutes, seconds);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds the play-count text behind a decoded prefix: negative counts show 0, counts below
     * 10000 show as they are, and larger counts show in units of 10000 with at most one further
     * digit.
     */
    private String formatPlayCount(int count) {
        long startTime = System.currentTimeMillis();
        final StringBuilder percentage = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (count < 0) {
            percentage.append(0);
        } else if (count < 10000) {
            percentage.append(count);
        } else {
            // For 123456 this appends 12, then, since the remainder 3456 is non-zero, a decoded
            // separator and 3456 / 1000 = 3, then the decoded suffix; for 120000 the remainder is
            // 0, so only 12 and the suffix are appended.
            percentage.append(count / 10000);
            int last = count % 10000;
            if (last > 0) {
                percentage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                percentage.append(last / 1000);
            }
            percentage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String ret = percentage.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Copies the fields set by bindInfo into the child views, so it must run after those fields
     * are assigned.
     */
    private void refreshViews() {
        long startTime = System.currentTimeMillis();
        boolean isVideo = InfoType.VIDEO == infoType;

        bindText(topText, title);
        // The three-image row is used only when both the middle and right URLs are present; with
        // one or two URLs only the left one is shown, as the big image, and with no left URL the
        // big image is hidden as well.
        if (TextUtils.isEmpty(midImageUrl) || TextUtils.isEmpty(rightImageUrl)) {
            leftImage.setVisibility(GONE);
            midImage.setVisibility(GONE);
            rightImage.setVisibility(GONE);
            loadImage(bigImage, leftImageUrl);
        } else {
            loadImage(leftImage, leftImageUrl);
            loadImage(midImage, midImageUrl);
            loadImage(rightImage, rightImageUrl);
            bigImage.setVisibility(GONE);
        }
        // The play icon and duration show only for VIDEO items, but the duration text is set for
        // every item.
        videoPlayIcon.setVisibility(isVideo ? VISIBLE : GONE);
        durationText.setVisibility(isVideo ? VISIBLE : GONE);
        durationText.setText(durationString);

        bindText(labelText, label);
        bindText(explainText, author);
        bindText(explainText2, metaText);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initViews(Context context) {
        long startTime = System.currentTimeMillis();
        // With attachToRoot true, inflate returns the parent passed in, so rootView is this view
        // itself and later background changes on rootView apply to the whole item.
        rootView = ((LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .inflate(R.layout.content_sdk_layout_item_baidu, this, true);
        topText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_top);
        leftImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_left);
        midImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_mid);
        rightImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_right);
        bigImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_big);
        videoPlayIcon = rootView.findViewById(R.id.content_sdk_layout_item_baidu_v_video_play);
        durationText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_video_duration);
        bottomLayout = rootView.findViewById(R.id.content_sdk_layout_item_baidu_layout_bottom);
        labelText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_label);
        explainText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_explain);
        adLogoImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_ad_logo);
        explainText2 = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_explain2);
        appDownloadLayout = rootView.findViewById(R.id.content_sdk_layout_item_baidu_layout_app_download);
        appNameText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_name);
        appVersionText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_version);
        privacyLinkText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_privacy_link);
        permissionLinkText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_permission_link);
        appPublisherText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_publisher);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the text when it is non-empty and hides the view otherwise, so an empty field takes no
     * space in the layout; a null view is ignored.
     */
    private void bindText(TextView textView, String text) {
        long startTime = System.currentTimeMillis();
        if (textView == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an activity for the URL with the decoded intent action; any failure, such as a null
     * URL or no activity to handle the intent, is reported through LogUtils rather than thrown to
     * the click handler.
     */
    private void openUrl(String url) {
        long startTime = System.currentTimeMillis();
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getContext().startActivity(intent);
        } catch (Throwable e) {
            LogUtils.reportThrowable(e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hides the view for an empty URL and otherwise makes it visible and loads the URL with Glide;
     * a null view is ignored.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        long startTime = System.currentTimeMillis();
        if (imageView == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            Glide.with(imageView).load(imageUrl).into(imageView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null item returns at once and leaves the previous binding on screen.
     */
    public void bindInfo(final TimingInfoWrapper info) {
        long startTime = System.currentTimeMillis();
        if (info == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        infoType = info.getInfoType();
        title = info.getTitle();
        label = info.getLabel();
        // The duration is formatted for every item type, though refreshViews shows it only for
        // videos.
        durationString = formatDuration(info.getVideoDuration());

        List<String> tags = info.getTags();
        List<String> categories = info.getCategories();
        // The image URLs come from the first list of size one to three: categories are tried
        // before tags, and if neither fits, the description string is used as the single left URL.
        if (categories != null && categories.size() == 1) {
            leftImageUrl = categories.get(0);
            midImageUrl = "";
            rightImageUrl = "";
        } else if (categories != null && categories.size() == 2) {
            leftImageUrl = categories.get(0);
            midImageUrl = categories.get(1);
            rightImageUrl = "";
        } else if (categories != null && categories.size() == 3) {
            leftImageUrl = categories.get(0);
            midImageUrl = categories.get(1);
            rightImageUrl = categories.get(2);
        } else if (tags != null && tags.size() == 1) {
            leftImageUrl = tags.get(0);
            midImageUrl = "";
            rightImageUrl = "";
        } else if (tags != null && tags.size() == 2) {
            leftImageUrl = tags.get(0);
            midImageUrl = tags.get(1);
            rightImageUrl = "";
        } else if (tags != null && tags.size() == 3) {
            leftImageUrl = tags.get(0);
            midImageUrl = tags.get(1);
            rightImageUrl = tags.get(2);
        } else {
            leftImageUrl = info.getDescription();
            midImageUrl = "";
            rightImageUrl = "";
        }

        // Ad items take the author slot from the summary, with a decoded default when the summary
        // is empty, and put a decoded fixed string in the meta slot.
        if (infoType == InfoType.Ad) {
            String sponsor = info.getSummary();
            if (TextUtils.isEmpty(sponsor)) {
                sponsor = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            author = sponsor;
            metaText = StringDecoder.decode(new byte[]{}, new byte[]{});
            adLogoImage.setVisibility(VISIBLE);
            // The ad logo and the second explanation text both open the same kind of decoded URL
            // and report the click to the Sensors Data auto-track helper.
            adLogoImage.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long startTime = System.currentTimeMillis();
                    openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733284L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            explainText2.setClickable(true);
            explainText2.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long startTime = System.currentTimeMillis();
                    openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733284L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // When isAvailable is true the download panel replaces the bottom bar; otherwise the
            // bottom bar shows and the panel is hidden.
            bottomLayout.setVisibility(info.isAvailable() ? GONE : VISIBLE);
            appDownloadLayout.setVisibility(info.isAvailable() ? VISIBLE : GONE);
            appNameText.setText(info.getSummary());
            appVersionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getAppVersion());
            appPublisherText.setText(info.getAppPublisher());
            // The listener holds the final info reference, so the privacy and permission URLs are
            // read at click time rather than at bind time.
            privacyLinkText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long startTime = System.currentTimeMillis();
                    openUrl(info.getAppPrivacyUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733284L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            permissionLinkText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long startTime = System.currentTimeMillis();
                    openUrl(info.getAppPermissionUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733285L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Undoes what the ad branch sets, so a view bound earlier to an ad does not keep the
            // download panel, the logo or the clickable second text.
            appDownloadLayout.setVisibility(GONE);
            bottomLayout.setVisibility(VISIBLE);
            adLogoImage.setVisibility(GONE);
            explainText2.setOnClickListener(null);
            explainText2.setClickable(false);

            // For a non-ad type other than INFO, IMAGE or VIDEO, author and metaText are not
            // reassigned and keep the values from the previous binding.
            if (infoType == InfoType.INFO) {
                author = info.getAuthor();
                metaText = formatPublishTime(info.getUpdateTime());
            } else if (infoType == InfoType.IMAGE) {
                author = info.getAuthor();
                metaText = formatPublishTime(info.getUpdateTime());
            } else if (infoType == InfoType.VIDEO) {
                author = info.getAuthor();
                metaText = formatPlayCount(info.getPlayCount());
            }
        }

        // Runs after every field above is set, for ads and non-ads alike.
        refreshViews();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Styles the inflated views for a background colour and a base font size in sp; it reads no
     * bound data, so it can run before or after bindInfo.
     */
    public void applyStyle(int bg, int fontSize) {
        long startTime = System.currentTimeMillis();
        // The decoded colour is used for both title and body text unless the background is exactly
        // Color.WHITE.
        int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int titleColor = textColor;

        // 白色背景使用黑色标题和灰色说明文字
        if (bg == Color.WHITE) {
            titleColor = Color.BLACK;
            textColor = Color.GRAY;
        }
        // Because rootView is this view, this colours the whole item; the bottom bar and download
        // panel are coloured separately so they match.
        rootView.setBackgroundColor(bg);
        topText.setTextColor(titleColor);
        topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        bottomLayout.setBackgroundColor(bg);
        explainText.setTextColor(textColor);
        // Secondary texts are 4 sp smaller and the label 6 sp smaller than the title, e.g. 18
        // gives 14 and 12.
        explainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 4);
        explainText2.setTextColor(textColor);
        explainText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 4);

        appDownloadLayout.setBackgroundColor(bg);
        appNameText.setTextColor(titleColor);
        appNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        appVersionText.setTextColor(titleColor);
        appVersionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        privacyLinkText.setTextColor(titleColor);
        privacyLinkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        permissionLinkText.setTextColor(titleColor);
        permissionLinkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        appPublisherText.setTextColor(titleColor);
        appPublisherText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 6);
        // Only sizes 13, 18 and 23 rescale the ad logo, to 0.7, 1 and 1.5; any other size leaves
        // the scale set by an earlier call.
        switch (fontSize) {
            case 13:
                adLogoImage.setScaleX(0.7f);
                adLogoImage.setScaleY(0.7f);
                break;
            case 18:
                adLogoImage.setScaleX(1f);
                adLogoImage.setScaleY(1f);
                break;
            case 23:
                adLogoImage.setScaleX(1.5f);
                adLogoImage.setScaleY(1.5f);
                break;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
