/*
 * Shows a bottom-sheet-style dialog for picking an episode of one drama, with episodes split into
 * tabs of 21 that each hold one page fragment. Setup happens in init(): it fills the header, wires
 * the ticket entry, builds the tabs and their pager, and then jumps to the tab that holds the
 * current episode. Every outcome goes back to the caller through the constructor callbacks. An
 * episode tap passes the episode, and a cancel passes null. Dialogs are opened through showDialog,
 * which builds and shows them in one step.
 */
package com.syvetor.drama.play

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationSet
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.ListChunker as ListUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.greenrobot.eventbus.EventBus

import unnamed.AnimationUtils

class SelectEpisodeDialog(
    val activity: FragmentActivity,
    val dramaItem: DramaItem,
    var onEpisodeClickListener: Function1<DramaItem.Episode?, Unit?>,
    var onTicketContentClickListener: Function0<Unit?>,
    var onTabChangeClickListener: Function0<Unit?>
) :
    AnimationDialog(activity, R.style.drama_common_animation_dialog) {

    /**
     * Kept so the tab strip and pager stay linked for the dialog's lifetime; it is set once in
     * init() and attached right after.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getInAnimation(): AnimationSet? {
        return AnimationUtils.createSlideUpAnimation(context)
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_detail_select_episode_dialog
    }

    override fun getOutAnimation(): AnimationSet? {
        return AnimationUtils.createSlideDownAnimation(context)
    }

    override fun init() {
        val window = window
        if (window != null) {
            BarUtils.setNavBarColor(window, ContextCompat.getColor(window.context, R.color.color_ffffff))
            BarUtils.setNavBarVisibility(window, false)
        }

        val tvTitle = findViewById<TextView>(R.id.drama_title)
        val tvTotalEpisode = findViewById<TextView>(R.id.drama_episode_total)
        val currentTickectCount = findViewById<TextView>(R.id.current_tickect_count)
        val tabEpisodeLayout = findViewById<TabLayout?>(R.id.tab_episode_layout)
        val vpEpisode = findViewById<ViewPager2?>(R.id.tab_episode_view_pager)
        val groupTicket = findViewById<Group>(R.id.g_tickect)
        tvTitle?.setText(dramaItem.gzdpDrama.title)
        if (tvTotalEpisode != null) {
            // A status of 0 puts the total count first and a decoded suffix after it. Any other
            // status puts a decoded prefix first, then the total and a fixed character.
            tvTotalEpisode.setText(
                if (dramaItem.gzdpDrama.status == 0) (dramaItem.gzdpDrama.total.toString()
                        + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) else (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + dramaItem.gzdpDrama.total + '\u96c6')
            )
        }

        val tvTicketContent = findViewById<View?>(R.id.ticket_content)
        if (tvTicketContent != null) {
            // The dialog is dismissed before the callbacks run. dismiss() does not fire the cancel
            // listener set at the end of init(), so onEpisodeClickListener does not receive null
            // on this path.
            tvTicketContent.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    dismiss()
                    onTicketContentClickListener.invoke()
                    EventBus.getDefault().post(PlayStatus(1))
                    // Navigation runs only inside the login-check callback. The route parameter
                    // joins the string that callback supplies, a decoded separator and the drama
                    // id.
                    DramaRouterPath.checkLoginStatus { it: String ->
                        ARouter.getInstance()
                            .build(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            .withString(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                "$it${
                                    StringDecoder.decode(
                                        byteArrayOf(), byteArrayOf()
                                    )
                                }${dramaItem.gzdpDrama.id}"
                            )
                            .withBoolean(
                                StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                ), true
                            )
                            .navigation()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        // Both DataCenter callbacks use null-safe calls, so a missing view in the layout just
        // skips the update. The count listener rewrites the text each time a new count is
        // reported.
        DataCenter.getInstance().isLotteryAndLevelWithdraw { isShow ->
            groupTicket?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        DataCenter.getInstance()
            .addTicketCountListener { count ->
                currentTickectCount?.text = "$count"
            }

        val episodes = dramaItem.episodes
        // One tab per 21 episodes
        val splitList = ListUtil.chunked<DramaItem.Episode>(episodes, 21)
        // Counts the chunks whose last episodeIndex is below the current one. With current = 30
        // and chunks 1-21 and 22-42, only the first chunk counts, so tabSelected = 1 and the
        // second tab opens.
        var tabSelected = 0
        val currentIndex = dramaItem.gzdpDrama.current
        val tabs = java.util.ArrayList<TabItem>()
        for (item in splitList) {
            val size = item.size
            val end = item[size - 1].episodeIndex
            val start = item[0].episodeIndex
            // A chunk with one episode gets a single-number title such as "43" instead of a range.
            val title = if (size > 1) "$start-$end" else "$start"
            if (end < currentIndex) {
                tabSelected++
            }
            val fragment = TabEpisodePageFragment()
            fragment.episodes = item
            fragment.currentIndex = currentIndex
            // dismissNoAnimation() closes the dialog without firing the cancel listener, so the
            // caller gets the chosen episode and never a null for the same tap.
            fragment.onItemClickListener = { episode: DramaItem.Episode? ->
                dismissNoAnimation()
                onEpisodeClickListener.invoke(episode)
            }
            tabs.add(TabItem(title, fragment))
        }
        val pagerAdapter = TabPagerAdapter(activity, tabs)
        vpEpisode?.setAdapter(pagerAdapter)
        // Both views are force-unwrapped here, so the layout must contain the tab layout and the
        // pager. A missing one throws at this point.
        tabLayoutMediator = TabLayoutMediator(
            tabEpisodeLayout!!, vpEpisode!!
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.gz_drama_detail_select_episode_tab)
            // The custom view must be set before updateTabTextView, which force-unwraps
            // getCustomView(). The starting tab gets its bold style here rather than from the
            // selection listener.
            updateTabTextView(tab, position == tabSelected)
            tab.setText(tabs[position].title)
            // Returning true marks long presses on a tab as consumed.
            tab.view.setOnLongClickListener { v -> true }
            tab.view.setOnClickListener { v -> }
        }
        tabLayoutMediator!!.attach()
        // The jump and the listener registration are posted so they run after the pager is laid
        // out. The listener is added after setCurrentItem, so it only reacts to tab changes that
        // follow the initial jump.
        vpEpisode.post(Runnable {
            vpEpisode.setCurrentItem(tabSelected)
            tabEpisodeLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Each selection change restyles two tabs: the new one becomes bold here
                        // and the old one is reset in onTabUnselected.
                        updateTabTextView(tab, true)
                    }
                    onTabChangeClickListener.invoke()
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        updateTabTextView(tab, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        })

        setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                // Back or an outside touch cancels the dialog, and that path sends null to mean no
                // episode was chosen.
                onEpisodeClickListener.invoke(null)
            }
        })
    }

    /**
     * Both branches need a custom view that has android.R.id.text1 and R.id.under_line. INVISIBLE
     * keeps the underline's space in the layout, so the tab does not change size when it is
     * selected.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val tvTab = tab.getCustomView()!!
                .findViewById<View>(android.R.id.text1) as TextView
            val underLineView = tab.getCustomView()!!.findViewById<View>(R.id.under_line)
            tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tvTab.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            )
            underLineView.setVisibility(View.VISIBLE)
        } else {
            val tvTab = tab.getCustomView()!!
                .findViewById<View>(android.R.id.text1) as TextView
            val underLineView = tab.getCustomView()!!.findViewById<View>(R.id.under_line)
            tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tvTab.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            )
            underLineView.setVisibility(View.INVISIBLE)
        }
    }

    private class TabPagerAdapter(activity: FragmentActivity, var tabs: MutableList<TabItem>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Returns the fragment built in init() for this position instead of making a new one, so
         * each page keeps the episodes and listener given to it there.
         */
        override fun createFragment(position: Int): TabEpisodePageFragment {
            return tabs.get(position).fragment
        }
    }

    private class TabItem(var title: String, var fragment: TabEpisodePageFragment)
    companion object {
        fun showDialog(
            activity: FragmentActivity,
            dramaItem: DramaItem,
            onEpisodeClickListener: Function1<DramaItem.Episode?, Unit?>, onTicketContentClickListener: Function0<Unit?>,
            onTabChangeClickListener: Function0<Unit?>
        ): SelectEpisodeDialog {
            val dialog = SelectEpisodeDialog(
                activity,
                dramaItem,
                onEpisodeClickListener,
                onTicketContentClickListener,
                onTabChangeClickListener
            )
            // The dialog is returned after show() so the caller can keep a handle and close it
            // later.
            dialog.show()
            return dialog
        }
    }
}
