/*
 * Passes every click, with the clicked view, to CommonHeaderView.notifyIconClick.
 */
package widget.header

import android.view.View
import com.mellera.wanning.widget.CommonHeaderView

class HeaderClickListener(private val commonHeaderView: CommonHeaderView) : View.OnClickListener {

    override fun onClick(v: View?) {
        commonHeaderView.notifyIconClick(v)
    }
}
