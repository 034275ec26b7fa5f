/*
 * Callback contract through which reward logic reports outcomes to its host: movie ticket grants
 * and failures per episode, whether an episode may use a ticket, progress and radar red packet
 * data, and award receipt by red packet position. getActivity gives the host Activity for showing
 * UI.
 */
package com.syvetor.drama.play

import android.app.Activity
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.RadarRedpackBean
import com.syvetor.drama.model.ReceiveAwardBean

interface DramaRewardCallback {
    fun addMovieTicketByOverSuccess(movieTicketBalanceBean: MovieTicketBalanceBean, episodeIndex: Int)
    fun canNotUserMovieTicket(episode: DramaItem.Episode)
    fun canUserMovieTicket(episode: DramaItem.Episode, movieTicketBalanceBean: MovieTicketBalanceBean?)

    fun addMovieTicketSuccess(movieTicketBalanceBean: MovieTicketBalanceBean, episodeIndex: Int, episode: DramaItem.Episode)

    fun addMovieTicketError(msg: String, errorCode: Int, episode: DramaItem.Episode)


    fun applyProgressRedpackBean(receiveAwardBean: ProgressRedpackBean)

    fun applyRadarRedpackBean(bean: RadarRedpackBean)

    fun receiveAward1Success(redpocketPosition: Int, receiveAwardBean: ReceiveAwardBean)

    fun getActivity(): Activity
}
