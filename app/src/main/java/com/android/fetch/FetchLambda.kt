package com.android.fetch

import com.android.service.ServiceLocator
import com.android.withdraw2.RecordPage

class FetchLambda {

    class FetchLambdaT3(private val t:Int){
        suspend operator fun invoke(): RecordPage =
            ServiceLocator.getService().fetchRecordPage(t).requireData()

    }
}
