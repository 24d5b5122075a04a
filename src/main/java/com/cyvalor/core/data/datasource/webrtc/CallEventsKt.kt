package com.cyvalor.core.data.datasource.webrtc
