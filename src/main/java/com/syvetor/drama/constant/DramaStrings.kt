/*
 * Holds four text constants, each decoded once when the object is first accessed and exposed to
 * Java as a static field.
 */
package com.syvetor.drama.constant

import com.syvetor.vipgift.StringDecoder

object DramaStrings {
    @JvmField
    val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val secondText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val thirdText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val fourthText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
