/*
 * Shows a fullscreen dialog with a translucent status bar, built on FullscreenDialog with the
 * layout from layoutResId. A back press or a tap on the a8f view calls dismissAnimated. When
 * animated is true, the root layout shrinks toward the top-right over 300 ms. The dialog listens
 * to its own animator, so the real dismiss happens in onAnimationEnd. mRoot is assigned only in
 * onCreate, so dismissAnimated must not run before the dialog is created.
 */
package permission.dialog

import app.wifi.core.base.FullscreenDialog
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.mellera.wanning.R

class PermissionRepairDialog(context: Context, private val animated: Boolean) : FullscreenDialog(context, R.style.Dialog_Fullscreen), View.OnClickListener, Animator.AnimatorListener {

    lateinit var mRoot: RelativeLayout
    override val layoutResId: Int
        get() = R.layout.dialog_permission_repair_qlj

    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Android also calls this after a cancel, so a cancelled shrink still closes the dialog.
     */
    override fun onAnimationEnd(animation: Animator) {
        dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onBackPressed() {
        dismissAnimated()
    }


    override fun onClick(view: View?) {
        dismissAnimated()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        }

        mRoot = findViewById<RelativeLayout>(R.id.a8c)
        findViewById<View>(R.id.a8f).setOnClickListener(this)

    }


    // Shrinks the panel toward the top-right corner before dismissing
    fun dismissAnimated() {
        if (animated) {
            // height / 2 is integer division before the float is added. For example, on a
            // 1080x1920 screen with density 3, the end offsets are -960 + 72 = -888 px vertically
            // and 540 - 75 = 465 px horizontally.
            val height = context.resources.displayMetrics.heightPixels
            val width = context.resources.displayMetrics.widthPixels

            AnimatorSet().run {
                playTogether(
                        ObjectAnimator.ofFloat(mRoot, "TranslationY", 0f, -height / 2 + 24f * context.resources.displayMetrics.density),
                        ObjectAnimator.ofFloat(mRoot, "TranslationX", 0f, width / 2 - 25f * context.resources.displayMetrics.density),
                        ObjectAnimator.ofFloat(mRoot, "scaleX", 1f, 0f),
                        ObjectAnimator.ofFloat(mRoot, "scaleY", 1f, 0f)
                )
                interpolator = LinearInterpolator()
                duration = 300L
                // Registering the dialog itself means the end of this set triggers onAnimationEnd
                // and closes the dialog.
                addListener(this@PermissionRepairDialog)
                start()
            }
        } else {
            dismiss()
        }
    }

}
