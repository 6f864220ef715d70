package com.mellera.wanning.bean

import java.io.Serializable

// One row of the device check's detail list: the device's address.
class RTCheckDetailInfo(var ip: String?) : Serializable
