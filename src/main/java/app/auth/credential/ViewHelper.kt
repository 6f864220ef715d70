/*
 * Small list and UI helpers: one compares two equal-length lists position by position, the other
 * sizes a drawable and places it above a radio button's text.
 */
package app.auth.credential

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.RadioButton

object ViewHelper {

    /**
     * Elements are compared with equals, e.g. [a, b, c] against [a, x, c] returns [1]; lists of
     * different sizes throw IllegalArgumentException.
     */
    fun <T> findMismatches(oldList: List<T>, newList: List<T>): List<Int> {
        if (oldList.size != newList.size) throw IllegalArgumentException("Lists should be of the same size")

        return oldList.zip(newList).mapIndexedNotNull { index, pair ->
            index.takeIf { pair.first != pair.second }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun setButtonIcon(
        radioButton: RadioButton,
        activity: Activity,
        drawableResId: Int,
        width: Int,
        height: Int
    ) {
        // setCompoundDrawables draws nothing unless bounds are set, which is why the bounds are
        // applied first; a null drawable leaves the button with no compound drawables at all.
        val icon = activity.getDrawable(drawableResId)

        // 设置图标大小
        icon?.setBounds(
            0, 0,
            DimenUtils.dp2px(width, activity), DimenUtils.dp2px(height, activity)
        )

        // 设置按钮图标
        radioButton.setCompoundDrawables(null, icon, null, null)
    }
}
