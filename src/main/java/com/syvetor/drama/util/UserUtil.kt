/*
 * Caches user flags and the withdraw grouping fetched from DataCenter, so each callback-based
 * check calls DataCenter only while its cached value is unset and otherwise answers from memory.
 * checkNeedShowRedPocket turns the guide type into a withdraw group, using the tag group C test
 * for ordinary types. checkWithdrawGuideGroup shares the raw guide type cache with it. The fields
 * are plain variables with no locking, written from inside the DataCenter callbacks.
 */
package com.syvetor.drama.util

import com.syvetor.drama.datacenter.DataCenter

object UserUtil{

    /**
     * Stays 0 until checkNeedShowRedPocket assigns 1, 2 or 3, or a caller sets it directly.
     */
    private var withdrawGroup: Int = 0
    private var redPocketFlag: Boolean? = null

    // -1 表示尚未从 DataCenter 获取分组
    private var withdrawGroupCache: Int = -1

    fun setWithdrawGroup(group:Int){
        this.withdrawGroup = group
    }

    fun getWithdrawGroup():Int{return this.withdrawGroup}

    /**
     * Only guide types 1 to 3 report true. For example, 1002 reports false here even though
     * checkNeedShowRedPocket maps it to withdraw group 3.
     */
    fun checkWithdrawGuideGroup(
        guideTypeCb: (Boolean) -> Unit
    ) {
        if (this.withdrawGroupCache != -1) {
            this.withdrawGroupCache.let {
                guideTypeCb(
                    it == 1 || it == 2 || it == 3
                )
            }
        } else {
            // The first callback value is ignored here, and only the guide type is cached. Calls
            // made before the first reply each go to DataCenter.
            DataCenter.instance.needShowNewUserRedPocket { result, guideType ->
                setWithdrawGroupCache(guideType)
                guideTypeCb(
                    guideType == 1 || guideType == 2 || guideType == 3
                )
            }
        }
    }

    /**
     * Null means DataCenter has not been asked yet.
     */
    private var newUserFlag: Boolean? = null

    fun getNewUserFlag(): Boolean? {
        return newUserFlag
    }

    fun setNewUserFlag(value: Boolean?) {
        newUserFlag = value
    }

    fun getRedPocketFlag(): Boolean? {
        return redPocketFlag
    }

    fun setRedPocketFlag(value: Boolean?) {
        redPocketFlag = value
    }

    fun checkNewUser(
        newUserResult: (Boolean) -> Unit,
    ) {
        if (UserUtil.getNewUserFlag() != null) {
            newUserResult(UserUtil.getNewUserFlag()!!)
        } else {
            DataCenter.instance.isNewUser { newUser ->
                UserUtil.setNewUserFlag((newUser))
                newUserResult(newUser)
            }
        }
    }

    public fun checkNeedShowRedPocket(
        redPocketResult: (Boolean, Int, Int) -> Unit
    ) {
        // On a cache hit the third value is the cached raw guide type, the same as on a miss.
        // withdrawGroup can still be 0 if the flag was set through setRedPocketFlag rather than by
        // this method's miss path.
        if (UserUtil.getRedPocketFlag() != null) {
            redPocketResult(
                UserUtil.getRedPocketFlag()!!,
                UserUtil.getWithdrawGroup(),
                 this.getWithdrawGroupCache()
            )
        } else {
            DataCenter.instance.needShowNewUserRedPocket { result, guideType ->
                UserUtil.setRedPocketFlag(result)
                setWithdrawGroupCache(guideType)
                // Guide type 1 and types 1001 to 1003 map to group 3. Any other type maps to 2 for
                // tag group C members and to 1 for everyone else, so type 0 with membership gives
                // 2.
                when(guideType) {
                    1 -> {
                        UserUtil.setWithdrawGroup(3)
                    }
                    1001,1002,1003 -> {
                        UserUtil.setWithdrawGroup(3)
                    }
                    else ->{
                        if(UserGroupTestManager.instance.isInTagGroupC()) {// 实验组
                            UserUtil.setWithdrawGroup(2)
                        } else {
                            UserUtil.setWithdrawGroup(1)
                        }
                    }
                }

                redPocketResult(
                    result,
                    UserUtil.getWithdrawGroup(),
                   guideType)
            }
        }
    }

    fun getWithdrawGroupCache():  Int { return this.withdrawGroupCache }

    // 接口返回的分组结果
    @JvmStatic
    fun setWithdrawGroupCache(value:  Int) {
        this.withdrawGroupCache = value
    }
}
