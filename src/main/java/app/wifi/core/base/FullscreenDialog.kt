/*
 * Base dialog built with a theme; onCreate sets the content from layoutResId, so a subclass's
 * value must be ready when the dialog is first created.
 */
package app.wifi.core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * A dialog whose content is the subclass's layoutResId, set when the dialog is created.
 */
abstract class FullscreenDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
    }
}
