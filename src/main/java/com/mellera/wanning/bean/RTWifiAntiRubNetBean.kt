package com.mellera.wanning.bean

// The anti-freeloading check's result, carried by WifiAntiRubNetEvent.
class RTWifiAntiRubNetBean
