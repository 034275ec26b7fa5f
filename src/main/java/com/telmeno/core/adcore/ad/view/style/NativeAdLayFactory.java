/*
 * Picks the concrete renderer for a native or interaction ad from an integer style code, building
 * it with the given Context and container ViewGroup. Both entry points without a flag call their
 * flagged overloads with the empty-banner check switched on. So by default, an ad that has neither
 * image URLs nor a media view is sent to a no-banner layout before the style code is looked at.
 * When that check passes or is off, a switch maps each known code to one style class and any other
 * code to a default style. Every return path constructs a new renderer, and the class keeps no
 * state between calls.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

import unnamed.BaseNativeAdRenderer;

/**
 * The class has only static methods and no fields, so calls share nothing and each result depends
 * only on its arguments.
 */
public class NativeAdLayFactory {


    /**
     * Default entry for interaction ads: it calls the five-argument overload with checkEmptyBanner
     * set to true. An ad lacking both images and a media view therefore gets
     * InteractionStyleNoBanner whatever type says. A caller that must force the style named by
     * type, even for an image-less ad, should call the overload with false.
     */
    public static IInteractionAdRender getInteractionRender(int type, Context context, ViewGroup containerLayout, BaseNativeAdRenderer<?> baseNativeAd) {
        long start =System.currentTimeMillis();
        IInteractionAdRender interactionAdRender = getInteractionRender(type, context, containerLayout, baseNativeAd, true);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost >1698891732825L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interactionAdRender;

    }

    /**
     * Default entry for native ads: it calls the overload with the check on, so an image-less ad
     * without a media view yields NativeAdStyleNoneBanner regardless of type. A null baseNativeAd
     * is passed on unchanged and simply skips that check in the overload.
     */
    public static INativeAdRender getNativeAdRender(int type, Context context, ViewGroup containerLayout, BaseNativeAdRenderer<?> baseNativeAd) {
        long start =System.currentTimeMillis();
        INativeAdRender nativeRender = getNativeAdRender(type, context, containerLayout, baseNativeAd, true);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost >1698891732825L){
            System.out.println(cost+
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeRender;
    }




    /**
     * Treats the ad as bannerless only when both visual sources are absent: the image URL list is
     * null or empty, and getMediaView returns null. One image URL, or a media view with no URLs,
     * is enough to count as having a banner. Both callers test the ad for null before calling,
     * through short-circuit &&, which keeps the NonNull contract.
     */
    private static boolean isBannerEmpty(@NonNull BaseNativeAdRenderer<?> baseNativeAdRenderer){
        long start =System.currentTimeMillis();
        // The null test comes before isEmpty in the ||, so isEmpty is never called on a null list;
        // getImageUrls is read twice here rather than kept in a local.
        boolean r = (baseNativeAdRenderer.getImageUrls() == null || baseNativeAdRenderer.getImageUrls().isEmpty())
                && baseNativeAdRenderer.getMediaView() == null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost >1698891732825L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
    /**
     * Chooses an interaction-ad renderer. The empty-banner test runs first and takes priority over
     * any type code. After that, the switch maps codes 6, 7, 8, 9, 16, 17, 18, 19, 20, 25, 26, 33
     * and 50 to specific classes and sends every other value, including zero and negatives, to
     * InteractionStyle1. Each branch returns at once, so no case falls through into the next.
     */
    public static IInteractionAdRender getInteractionRender(int type, Context context, ViewGroup containerLayout, BaseNativeAdRenderer<?> baseNativeAd, boolean checkEmptyBanner) {
        long start =System.currentTimeMillis();
        // The three conditions short-circuit left to right: with checkEmptyBanner false, or with a
        // null ad, isBannerEmpty is never called and the type code alone decides. Example: type 6
        // with an ad that has an empty URL list and no media view returns InteractionStyleNoBanner
        // when the flag is true, and InteractionStyle2 when it is false.
        if(checkEmptyBanner && baseNativeAd != null && isBannerEmpty(baseNativeAd)){
            // Returning here skips the switch entirely, so type has no effect on this path.
            IInteractionAdRender r = new InteractionStyleNoBanner(context, containerLayout);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost >1698891732825L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        // Case labels are not in numeric order and class suffixes do not follow the codes. Codes 6
        // to 9 map to InteractionStyle2 through 5, 17 to 19 map to 7 through 9, 20 maps to 10, 25
        // and 26 map to 11 and 12, 33 maps to 13 and 50 maps to 14. Codes with no label, such as
        // 10 or 21, go to the default.
        switch (type){
            case 6:{
                IInteractionAdRender r = new InteractionStyle2(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 7: {
                IInteractionAdRender r = new InteractionStyle3(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 8: {
                IInteractionAdRender r = new InteractionStyle4(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 9:{
                IInteractionAdRender r = new InteractionStyle5(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Code 20 sits before 17, 18 and 19 in the source; order inside a switch does not
            // affect matching, so these cases can be reordered without changing which class is
            // built.
            case 20:{
                IInteractionAdRender r = new InteractionStyle10(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 17:{
                IInteractionAdRender r = new InteractionStyle7(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 18:{
                IInteractionAdRender r = new InteractionStyle8(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 19:{
                IInteractionAdRender r = new InteractionStyle9(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Code 16 asks for the no-banner layout directly, giving the same class as the
            // empty-banner path even when the ad does carry images or a media view.
            case 16:{
                IInteractionAdRender r = new InteractionStyleNoBanner(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 25:{
                IInteractionAdRender r = new InteractionStyle11(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 26:{
                IInteractionAdRender r = new InteractionStyle12(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 33:{
                IInteractionAdRender r = new InteractionStyle13(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 50:{
                IInteractionAdRender r = new InteractionStyle14(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Fallback for every unmatched code, so an unknown type still gets a renderer and the
            // method never returns null.
            default:{
                IInteractionAdRender r = new InteractionStyle1(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
        }

    }

    /**
     * Chooses a native-ad renderer. As in the interaction overload, the empty-banner test comes
     * first. The switch then maps the known codes: code 4 depends on the image count, and codes 21
     * to 24 pass an extra int to two shared classes. Every other code yields NativeAdStyle1.
     */
    public static INativeAdRender getNativeAdRender(int type, Context context, ViewGroup containerLayout, final BaseNativeAdRenderer<?> baseNativeAd, boolean checkEmptyBanner) {
        long start =System.currentTimeMillis();
        // Same short-circuit order as in getInteractionRender: the flag and the null test guard
        // the isBannerEmpty call, so a null ad never reaches it.
        if(checkEmptyBanner && baseNativeAd != null && isBannerEmpty(baseNativeAd)){
            // Like the interaction path, this return bypasses the switch, so even code 4's
            // image-count choice is not made for a bannerless ad.
            INativeAdRender r = new NativeAdStyleNoneBanner(context, containerLayout);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost >1698891732825L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }

        switch (type){
            // Code 15 forces the no-banner native layout, which is the same class the empty-banner
            // path above returns.
            case 15:{
                INativeAdRender r = new NativeAdStyleNoneBanner(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Code 1 maps to NativeAdStyle2, while NativeAdStyle1 is reached only through default.
            // There is no case for 2, 5, 6, 7, 8, 9 or 12, so those codes also get NativeAdStyle1.
            case 1:{
                INativeAdRender r = new NativeAdStyle2(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Code 3 and the fallback branch of code 4 build the same NativeAdStyle3.
            case 3: {
                INativeAdRender r = new NativeAdStyle3(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Code 4 chooses between two layouts by image count, so its result depends on the ad
            // data even when checkEmptyBanner is false.
            case 4:{
                // NativeAdStyle4 needs more than one image URL. A list of size 2 or more picks it,
                // while a null ad, a null list, an empty list or a single URL falls through to
                // NativeAdStyle3 below. Example: three URLs give NativeAdStyle4, and one URL gives
                // NativeAdStyle3. With the empty-banner check on, an empty list with no media view
                // never reaches this line.
                if(baseNativeAd != null && baseNativeAd.getImageUrls() != null && baseNativeAd.getImageUrls().size() > 1){
                    INativeAdRender r = new NativeAdStyle4(context, containerLayout);
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if(cost >1698891732825L){
                        System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return r;
                }
                // Reached whenever the size test fails; this r is declared after the inner block
                // has closed, so it does not clash with the r inside the if.
                INativeAdRender r = new NativeAdStyle3(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Codes 10, 11, 13 and 14 hold the renderer in its concrete class type rather than
            // INativeAdRender. The return widens it to the interface, so callers see no
            // difference.
            case 10: {
                NativeAdStyle5 viewRender = new NativeAdStyle5(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewRender;
            }
            case 11:{
                NativeAdStyle6 viewRender = new NativeAdStyle6(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewRender;
            }
            case 13: {
                NativeAdStyle7 viewRender = new NativeAdStyle7(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewRender;
            }
            case 14: {
                NativeAdStyle8 viewRender = new NativeAdStyle8(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewRender;
            }
            // Codes 21 and 22 share NativeAdStyle10 and differ only in the third constructor
            // argument: 21 passes 3 and 22 passes 2.
            case 21:
            {
                INativeAdRender r = new NativeAdStyle10(context, containerLayout, 3);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;

            }
            case 22: {
                INativeAdRender r = new NativeAdStyle10(context, containerLayout, 2);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Codes 23 and 24 share NativeAdStyle11 with the same pair of values, but in the other
            // order: 24, listed first, passes 3 and 23 passes 2. Swapping these labels would swap
            // the value each code gets.
            case 24:
            {
                INativeAdRender r = new NativeAdStyle11(context, containerLayout,3);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 23:
            {
                INativeAdRender r = new NativeAdStyle11(context, containerLayout,2);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Codes 34 through 49 map one to one onto NativeAdStyle12 through NativeAdStyle27,
            // each code giving the class numbered 22 below it; for example, 40 gives
            // NativeAdStyle18 and 45 gives NativeAdStyle23.
            case 34:{
                INativeAdRender r = new NativeAdStyle12(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 35:{
                INativeAdRender r = new NativeAdStyle13(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 36:{
                INativeAdRender r = new NativeAdStyle14(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 37:{
                INativeAdRender r = new NativeAdStyle15(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 38:{
                INativeAdRender r = new NativeAdStyle16(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 39:{
                INativeAdRender r = new NativeAdStyle17(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 40:{
                INativeAdRender r = new NativeAdStyle18(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 41:{
                INativeAdRender r = new NativeAdStyle19(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 42:{
                INativeAdRender r = new NativeAdStyle20(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 43:{
                INativeAdRender r = new NativeAdStyle21(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 44:{
                INativeAdRender r = new NativeAdStyle22(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 45:{
                INativeAdRender r = new NativeAdStyle23(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 46:{
                INativeAdRender r = new NativeAdStyle24(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 47:{
                INativeAdRender r = new NativeAdStyle25(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 48:{
                INativeAdRender r = new NativeAdStyle26(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 49:{
                INativeAdRender r = new NativeAdStyle27(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // The last three codes break that pattern and are out of order: 56 gives
            // NativeAdStyle28, 55 gives NativeAdStyleLock2 and 57 gives NativeAdStyle29. Codes 50
            // to 54 have no case and so reach the default.
            case 56:{
                INativeAdRender r = new NativeAdStyle28(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 55:{
                INativeAdRender r = new NativeAdStyleLock2(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            case 57:{
                INativeAdRender r = new NativeAdStyle29(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            // Every code without a label, including zero and negatives, gets NativeAdStyle1. A new
            // code that is used by callers but has no case here therefore renders in this layout
            // without any error.
            default:{
                NativeAdStyle1 viewRender = new NativeAdStyle1(context, containerLayout);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost >1698891732825L){
                    System.out.println(cost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return viewRender;
            }
        }
    }
}
