/*
 * View extensions for visibility, clearing containers, click handling and list over-scroll. show,
 * hide and invisible map to VISIBLE, GONE and INVISIBLE; hide frees the view's layout space, while
 * invisible keeps it.
 */
package com.sysara.basedevgoogle.commons.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysara.basedevgoogle.commons.listener.TapListener

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Removes every child, e.g. a placeholder whose ad failed.
 */
fun ViewGroup.clear() {
    removeAllViews()
}

/**
 * Click listener that drops taps closer than TapListener's interval to the previous one.
 */
fun View.setSafeClick(action: () -> Any?) {
    // Each call attaches a new TapListener object, which replaces any listener set on this view
    // before.
    setOnClickListener(object : TapListener() {
        override fun onDebouncedClick() {
            action()
        }
    })
}

/**
 * Plain click listener that runs action on every tap.
 */
fun View.setOnClick(action: () -> Any?) {
    setOnClickListener { action() }
}

/**
 * Shows the edge effect when the list is over-scrolled.
 */
fun RecyclerView.setEnableEdge() {
    overScrollMode = View.OVER_SCROLL_ALWAYS
}
