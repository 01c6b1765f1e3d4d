/*
 * Hosts the loading_tip layout and keeps its empty view, loading indicator and network-error view,
 * staying hidden until shown. hide stops the indicator and hides the whole view, and a reload
 * handler can be attached to the error view.
 */
package com.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.android.base.R
import com.wang.avi.AVLoadingIndicatorView

class LoadingTip : RelativeLayout {
  /**
   * Found by id; if the layout has no view with that id the field stays null and the ?. calls
   * below skip it.
   */
  private var emptyView: LinearLayout? = null
  private var indicator: AVLoadingIndicatorView? = null
  private var internetErrorView: LinearLayout? = null


  constructor(context: Context) : super(context) {
    inflateViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    inflateViews(context)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    inflateViews(context)
  }

  fun hide() {
    indicator?.hide()
    visibility = View.GONE
  }

  /**
   * Every constructor calls this; it adds the layout as children of this view and then hides the
   * view.
   */
  fun inflateViews(context: Context) {
    val inflate = View.inflate(context, R.layout.loading_tip, this)

    emptyView = inflate.findViewById(R.id.llEmpty)
    indicator = inflate.findViewById(R.id.indicatorView)
    internetErrorView = inflate.findViewById(R.id.llInternetError)

    visibility = View.GONE
  }

  /**
   * The lambda runs with the clicked error view as its receiver.
   */
  fun setReloadListener(onReloadClick: View.() -> Unit) {
    internetErrorView?.setOnClickListener { onReloadClick.invoke(it) }
  }
}
