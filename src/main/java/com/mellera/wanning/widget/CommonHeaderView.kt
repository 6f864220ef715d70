/*
 * A header bar built from view_common_header_net, with a left icon, a title and a right icon, set
 * from XML attributes at inflation. Both icons pass their clicks to one shared listener through
 * notifyIconClick, so the caller tells them apart by the view it receives. An icon stays as the
 * layout defines it unless a positive resource id is given.
 */
package com.mellera.wanning.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellera.wanning.R
import kotlin.jvm.JvmOverloads

class CommonHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until setOnIconClickListener is called, and icon clicks before then are ignored.
     */
    private var iconClickListener: View.OnClickListener? = null

    private var leftIcon: ImageView? = null
    private var titleView: TextView? = null
    private var rightIcon: ImageView? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_common_header_net, this)

        val att = context.obtainStyledAttributes(
            attrs, R.styleable.CommonHeaderView
        )
        val title = att.getString(R.styleable.CommonHeaderView_headerTitle)
        // A missing color falls back to -1, which as an ARGB int is opaque white. setTitleColor
        // applies it either way.
        val color = att.getColor(R.styleable.CommonHeaderView_headerTitleColor, -1)
        // -1 marks a missing icon, and both icon setters skip any id that is not positive.
        val resLeft = att.getResourceId(R.styleable.CommonHeaderView_headerLeftIcon, -1)
        val resRight = att.getResourceId(R.styleable.CommonHeaderView_headerRightIcon, -1)
        // Recycled only after every value is read, because the TypedArray must not be used
        // afterwards.
        att.recycle()

        // These lookups work because inflate has already attached the layout to this view, and the
        // setters below depend on them.
        leftIcon = findViewById(R.id.iv_left)
        titleView = findViewById(R.id.title_ftv)
        rightIcon = findViewById(R.id.iv_right)

        setLeftIcon(resLeft)
        setRightIcon(resRight)
        setTitle(title)
        setTitleColor(color)

    }

    fun setOnIconClickListener(listener: View.OnClickListener) {
        iconClickListener = listener
    }

    fun notifyIconClick(view: View?) {
        iconClickListener?.onClick(view)
    }

    /**
     * Public, unlike setRightIcon, so callers can change the left icon later. An id of 0 or less
     * leaves its image and visibility unchanged.
     */
    fun setLeftIcon(resourceId: Int) {
        if (resourceId > 0) {
            leftIcon?.visibility = View.VISIBLE
            leftIcon?.setImageResource(resourceId)
            leftIcon?.setOnClickListener { v -> notifyIconClick(v) }
        }
    }

    private fun setRightIcon(resId: Int) {
        if (resId > 0) {
            rightIcon?.visibility = View.VISIBLE
            rightIcon?.setImageResource(resId)
            rightIcon?.setOnClickListener { v -> notifyIconClick(v) }
        }
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }

    fun setTitleColor(color: Int) {
        titleView?.setTextColor(color)
    }
}
