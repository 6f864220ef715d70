/*
 * Immutable wrapper around one RTWifiAntiRubNetBean, with a custom string form.
 */
package app.event

import com.mellera.wanning.bean.RTWifiAntiRubNetBean

data class WifiAntiRubNetEvent(
    val bean: RTWifiAntiRubNetBean //抗蹭网模型
) {
    /**
     * Replaces the generated toString; the printed label is fixed text and not the property name,
     * while the bean part comes from the bean's own toString.
     */
    override fun toString(): String {
        return "WifiAntiRubNetEvent(XXWFWifiAntiRubNetBean=$bean)"
    }
}
