package com.cyvalor.core.data.datasource.history
