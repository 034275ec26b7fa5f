/*
 * Picks the activity's success dialog once. When none is cached, success with status 2 selects
 * dialog2 and any other result selects dialog1. The cached dialog then goes to callBack.
 */
package com.syvetor.drama.play

class SuccessMovieTicketDramaDialogCallback(private val activity :DramaPlayActivity ,private val callBack :(BaseRedPocketDialog)->Unit) :(Boolean, Int)->Unit{
    override fun invoke(isSuccess: Boolean, status: Int) {
        if (activity.successMovieTicketDramaDialog == null) {
            if (isSuccess && status == 2) {
                activity.successMovieTicketDramaDialog = activity.successMovieTicketDramaDialog2
                callBack(activity.successMovieTicketDramaDialog!!)
                // Returning here stops the shared callBack below from running a second time.
                return
            } else {
                activity.successMovieTicketDramaDialog = activity.successMovieTicketDramaDialog1
            }
        }
        callBack(activity.successMovieTicketDramaDialog!!)
    }
}
