package com.hh.pangle.center

import com.hh.pangle.loader.DrawAdLoader
import unnamed.DrawPageListener

/** Paging controls of a draw page, handed to the caller beside its fragment. */
class DrawWidgetHolder(holder: DrawAdLoader.DrawAdHolder) : DrawPageListener.PageEvents by holder
