package unnamed

import com.syvetor.vipgift.StringDecoder

/**
 * 保存一些配置参数 1
 */
object AppConstants {
    @JvmField
    val firstConstant = StringDecoder.obfuscateString(byteArrayOf(), byteArrayOf())

    @JvmField
    val secondConstant = StringDecoder.obfuscateString(byteArrayOf(), byteArrayOf())

    @JvmField
    val thirdConstant = StringDecoder.obfuscateString(byteArrayOf(), byteArrayOf())

    @JvmField
    val fourthConstant = StringDecoder.obfuscateString(byteArrayOf(), byteArrayOf())

    /** The product id (as the services give it: the package name). */
    val PRD_ID: String
        get() = com.syvetor.basis.utils.AppContextHolder.getProductId()
}
