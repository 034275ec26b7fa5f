/*
 * Opens the activity's movie-ticket success dialog for a string result, passing it a
 * MovieTicketSuccessCallback built from the same bean, activity and episode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean

class AddMovieTicketSuccessCallback(val movieTicketBalanceBean: MovieTicketBalanceBean,val activity: DramaPlayActivity, val episode: DramaItem.Episode) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // Either test is enough: an unmatched string still opens the dialog when code is, say, 1,
        // while code 0 needs a keyword match.
        if (
            (DataCenter.instance.containsKeyword(it) || movieTicketBalanceBean.code != 0)) {
            activity.successMovieTicketDramaDialog(MovieTicketSuccessCallback(movieTicketBalanceBean, activity, episode))
        }
    }
}
