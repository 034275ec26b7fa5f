package com.syvetor.drama.play

/** EventBus event: the withdraw guide was opened; the player resumes the ticket flow when it comes back. */
class WithdrawGuideEvent
