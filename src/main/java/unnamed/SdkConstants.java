/*
 * Publishes decoded strings and configuration values as static fields, all computed once when the
 * class is initialized. Initialization runs in declaration order: first the nine
 * StringDecoder.decode results, then each PARAM_ field read through
 * ConfigHub.getInstance().getParams(). ConfigHub must therefore already hold its parameters before
 * any code first touches SdkConstants, and later changes there are not seen here. Because the
 * values come from method calls, they are not compile-time constants, so callers read the fields
 * at run time instead of inlining them. If any initializer throws, the first access fails with
 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 配置类
 */

public class SdkConstants {
    /**
     * Decoded once during class initialization, and the text is then shared by every reader of the
     * field.
     */
    public static final String DECODED_TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each PARAM_ initializer calls ConfigHub.getInstance().getParams() again rather than reusing
     * one result. Each value is whatever that call returns at the moment its own line runs during
     * initialization.
     */
    public static final int PARAM_01 = ConfigHub.getInstance().getParams().getParam01();
    public static final String PARAM_02 = ConfigHub.getInstance().getParams().getParam02();
    public static final String PARAM_03 = ConfigHub.getInstance().getParams().getParam03();
    public static final String PARAM_04 = ConfigHub.getInstance().getParams().getParam04();
    public static final String PARAM_05 = ConfigHub.getInstance().getParams().getParam05();
    public static final String PARAM_06 = ConfigHub.getInstance().getParams().getParam06();
    public static final String PARAM_07 = ConfigHub.getInstance().getParams().getParam07();
    public static final String PARAM_08 = ConfigHub.getInstance().getParams().getParam08();
    public static final String PARAM_09 = ConfigHub.getInstance().getParams().getParam09();
    public static final String PARAM_10 = ConfigHub.getInstance().getParams().getParam10();
    public static final String PARAM_11 = ConfigHub.getInstance().getParams().getParam11();
    public static final String PARAM_12 = ConfigHub.getInstance().getParams().getParam12();
    public static final String PARAM_13 = ConfigHub.getInstance().getParams().getParam13();
    public static final String PARAM_14 = ConfigHub.getInstance().getParams().getParam14();
    public static final String PARAM_15 = ConfigHub.getInstance().getParams().getParam15();
    public static final String PARAM_16 = ConfigHub.getInstance().getParams().getParam16();
    public static final String PARAM_17 = ConfigHub.getInstance().getParams().getParam17();
    public static final String PARAM_18 = ConfigHub.getInstance().getParams().getParam18();
    public static final String PARAM_19 = ConfigHub.getInstance().getParams().getParam19();
    public static final String PARAM_20 = ConfigHub.getInstance().getParams().getParam20();
    public static final String PARAM_21 = ConfigHub.getInstance().getParams().getParam21();
    public static final String PARAM_22 = ConfigHub.getInstance().getParams().getParam22();
    public static final String PARAM_23 = ConfigHub.getInstance().getParams().getParam23();
    public static final String PARAM_24 = ConfigHub.getInstance().getParams().getParam24();
    public static final String PARAM_25 = ConfigHub.getInstance().getParams().getParam25();
    public static final String PARAM_26 = ConfigHub.getInstance().getParams().getParam26();
    /**
     * Declared long, unlike the surrounding String and int fields, so callers must use it as a
     * numeric value.
     */
    public static final long PARAM_27 = ConfigHub.getInstance().getParams().getParam27();
    public static final String PARAM_28 = ConfigHub.getInstance().getParams().getParam28();
    public static final String PARAM_29 = ConfigHub.getInstance().getParams().getParam29();
    public static final String PARAM_30 = ConfigHub.getInstance().getParams().getParam30();
    public static final String PARAM_31 = ConfigHub.getInstance().getParams().getParam31();
    public static final String PARAM_32 = ConfigHub.getInstance().getParams().getParam32();
    public static final String PARAM_33 = ConfigHub.getInstance().getParams().getParam33();
    public static final String PARAM_34 = ConfigHub.getInstance().getParams().getParam34();
    /**
     * Declared int, like PARAM_01 and PARAM_59; all other PARAM_ fields except PARAM_27 are
     * Strings.
     */
    public static final int PARAM_35 = ConfigHub.getInstance().getParams().getParam35();
    public static final String PARAM_36 = ConfigHub.getInstance().getParams().getParam36();
    public static final String PARAM_37 = ConfigHub.getInstance().getParams().getParam37();
    public static final String PARAM_38 = ConfigHub.getInstance().getParams().getParam38();
    public static final String PARAM_39 = ConfigHub.getInstance().getParams().getParam39();
    public static final String PARAM_40 = ConfigHub.getInstance().getParams().getParam40();
    public static final String PARAM_41 = ConfigHub.getInstance().getParams().getParam41();
    public static final String PARAM_42 = ConfigHub.getInstance().getParams().getParam42();
    public static final String PARAM_43 = ConfigHub.getInstance().getParams().getParam43();
    public static final String PARAM_44 = ConfigHub.getInstance().getParams().getParam44();
    public static final String PARAM_45 = ConfigHub.getInstance().getParams().getParam45();
    public static final String PARAM_46 = ConfigHub.getInstance().getParams().getParam46();
    public static final String PARAM_47 = ConfigHub.getInstance().getParams().getParam47();
    public static final String PARAM_48 = ConfigHub.getInstance().getParams().getParam48();
    public static final String PARAM_49 = ConfigHub.getInstance().getParams().getParam49();
    public static final String PARAM_50 = ConfigHub.getInstance().getParams().getParam50();
    public static final String PARAM_51 = ConfigHub.getInstance().getParams().getParam51();
    public static final String PARAM_52 = ConfigHub.getInstance().getParams().getParam52();
    public static final String PARAM_53 = ConfigHub.getInstance().getParams().getParam53();
    public static final String PARAM_54 = ConfigHub.getInstance().getParams().getParam54();
    public static final String PARAM_55 = ConfigHub.getInstance().getParams().getParam55();
    public static final String PARAM_56 = ConfigHub.getInstance().getParams().getParam56();
    public static final String PARAM_57 = ConfigHub.getInstance().getParams().getParam57();
    public static final String PARAM_58 = ConfigHub.getInstance().getParams().getParam58();
    public static final int PARAM_59 = ConfigHub.getInstance().getParams().getParam59();
    public static final String PARAM_60 = ConfigHub.getInstance().getParams().getParam60();

    /**
     * A nested static class is initialized on its own first access, not together with
     * SdkConstants. Its two values are therefore read from ConfigHub only when Settings2 is first
     * used, which can be later than the outer fields.
     */
    public static class Settings2 {
        /**
         * Read during Settings2 initialization. A failure here breaks only Settings2, not the
         * outer constants.
         */
        public static final String settingText = ConfigHub.getInstance().getParams().getSettingText();
        public static final int settingLimit = ConfigHub.getInstance().getParams().getSettingLimit();
    }
}
