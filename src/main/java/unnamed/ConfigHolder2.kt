package unnamed

import com.syvetor.vipgift.StringDecoder

/**
 * 保存一些配置参数 2
 */
object ConfigHolder2 {
    @JvmField
    val keyName = StringDecoder.obfuscateString(byteArrayOf(), byteArrayOf())
}
