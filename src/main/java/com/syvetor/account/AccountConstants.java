/*
 * Holds account-module constants: a fixed debug flag and version code, plus three strings.
 * StringDecoder builds each string from a pair of byte arrays once, when the class is first
 * initialized.
 */
package com.syvetor.account;

import com.syvetor.vipgift.StringDecoder;

public final class AccountConstants {
    public static final boolean DEBUG_MODE = false;
    public static final int VERSION_CODE = 3020000;

    public static final String ACCOUNT_KEY_1 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    public static final String ACCOUNT_KEY_2 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    public static final String ACCOUNT_KEY_3 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
}
