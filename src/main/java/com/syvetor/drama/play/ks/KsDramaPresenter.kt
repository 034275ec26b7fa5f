/*
 * Presenter with no behaviour: every lifecycle hook has an empty body.
 */
package com.syvetor.drama.play.ks

import unnamed.IPresenter

/**
 * 快手短剧
 */
class KsDramaPresenter: IPresenter{

    override fun pause() {

    }

    override fun resume() {

    }

    override fun destroy() {

    }
}
