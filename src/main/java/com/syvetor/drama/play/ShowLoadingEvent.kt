package com.syvetor.drama.play

/** EventBus event asking the player to show a short loading hint (type -1: hide by itself). */
class ShowLoadingEvent(@JvmField var type: Int, @JvmField var hint: String)
