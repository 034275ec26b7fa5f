/*
 * Fills the lottery/level-withdraw label once the global ad-award ticket count arrives. The label
 * first shows the episode index. If the add-ticket balance carries two or more ticket numbers, the
 * text is replaced by either a range or the joined numbers. The received count decides which form
 * is used.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder

class CanUserMovieTicketCountText(
    private val activity: DramaPlayActivity,
    private val episode: DramaItem.Episode,
    private val addMovieTicketSuccessMovieTicketBalanceBean: MovieTicketBalanceBean?
) : (Int) -> Unit{
    override fun invoke(count: Int) {
        // This episode text stays when there is no balance bean or fewer than two ticket numbers.
        activity.tvFlUseMovieTicketLotteryAndLevelWithdrawUser
            .setText(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + episode!!.episodeIndex + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        if (addMovieTicketSuccessMovieTicketBalanceBean != null) {
            val ticketNumbers = addMovieTicketSuccessMovieTicketBalanceBean.ticketNumbers
            // A single ticket number never takes this branch, so it leaves the episode text in
            // place.
            if (ticketNumbers != null && ticketNumbers.size > 1) {
                val start = ticketNumbers[0]
                val end = ticketNumbers[ticketNumbers.size - 1]
                // The range form is used when the span of the first and last numbers matches the
                // count. For example, numbers [12, 13, 14] with count 3 give 14 - 12 = 2 = 3 - 1,
                // so the label shows "12-14".
                if (end!! - start!! == count!! - 1) {
                    activity.tvFlUseMovieTicketLotteryAndLevelWithdrawUser
                        .setText(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + start + "-" + end + StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                } else {
                    // The listing form is used when the count doesn't match the span. For example,
                    // numbers [12, 15] with count 2 give 3, not 1, so every number is appended in
                    // order.
                    var ticketNumbers1 = ""
                    for (i in ticketNumbers) {
                        if (ticketNumbers1 != "") ticketNumbers1 += ""
                        ticketNumbers1 += i
                    }
                    activity.tvFlUseMovieTicketLotteryAndLevelWithdrawUser
                        .setText(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + ticketNumbers1 + StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                }
            }
        }
    }
}
