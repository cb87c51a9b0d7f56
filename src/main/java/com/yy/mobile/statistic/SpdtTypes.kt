// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.statistic

import com.yymobile.core.statistic.IDataReportCore

/**
 * Created under the XIAOMI flavor; by default its factory gives null.
 */
class MiDataReportCoreImpl : IDataReportCore
